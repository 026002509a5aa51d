// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the phone app's callers.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback events of a GSY player. Every method receives the playing url and, as objects, the title and the player.
 */
public interface VideoAllCallBack {

    /** The source is prepared and playback starts. */
    void onPrepared(String url, Object... objects);

    /** Playback reached the end of the source. */
    void onAutoComplete(String url, Object... objects);

    /** The source could not be played. */
    void onPlayError(String url, Object... objects);

    /** The player left full screen. */
    void onQuitFullscreen(String url, Object... objects);

    /** The start button paused the playback (normal window). */
    void onClickStop(String url, Object... objects);

    /** The start button paused the playback (full screen). */
    void onClickStopFullscreen(String url, Object... objects);

    /** The start button resumed the playback (normal window). */
    void onClickResume(String url, Object... objects);

    /** The start button resumed the playback (full screen). */
    void onClickResumeFullscreen(String url, Object... objects);
}
