/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {
    void setSeekParameters(SeekParameters seekParameters);

    void setMediaSource(MediaSource mediaSource);

    final class Builder {
        private final Context context;
        private MediaSource.Factory mediaSourceFactory;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public ExoPlayer build() {
            return new NoDecoderPlayer();
        }
    }

    /**
     * A player on a device without a decoder: prepare() goes to buffering, then, on the main
     * thread as a real player does, to idle with a decoder error; it never plays.
     */
    final class NoDecoderPlayer implements ExoPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<Listener> listeners = new ArrayList<>();
        private final List<MediaItem> mediaItems = new ArrayList<>();
        private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
        private SeekParameters seekParameters = SeekParameters.EXACT;
        private boolean playWhenReady;
        private int playbackState = STATE_IDLE;
        private boolean released;

        @Override public void addListener(Listener listener) { listeners.add(listener); }

        @Override public void removeListener(Listener listener) { listeners.remove(listener); }

        @Override
        public void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
            mediaItems.clear();
            mediaItems.addAll(items);
        }

        @Override
        public void prepare() {
            if (released || mediaItems.isEmpty()) return;
            setState(STATE_BUFFERING);
            handler.post(() -> {
                if (released) return;
                PlaybackException error = new PlaybackException("Decoder init failed: no decoder for "
                        + mediaItems.get(0).mimeType, null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED);
                setState(STATE_IDLE);
                for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(error);
            });
        }

        private void setState(int state) {
            playbackState = state;
            for (Listener l : new ArrayList<>(listeners)) {
                l.onPlayerStateChanged(playWhenReady, state);
                l.onPlaybackStateChanged(state);
            }
        }

        @Override public void play() { setPlayWhenReady(true); }

        @Override public void pause() { setPlayWhenReady(false); }

        @Override public void seekTo(long positionMs) {}

        @Override public boolean getPlayWhenReady() { return playWhenReady; }

        @Override public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

        @Override public int getPlaybackState() { return playbackState; }

        @Override public boolean isPlaying() { return false; }

        @Override public TrackSelectionParameters getTrackSelectionParameters() { return trackSelectionParameters; }

        @Override public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
            trackSelectionParameters = parameters;
        }

        @Override public void setSeekParameters(SeekParameters seekParameters) { this.seekParameters = seekParameters; }

        @Override
        public void setMediaSource(MediaSource mediaSource) {
            setMediaItems(java.util.Collections.singletonList(mediaSource.getMediaItem()), 0, 0L);
        }

        @Override public void stop() { setState(STATE_IDLE); }

        @Override public int getCurrentMediaItemIndex() { return 0; }

        @Override public void seekTo(int mediaItemIndex, long positionMs) {}

        @Override
        public void release() {
            released = true;
            listeners.clear();
            playbackState = STATE_IDLE;
        }
    }
}
