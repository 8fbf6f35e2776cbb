/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.common;

/** Track selection limits; the app only caps the video size at SD. */
public class TrackSelectionParameters {
    public final int maxVideoWidth;
    public final int maxVideoHeight;

    TrackSelectionParameters(int maxVideoWidth, int maxVideoHeight) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
    }

    public static final TrackSelectionParameters DEFAULT =
            new TrackSelectionParameters(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        private int maxVideoWidth;
        private int maxVideoHeight;

        Builder(TrackSelectionParameters from) {
            maxVideoWidth = from.maxVideoWidth;
            maxVideoHeight = from.maxVideoHeight;
        }

        public Builder setMaxVideoSizeSd() {
            maxVideoWidth = 1279;
            maxVideoHeight = 719;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(maxVideoWidth, maxVideoHeight);
        }
    }
}
