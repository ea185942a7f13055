/*
 * Stand-in for the Cast SDK's MediaInfo: the address and type of the media sent to a cast device.
 */
package com.google.android.gms.cast;

public class MediaInfo {
    private final String contentId;
    private String contentType;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
