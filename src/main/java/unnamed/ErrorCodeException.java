/*
 * IOException that also carries an integer status code. Each constructor mirrors an IOException
 * constructor and sets statusCode once, so the code cannot change afterwards.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {

    public final int statusCode;

    public ErrorCodeException(String message,  int status) {
        super(message);
        statusCode = status;
    }

    public ErrorCodeException(int status) {
        super();
        statusCode = status;
    }

    public ErrorCodeException(String message, Throwable cause, int status) {
        super(message, cause);
        statusCode = status;
    }

    public ErrorCodeException(Throwable cause,  int status) {
        super(cause);
        statusCode = status;
    }

}
