/*
 * A five-tab title bar for a news section. It inflates a layout and groups each tab's clickable
 * container, label and underline into a holder list, and it tracks which tab is highlighted.
 * Tapping another tab moves the highlight (blue text and a visible underline) from the old tab to
 * the new one, then reports the new index to the listener. A separate "more" view forwards its
 * clicks to the same listener. Every constructor calls init, so all child lookups are done before
 * any click can arrive.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;

import java.util.ArrayList;

public class HomeNewsTitleView extends FrameLayout {

    View mRootView = null;
    public HomeNewsTitleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeNewsTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeNewsTitleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent ignores the layout root's own layout params; addView then
        // attaches it with default FrameLayout params.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_home_news_title, null);
        addView(mRootView);
        // Must run after addView, because the "more" lookup below searches this FrameLayout's
        // children rather than mRootView.
        initContentView(mRootView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 五个tab
     */
    RelativeLayout mIndicator1, mIndicator2, mIndicator3, mIndicator4, mIndicator5;
    TextView mTVIndicator1, mTVIndicator2, mTVIndicator3, mTVIndicator4, mTVIndicator5;
    View mViewIndicator1, mViewIndicator2, mViewIndicator3, mViewIndicator4, mViewIndicator5;

    ArrayList<NewsViewBean> mViews;

    /**
     * Index into mViews of the highlighted tab; only the tab click handler changes it.
     */
    int mFocusPosition = 0;

    private void initContentView(View view) {
        mViews = new ArrayList<>();
        mIndicator1 = (RelativeLayout) view.findViewById(R.id.indicator_1);
        mIndicator2 = (RelativeLayout) view.findViewById(R.id.indicator_2);
        mIndicator3 = (RelativeLayout) view.findViewById(R.id.indicator_3);
        mIndicator4 = (RelativeLayout) view.findViewById(R.id.indicator_4);
        mIndicator5 = (RelativeLayout) view.findViewById(R.id.indicator_5);

        mTVIndicator1 = (TextView) view.findViewById(R.id.tv_indicator_1);
        mTVIndicator2 = (TextView) view.findViewById(R.id.tv_indicator_2);
        mTVIndicator3 = (TextView) view.findViewById(R.id.tv_indicator_3);
        mTVIndicator4 = (TextView) view.findViewById(R.id.tv_indicator_4);
        mTVIndicator5 = (TextView) view.findViewById(R.id.tv_indicator_5);

        mViewIndicator1 = view.findViewById(R.id.view_indicator_1);
        mViewIndicator2 = view.findViewById(R.id.view_indicator_2);
        mViewIndicator3 = view.findViewById(R.id.view_indicator_3);
        mViewIndicator4 = view.findViewById(R.id.view_indicator_4);
        mViewIndicator5 = view.findViewById(R.id.view_indicator_5);

        mViews.add(new NewsViewBean(mIndicator1, mTVIndicator1, mViewIndicator1));
        mViews.add(new NewsViewBean(mIndicator2, mTVIndicator2, mViewIndicator2));
        mViews.add(new NewsViewBean(mIndicator3, mTVIndicator3, mViewIndicator3));
        mViews.add(new NewsViewBean(mIndicator4, mTVIndicator4, mViewIndicator4));
        mViews.add(new NewsViewBean(mIndicator5, mTVIndicator5, mViewIndicator5));


        // Each container is tagged with its list index, so the one shared handler can tell which
        // tab was tapped.
        for (int i = 0; i < mViews.size(); i++) {
            NewsViewBean viewBean = mViews.get(i);
            viewBean.mRL.setTag(i);
            viewBean.mRL.setOnClickListener(mOnCLickListener);
        }

        findViewById(R.id.iv_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMoreClick(v);
                }
            }
        });
    }

    /**
     * Shared by all five tab containers; it relies on the Integer tag set in initContentView.
     */
    OnClickListener mOnCLickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();//点击的

            // Tapping the already highlighted tab does nothing and does not notify the listener;
            // indexes past the end of the list are ignored.
            if (position == mFocusPosition) {
                // 已选中，不处理
            } else if (position >= mViews.size()) {
                return;
            } else {
                // Example: focus 0, tap 2 turns tab 0 grey and hides its underline, turns tab 2
                // blue and shows its underline, passes 2 to the listener, then sets the focus to
                // 2.
                NewsViewBean focusViewBean = mViews.get(mFocusPosition);
                focusViewBean.mTV.setTextColor(Color.parseColor("#777777"));
                // INVISIBLE rather than GONE keeps the underline's space, so the tab layout does
                // not shift.
                focusViewBean.mView.setVisibility(INVISIBLE);

                NewsViewBean viewBean = mViews.get(position);
                viewBean.mTV.setTextColor(Color.parseColor("#3296FA"));
                viewBean.mView.setVisibility(VISIBLE);

                if (mListener != null) {
                    mListener.onClick(position);
                }

                mFocusPosition = position;
            }
        }
    };

    /**
     * Holder for one tab's container, label and underline.
     */
    public class NewsViewBean {
        public RelativeLayout mRL;
        public TextView mTV;
        public View mView;

        public NewsViewBean(RelativeLayout mRL, TextView mTV, View mView) {
            this.mRL = mRL;
            this.mTV = mTV;
            this.mView = mView;
        }
    }

    /**
     * Optional; both callbacks are null-checked, so without a listener, clicks only update the
     * highlight.
     */
    OnHealthTitleListener mListener;
    public void setOnHealthTitleListener(OnHealthTitleListener listener) {
        mListener = listener;
    }
    /**
     * onClick gets the newly selected index, 0 to 4, and only when the selection changes;
     * onMoreClick gets the tapped "more" view.
     */
    public interface OnHealthTitleListener{
        void onClick(int position);
        void onMoreClick(View view);
    }
}
