/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.common;

/** One item to play: its address and MIME type. */
public final class MediaItem {
    public final String uri;
    public final String mimeType;

    private MediaItem(String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public static final class Builder {
        private String uri;
        private String mimeType;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, mimeType);
        }
    }
}
