// Stands in for androidx.media3.common.Player of AndroidX Media3 Common
// (androidx.media3:media3-common), which Maven Central does not serve.
package androidx.media3.common;

/**
 * A media player as the app drives it.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ALL = 2;

    void setMediaItem(MediaItem mediaItem);

    MediaItem getCurrentMediaItem();

    void prepare();

    void stop();

    void release();

    int getPlaybackState();

    boolean isPlaying();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    int getRepeatMode();

    void setRepeatMode(int repeatMode);
}
