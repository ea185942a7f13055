/*
 * Value object for the outcome of a certificate check: a success flag, an integer code, an
 * optional message and an optional cause. Static factories build the common shapes, and one shared
 * SUCCESS instance is reused. log writes failures to the debug log when that level is enabled.
 */
package unnamed;

import android.util.Log;

public class CertResult {
  /**
   * Shared success result with code 3. getSuccess returns this same object on every call.
   */
  public static final CertResult SUCCESS = new CertResult(true, 3, 1, null, null, -1);
  public final boolean success;
  public final int code;
  public final String message;
  public final Throwable cause;

  public static CertResult getSuccess() {
    return SUCCESS;
  }

  /**
   * failure and failureWithCause both use code 1. Only failureWithCode lets the caller choose the
   * code.
   */
  public static CertResult failure(String message) {
    return new CertResult(false, 1, 5, message, null, -1);
  }

  public static CertResult failureWithCause(String message, Throwable cause) {
    return new CertResult(false, 1, 5, message, cause, -1);
  }

  public static CertResult successWithDuration(int code, long spentTime) {
    return new CertResult(true, code, 1, null, null, spentTime);
  }

  public static CertResult failureWithCode(int code, int notChecked, String message, Throwable cause) {
    return new CertResult(false, code, notChecked, message, cause, -1);
  }


  public CertResult(boolean success, int code, int notChecked, String message, Throwable requestCancel, long spentTime) {
    this.success = success;
    this.code = code;
    this.message = message;
    this.cause = requestCancel;
  }

  // Every argument is ignored; the result is always a plain failure.
  public CertResult(boolean success, int code, int notChecked, String message, Throwable cause, long spentTime, byte[] data) {
    this(false, 1, 5, null, null, -1);
  }

  /**
   * Only failures are written, and only when debug logging is enabled for the fixed tag. The cause
   * is attached as the throwable when there is one.
   */
  public final void log() {
    if (!this.success) {
      if (Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
        if (this.cause != null) {
          Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
        } else {
          Log.d("GoogleCertificatesRslt", this.getMessage());
        }
      }
    }
  }

  public String getMessage() {
    return message;
  }

}
