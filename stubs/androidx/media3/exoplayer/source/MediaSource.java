/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

/** The source a player reads a media item from. */
public interface MediaSource {
    /** The media item this source reads. */
    MediaItem getMediaItem();

    interface Factory {}
}
