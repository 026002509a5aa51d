/*
 * Video player like the cover variant but with its own layout and a plain center-cropped cover
 * with no placeholder or error image. The cover URL is kept so the player returned for window
 * fullscreen gets the same cover.
 */
package com.prinevo.tablet.common.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinevo.tablet.common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带封面的简单播放器（题目视频解析）
 */
public class SimpleCoverVideoView extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    private String mCoverOriginUrl;

    public SimpleCoverVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleCoverVideoView(Context context) {
        super(context);
    }

    public SimpleCoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Found only after super.init inflates the layout from getLayoutId; stays null if that
        // layout has no thumbImage.
        mCoverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_simple_cover;
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url) {
        // Saved even when the view is missing so startWindowFullscreen can still reapply it.
        mCoverOriginUrl = url;
        if (mCoverImage == null) return;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // Only a player of this class has loadCoverImage, and a null URL means no cover was ever
        // set.
        if (gsyBaseVideoPlayer instanceof SimpleCoverVideoView && mCoverOriginUrl != null) {
            ((SimpleCoverVideoView) gsyBaseVideoPlayer).loadCoverImage(mCoverOriginUrl);
        }
        return gsyBaseVideoPlayer;
    }
}
