// Stands in for androidx.media3.exoplayer.ExoPlayer of AndroidX Media3 ExoPlayer
// (androidx.media3:media3-exoplayer), which Maven Central does not serve.
package androidx.media3.exoplayer;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * The app's player. It decodes nothing: it takes the media item, goes ready on prepare and
 * reports playing while ready and asked to play, which is what the app and its views look at.
 */
public interface ExoPlayer extends Player {

    final class Builder {

        /**
         * The plain player needs nothing from the context.
         */
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new PlainPlayer();
        }
    }

    /**
     * The player made by Builder: a state machine over the calls the app makes.
     */
    final class PlainPlayer implements ExoPlayer {

        private static final String TAG = "ExoPlayer";

        private MediaItem mMediaItem;
        private int mState = STATE_IDLE;
        private boolean mPlayWhenReady;
        private int mRepeatMode = REPEAT_MODE_OFF;

        @Override
        public void setMediaItem(MediaItem mediaItem) {
            mMediaItem = mediaItem;
        }

        @Override
        public MediaItem getCurrentMediaItem() {
            return mMediaItem;
        }

        /**
         * Without a media item there is nothing to load and the player stays idle.
         */
        @Override
        public void prepare() {
            if (mMediaItem != null) {
                mState = STATE_READY;
                Log.i(TAG, "ready: " + mMediaItem.getUri() + (isPlaying() ? ", playing" : ""));
            }
        }

        @Override
        public void stop() {
            mState = STATE_IDLE;
        }

        /**
         * Nothing is held beyond the fields, so releasing leaves the player idle.
         */
        @Override
        public void release() {
            mState = STATE_IDLE;
        }

        @Override
        public int getPlaybackState() {
            return mState;
        }

        @Override
        public boolean isPlaying() {
            return mState == STATE_READY && mPlayWhenReady;
        }

        @Override
        public boolean getPlayWhenReady() {
            return mPlayWhenReady;
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            mPlayWhenReady = playWhenReady;
        }

        @Override
        public int getRepeatMode() {
            return mRepeatMode;
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            mRepeatMode = repeatMode;
        }
    }
}
