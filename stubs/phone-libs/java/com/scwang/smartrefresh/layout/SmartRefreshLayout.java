// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by Maven Central), written from the phone app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout wrapping one content view: pulling the content down past its top starts a refresh, pulling it up past its
 * end starts a load of more; the listener does the work and calls finishRefresh / finishLoadMore when it is done.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;
    /** Content moves this fraction of the finger's travel while pulled. */
    private static final float DRAG_RATE = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final ProgressBar mIndicator;

    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    private int mDragState = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // A plain indeterminate ProgressBar stands in for both the library's refresh header and
        // its load-more footer, so nothing is drawn while the content is being pulled.
        mIndicator = new ProgressBar(context);
        mIndicator.setIndeterminate(true);
        mIndicator.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mIndicator.getParent() == null) {
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            addView(mIndicator, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /** Starts a refresh as if the user had pulled: the listener is told once the current call chain is over. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        setRefreshingState();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public RefreshLayout finishRefresh(boolean success) {
        // Ends the refresh at once and ignores success, whereas the library shows a finished or
        // failed look in its header, chosen by success, and closes the header with an animation.
        mRefreshing = false;
        updateIndicator();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        updateIndicator();
        return this;
    }

    /** Ends the load of more and stops offering it until resetNoMoreData. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        updateIndicator();
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mIndicator) {
                return child;
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        View content = getContentView();
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragState = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragState == DRAG_NONE && !mRefreshing && !mLoading) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && !canContentScroll(-1)) {
                        mDragState = DRAG_REFRESH;
                    } else if (dy < -mTouchSlop && !mNoMoreData && !canContentScroll(1)) {
                        mDragState = DRAG_LOAD_MORE;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragState = DRAG_NONE;
                break;
        }
        return mDragState != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragState == DRAG_NONE) {
                    return onInterceptTouchEvent(ev);
                }
                moveContent(dragOffset(ev));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragState != DRAG_NONE) {
                    float offset = dragOffset(ev);
                    int state = mDragState;
                    mDragState = DRAG_NONE;
                    releaseContent();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= mTriggerDistance) {
                        if (state == DRAG_REFRESH) {
                            setRefreshingState();
                            notifyRefresh();
                        } else {
                            mLoading = true;
                            updateIndicator();
                            if (mListener != null) {
                                mListener.onLoadMore(this);
                            }
                        }
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** How far the content follows the finger, only in the direction of the current pull. */
    private float dragOffset(MotionEvent ev) {
        float offset = (ev.getY() - mDownY) * DRAG_RATE;
        if (mDragState == DRAG_REFRESH) {
            return Math.max(0, offset);
        }
        return Math.min(0, offset);
    }

    private void moveContent(float offset) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void releaseContent() {
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    private void setRefreshingState() {
        mRefreshing = true;
        updateIndicator();
    }

    private void notifyRefresh() {
        if (mListener != null && mRefreshing) {
            mListener.onRefresh(this);
        }
    }

    private void updateIndicator() {
        if (mRefreshing || mLoading) {
            LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
            if (params != null) {
                params.gravity = (mRefreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
                mIndicator.setLayoutParams(params);
            }
            mIndicator.setVisibility(VISIBLE);
            mIndicator.bringToFront();
        } else {
            mIndicator.setVisibility(GONE);
        }
    }
}
