/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.common;

/** A playback failure with its error code. */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_DECODER_INIT_FAILED = 4001;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
