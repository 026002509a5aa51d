/*
 * A course player built on StandardGSYVideoPlayer that adds four views: a quality label in the
 * library's bottom bar, a download button in its top bar, and a phone-number watermark and logo
 * overlaid on the player itself. Either constructor builds these views once through initView.
 * setUp takes the first entry of a quality list, shows its label, stores its duration in
 * milliseconds and hands its URL to the library's own setUp. setMobile and setLogo show or hide
 * the two overlays independently.
 */
package com.bellanix.zs.widget.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanix.zs.model.DownLoadMsgBean;
import com.bellanix.zs.model.QualityListBean;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 课程播放器：在标准播放器上加了清晰度、下载按钮、手机号水印和机构 logo。
 * 播放的是清晰度列表里的第 {@link #getmSourcePosition()} 个地址，时长取自该清晰度（秒），播完时报告完成
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    private TextView mSwitchSize;
    private TextView mDownload;
    private TextView mMobile;
    private ImageView mLogo;

    //当前播放的清晰度
    private int mSourcePosition = 0;

    public SampleVideo(Context context) {
        super(context);
        initView(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        int padding = dp(8);

        //清晰度
        mSwitchSize = new TextView(context);
        mSwitchSize.setTextColor(Color.WHITE);
        mSwitchSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSwitchSize.setPadding(padding, 0, padding, 0);
        // Index 0 makes the label the first child of the bottom bar, ahead of the library's own
        // controls.
        mBottomContainer.addView(mSwitchSize, 0);

        //下载：当前小节加入下载队列
        mDownload = new TextView(context);
        mDownload.setTextColor(Color.WHITE);
        mDownload.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDownload.setPadding(padding, 0, padding, 0);
        mDownload.setText("下载");
        // The click posts a new DownLoadMsgBean with no fields set on the default EventBus, so
        // whatever subscribes to that type decides what to download.
        mDownload.setOnClickListener(v -> EventBus.getDefault().post(new DownLoadMsgBean()));
        mTopContainer.addView(mDownload);

        //手机号水印
        mMobile = new TextView(context);
        // #66FFFFFF is white at alpha 0x66 out of 0xFF, about 40% opacity, so the watermark stays
        // faint over the video.
        mMobile.setTextColor(Color.parseColor("#66FFFFFF"));
        mMobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mMobile.setVisibility(View.GONE);
        // The watermark is added to the player itself rather than to a control bar, and its
        // gravity places it vertically centered at the end edge.
        addView(mMobile, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.END));

        //机构 logo
        mLogo = new ImageView(context);
        mLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mLogo.setVisibility(View.GONE);
        LayoutParams logoParams = new LayoutParams(dp(60), dp(30), Gravity.START | Gravity.BOTTOM);
        logoParams.leftMargin = padding;
        logoParams.bottomMargin = dp(48);
        addView(mLogo, logoParams);
    }

    /**
     * @param url           各清晰度的播放地址
     * @param cacheWithPlay 边播边缓存
     * @param title         标题
     */
    public boolean setUp(List<QualityListBean> url, boolean cacheWithPlay, String title) {
        // This resets to the first quality on every call. url must hold at least one entry: get(0)
        // throws IndexOutOfBoundsException on an empty list, and a null list throws
        // NullPointerException.
        mSourcePosition = 0;
        QualityListBean bean = url.get(mSourcePosition);
        mSwitchSize.setText(bean.getQuality());
        // The inherited mDuration receives milliseconds: "90.5" gives 90500, and an empty or
        // non-numeric value gives 0.
        mDuration = parseDuration(bean.getQduration());
        return setUp(bean.getQurl(), cacheWithPlay, title);
    }

    /** 时长（秒）-> 毫秒，为空或不是数字时为 0（时长未知） */
    private static long parseDuration(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return 0;
        }
        try {
            // The value is multiplied first and then cast, which truncates toward zero: "2.0005"
            // gives 2000, "-3" gives -3000, and "NaN" parses but casts to 0.
            return (long) (Double.parseDouble(seconds) * 1000);
        } catch (NumberFormatException e) {
            // Text such as "1:30" is not a plain number, so it ends up here and counts as unknown.
            return 0;
        }
    }

    public void setMobile(String mobile) {
        mMobile.setText(mobile);
        // Visibility follows the text: null or "" hides the watermark, while any other value, even
        // spaces, shows it.
        mMobile.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
    }

    public void setLogo(String logo) {
        if (TextUtils.isEmpty(logo)) {
            mLogo.setVisibility(View.GONE);
            return;
        }
        mLogo.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(logo).into(mLogo);
    }

    public int getmSourcePosition() {
        return mSourcePosition;
    }

    public TextView getmSwitchSize() {
        return mSwitchSize;
    }

    /**
     * This returns the live view, so a click listener set on it replaces the EventBus-posting one
     * from initView.
     */
    public TextView getDownload() {
        return mDownload;
    }
}
