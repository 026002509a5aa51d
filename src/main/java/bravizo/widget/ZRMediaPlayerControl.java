/*
 * Declares the playback operations a player exposes: speed, start and pause, duration and
 * position, seeking, buffer percentage, capability checks and audio session id.
 */
package bravizo.widget;

/**
 * Function:播放器控制接口
 */
public interface ZRMediaPlayerControl {
    void setSpeed(float speed);

    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int pos);

    boolean isPlaying();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    int getAudioSessionId();
}
