// Stand-in for GSYVideoPlayer (not served by Maven Central): only what this project calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
