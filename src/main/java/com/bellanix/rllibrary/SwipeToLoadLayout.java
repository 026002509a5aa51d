/*
 * Places a header above and a footer below a full-size content child and moves all three together
 * by one translationY offset, so dragging past either end of the content reveals the header or the
 * footer. A gesture is claimed in onInterceptTouchEvent only after checkStartDrag sees a move past
 * the touch slop in a direction where the content cannot scroll any further. onTouchEvent then
 * turns finger movement into mOffset at half rate. onRelease either enters the loading state or
 * springs back to 0. Refreshing and loading-more never run at the same time. Every layout pass
 * re-applies the offset, so a loading header or footer stays revealed after a relayout.
 */
package com.bellanix.rllibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;

/**
 * 下拉刷新 / 上拉加载更多的布局。
 * 内容 View 的 id 为 swipe_target（只有一个子 View 时即为内容）；写在它前面的子 View 作为刷新头，
 * 写在它后面的作为加载更多的尾，没写则使用默认的头、尾（进度圈 + 文字）。
 * 内容滑到顶部继续下拉超过头部高度松手即刷新（回调 OnRefreshListener），
 * 滑到底部继续上拉超过尾部高度松手即加载更多（回调 OnLoadMoreListener）；
 * 也可用 setRefreshing(true) / setLoadingMore(true) 主动开始，完成后调用 setRefreshing(false) / setLoadingMore(false)。
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * The offset moves half the finger distance, so a 60dp header needs about 120dp of finger
     * travel to reach the release state.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATE_DURATION = 200;
    private static final int DEFAULT_HEADER_HEIGHT_DP = 60;

    /**
     * Label states of the default header and footer: pulling, past the threshold, and loading.
     */
    private static final int STATE_PULL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Which end the current gesture is dragging. It stays NONE until checkStartDrag picks a
     * direction.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = -1;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;

    //默认头、尾中的文字和进度圈（自定义头、尾时为 null）
    private TextView mHeaderText;
    private ProgressBar mHeaderProgress;
    private TextView mFooterText;
    private ProgressBar mFooterProgress;

    /**
     * Heights measured in every onMeasure. They serve both as the release thresholds and as the
     * offsets held while loading.
     */
    private int mHeaderHeight;
    private int mFooterHeight;

    //内容的偏移：大于 0 露出刷新头，小于 0 露出加载更多的尾
    private float mOffset;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * Minimum finger travel before a move counts as a drag, taken from the platform's view
     * configuration.
     */
    private final int mTouchSlop;
    /**
     * -1 when no pointer is being tracked.
     */
    private int mActivePointerId = -1;
    /**
     * mInitDownY is where the gesture, or the latest pointer switch, began and is used for the
     * slop test. mLastY is the previous move position and is used for incremental offsets.
     */
    private float mInitDownY;
    private float mLastY;
    private int mDragDirection = DRAG_NONE;

    private ValueAnimator mAnimator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // The content is found in this order: the child with id swipe_target, else the middle
        // child when there are exactly three, else the first child. Example: two children without
        // the id make the first one the content and the second one the footer.
        int targetIndex = -1;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getId() == R.id.swipe_target) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex < 0 && count > 0) {
            targetIndex = count == 3 ? 1 : 0;
        }
        // With no children, all three views stay null and the touch methods return false because
        // of their null-target checks.
        if (targetIndex < 0) {
            return;
        }
        mTargetView = getChildAt(targetIndex);
        // Only the direct neighbours of the content become header and footer. Any other children
        // are neither measured nor laid out by this class.
        if (targetIndex > 0) {
            mHeaderView = getChildAt(targetIndex - 1);
        }
        if (targetIndex + 1 < count) {
            mFooterView = getChildAt(targetIndex + 1);
        }
        // A missing end gets a default view. Creating it also fills in the text and progress
        // fields that the update*State methods need.
        if (mHeaderView == null) {
            mHeaderView = createDefaultView(true);
            addView(mHeaderView);
        }
        if (mFooterView == null) {
            mFooterView = createDefaultView(false);
            addView(mFooterView);
        }
        // Sets the initial pull labels and hides both spinners.
        updateHeaderState(STATE_PULL);
        updateFooterState(STATE_PULL);
    }

    private View createDefaultView(boolean isHeader) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // The fixed 60dp height in these layout params is what measureChild later reads for the
        // default header or footer.
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(DEFAULT_HEADER_HEIGHT_DP)));

        ProgressBar progressBar = new ProgressBar(context);
        int size = dp2px(20);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = dp2px(8);
        layout.addView(progressBar, progressParams);

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        layout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (isHeader) {
            mHeaderProgress = progressBar;
            mHeaderText = textView;
        } else {
            mFooterProgress = progressBar;
            mFooterText = textView;
        }
        return layout;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel. Example: 60dp at density 2.625 is 157.5, and adding 0.5
        // before truncation gives 158.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void updateHeaderState(int state) {
        // A custom header has no default text view, so this class never updates it; the footer
        // method returns early in the same way.
        if (mHeaderText == null) {
            return;
        }
        switch (state) {
            case STATE_RELEASE:
                mHeaderText.setText("释放立即刷新");
                break;
            case STATE_LOADING:
                mHeaderText.setText("正在刷新...");
                break;
            default:
                mHeaderText.setText("下拉刷新");
                break;
        }
        // The spinner is visible only in the loading state.
        mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }

    private void updateFooterState(int state) {
        if (mFooterText == null) {
            return;
        }
        switch (state) {
            case STATE_RELEASE:
                mFooterText.setText("释放立即加载");
                break;
            case STATE_LOADING:
                mFooterText.setText("正在加载...");
                break;
            default:
                mFooterText.setText("上拉加载更多");
                break;
        }
        mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The content fills the padded area exactly, whatever its own layout params say.
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
        if (mHeaderView != null) {
            // The header and footer are measured with their own layout params against this view's
            // specs; their heights become the drag thresholds.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
        if (mFooterView != null) {
            measureChild(mFooterView, widthMeasureSpec, heightMeasureSpec);
            mFooterHeight = mFooterView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The header sits just above the content and the footer just below it, outside the visible
        // area until the offset moves them in.
        if (mTargetView != null) {
            mTargetView.layout(left, top, left + width, top + height);
        }
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderHeight, left + width, top);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, top + height, left + width, top + height + mFooterHeight);
        }
        //刷新 / 加载中时保持头、尾露出
        if (mAnimator == null || !mAnimator.isRunning()) {
            if (mRefreshing) {
                mOffset = mHeaderHeight;
            } else if (mLoadingMore) {
                mOffset = -mFooterHeight;
            }
        }
        applyOffset();
    }

    /**
     * The views move by translation rather than by layout, so dragging needs no relayout.
     */
    private void applyOffset() {
        if (mTargetView != null) {
            mTargetView.setTranslationY(mOffset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(mOffset);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(mOffset);
        }
    }

    private void animateOffsetTo(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // When the target equals the current offset, no animation is needed; the views are just
        // brought in line with mOffset.
        if (mOffset == to) {
            applyOffset();
            return;
        }
        // The animation starts from the current offset, so a spring that follows an interrupted
        // drag continues smoothly from where the drag left off.
        mAnimator = ValueAnimator.ofFloat(mOffset, to);
        mAnimator.setDuration(ANIMATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.start();
    }

    private boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while the content can still scroll toward its top. A
        // refresh drag starts only when it cannot.
        return mTargetView != null && mTargetView.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return mTargetView != null && mTargetView.canScrollVertically(1);
    }

    /**
     * No new drag starts while either operation is running, and each operation also needs its
     * listener to be set.
     */
    private boolean canRefresh() {
        return mRefreshEnabled && mRefreshListener != null && !mRefreshing && !mLoadingMore;
    }

    private boolean canLoadMore() {
        return mLoadMoreEnabled && mLoadMoreListener != null && !mRefreshing && !mLoadingMore;
    }

    /**
     * 按手指移动的距离判断是否开始下拉刷新或上拉加载
     */
    private boolean checkStartDrag(float y) {
        // Example: with a 16 px slop, a finger 20 px below the down point, refresh allowed and the
        // content at its top, the direction becomes REFRESH. Once a direction is set, it is not
        // re-tested until the next down event.
        float dy = y - mInitDownY;
        if (dy > mTouchSlop && canRefresh() && !canChildScrollUp()) {
            mDragDirection = DRAG_REFRESH;
        } else if (dy < -mTouchSlop && canLoadMore() && !canChildScrollDown()) {
            mDragDirection = DRAG_LOAD_MORE;
        }
        if (mDragDirection != DRAG_NONE) {
            // mLastY restarts at the point where dragging begins, so the slop distance is not
            // added to the offset.
            mLastY = y;
            // Stops any running spring-back, so the drag continues from the current offset.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTargetView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is recorded here because a child usually consumes it. Until this
                // view intercepts, it sees later moves only through this method.
                mActivePointerId = ev.getPointerId(0);
                mInitDownY = ev.getY();
                mLastY = mInitDownY;
                mDragDirection = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                if (mDragDirection == DRAG_NONE) {
                    checkStartDrag(ev.getY(index));
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = DRAG_NONE;
                mActivePointerId = -1;
                break;
        }
        // Returning true takes the rest of the gesture from the content as soon as a drag
        // direction is set.
        return mDragDirection != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTargetView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            // Reached when no child consumed the down, as over empty space. Returning true keeps
            // the gesture's later events coming to this view.
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mInitDownY = ev.getY();
                mLastY = mInitDownY;
                mDragDirection = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                // While the direction is undecided, the move only runs the slop test; the offset
                // starts to change from the next event.
                if (mDragDirection == DRAG_NONE) {
                    checkStartDrag(y);
                    return true;
                }
                // Example: a 30 px downward finger move adds 15 to the offset. With a 60 px
                // header, the release label shows once the offset reaches 60.
                float dy = (y - mLastY) * DRAG_RATE;
                mLastY = y;
                if (mDragDirection == DRAG_REFRESH) {
                    // Clamped at 0, so a refresh drag never reveals the footer, and a load-more
                    // drag never reveals the header.
                    mOffset = Math.max(0, mOffset + dy);
                    updateHeaderState(mOffset >= mHeaderHeight ? STATE_RELEASE : STATE_PULL);
                } else {
                    mOffset = Math.min(0, mOffset + dy);
                    updateFooterState(-mOffset >= mFooterHeight ? STATE_RELEASE : STATE_PULL);
                }
                applyOffset();
                return true;
            }
            // A new finger takes over the drag. Both reference points reset to its position, so
            // switching fingers does not make the offset jump.
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                mActivePointerId = ev.getPointerId(index);
                mLastY = ev.getY(index);
                mInitDownY = mLastY;
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the drag the same way, so a cancelled gesture past the
                // threshold still starts loading.
                onRelease();
                mActivePointerId = -1;
                return true;
        }
        return true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        if (ev.getPointerId(pointerIndex) == mActivePointerId) {
            // When the tracked finger lifts, the other of the first two pointers takes over. Its
            // position resets both reference points.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mActivePointerId = ev.getPointerId(newPointerIndex);
            mLastY = ev.getY(newPointerIndex);
            mInitDownY = mLastY;
        }
    }

    /**
     * 松手：超过头 / 尾高度则开始刷新 / 加载更多，否则回弹
     */
    private void onRelease() {
        // The direction is read and then cleared first, so the next gesture starts undecided.
        int direction = mDragDirection;
        mDragDirection = DRAG_NONE;
        // The zero-height checks keep an empty header or footer from triggering on any drag, since
        // an offset of 0 already reaches a threshold of 0.
        if (direction == DRAG_REFRESH && mHeaderHeight > 0 && mOffset >= mHeaderHeight) {
            setRefreshing(true);
        } else if (direction == DRAG_LOAD_MORE && mFooterHeight > 0 && -mOffset >= mFooterHeight) {
            setLoadingMore(true);
        } else if (!mRefreshing && !mLoadingMore) {
            updateHeaderState(STATE_PULL);
            updateFooterState(STATE_PULL);
            animateOffsetTo(0);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * @param refreshing true 开始刷新（露出刷新头并回调 OnRefreshListener）；false 刷新完成，收起刷新头
     */
    public void setRefreshing(boolean refreshing) {
        // Returns early while either operation runs, so the two never overlap and the listener
        // fires once per start.
        if (refreshing) {
            if (mRefreshing || mLoadingMore) {
                return;
            }
            mRefreshing = true;
            updateHeaderState(STATE_LOADING);
            // The listener is called right after the reveal animation starts, without waiting for
            // it to finish.
            animateOffsetTo(mHeaderHeight);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            // Finishing when no refresh is running does nothing, so repeated calls have no effect.
            if (!mRefreshing) {
                return;
            }
            mRefreshing = false;
            updateHeaderState(STATE_PULL);
            animateOffsetTo(0);
        }
    }

    /**
     * @param loadingMore true 开始加载更多（露出尾部并回调 OnLoadMoreListener）；false 加载完成，收起尾部
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            // Unlike setRefreshing, a disabled load-more also refuses to start from this direct
            // call.
            if (mLoadingMore || mRefreshing || !mLoadMoreEnabled) {
                return;
            }
            mLoadingMore = true;
            updateFooterState(STATE_LOADING);
            animateOffsetTo(-mFooterHeight);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else {
            if (!mLoadingMore) {
                return;
            }
            mLoadingMore = false;
            updateFooterState(STATE_PULL);
            animateOffsetTo(0);
        }
    }

    /**
     * canLoadMore reads this flag, so a disabled load-more also blocks the drag. INVISIBLE keeps
     * the footer's measured height and place in the layout.
     */
    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
        if (mFooterView != null) {
            mFooterView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
