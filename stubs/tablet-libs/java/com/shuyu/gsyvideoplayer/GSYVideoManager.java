// Stand-in for GSYVideoPlayer (not served by Maven Central): only what this project calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {
    /**
     * Generated at run time here, whereas GSYVideoPlayer uses a fixed id resource.
     */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public static GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        manager.setListener(listener);
        return manager;
    }

    public static synchronized void changeManager(GSYVideoManager manager) {
        videoManager = manager;
    }

    public static void onPause() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onVideoPause();
    }

    public static void onResume(boolean seek) {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onVideoResume(seek);
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onCompletion();
        instance().releaseMediaPlayer();
    }

    public static boolean backFromWindowFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null || activity.findViewById(FULLSCREEN_ID) == null) return false;
        GSYMediaPlayerListener last = instance().lastListener();
        if (last != null) {
            last.onBackFullscreen();
        } else {
            View full = activity.findViewById(FULLSCREEN_ID);
            if (full.getParent() instanceof ViewGroup) ((ViewGroup) full.getParent()).removeView(full);
        }
        return true;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
