/*
 * Video player on the GSY standard player with a cover picture in its thumbnail view, loaded
 * through Glide with one resource as placeholder and error image. The cover URL and resource are
 * remembered so the player returned for window fullscreen gets the same cover. A helper closes the
 * progress, volume and brightness dialogs together.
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
 * 带封面的播放器（知识点短视频）
 */
public class CoverVideoView extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    private String mCoverOriginUrl;

    private int mDefaultRes;

    public CoverVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideoView(Context context) {
        super(context);
    }

    public CoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up after super.init, which inflates the layout from getLayoutId; it stays null if
        // that layout has no thumbImage.
        mCoverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * 加载封面
     *
     * @param url 封面地址
     * @param res 占位图/加载失败时的图片
     */
    public void loadCoverImage(String url, int res) {
        // Stored before the null check so a later fullscreen switch can still reapply the cover.
        mCoverOriginUrl = url;
        mDefaultRes = res;
        if (mCoverImage == null) return;
        // The application context keeps the request from being tied to an activity's lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().error(res).placeholder(res))
                .into(mCoverImage);
    }

    /**
     * 关闭进度、音量、亮度弹框
     */
    public void dismissAllDialog() {
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // Reapplies the cover to the returned fullscreen player when it is of this class; skipped
        // if no cover URL was ever set, which also keeps mDefaultRes from being used unset.
        if (gsyBaseVideoPlayer instanceof CoverVideoView && mCoverOriginUrl != null) {
            ((CoverVideoView) gsyBaseVideoPlayer).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return gsyBaseVideoPlayer;
    }
}
