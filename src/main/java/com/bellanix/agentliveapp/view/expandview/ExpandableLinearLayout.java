/*
 * Vertical container whose height is animated between 0 and the full natural height of its
 * content. onMeasure always measures the children with unbounded height to learn the expanded
 * size. It then reports 0, that size, or the current animated size, depending on the flags.
 * animateTo runs a ValueAnimator whose frames store mCurrentSize and request layout, and it
 * notifies the listener at the start and at the end. mExpanded holds the target state from the
 * moment an animation starts, not from when it finishes.
 */
package com.bellanix.agentliveapp.view.expandview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

/**
 * 可展开 / 收起的竖直 LinearLayout，默认收起（高度为 0），toggle() 以动画切换
 */
public class ExpandableLinearLayout extends LinearLayout {

    private static final int DURATION = 300;

    /**
     * Optional; when it is null the start and end callbacks are skipped.
     */
    private ExpandableLayoutListener mListener;
    private boolean mExpanded = false;
    /**
     * True while an animation runs; it makes onMeasure report mCurrentSize instead of the final
     * height.
     */
    private boolean mAnimating = false;
    //展开后的高度（全部子 View 的高度）
    private int mExpandedSize = 0;
    //动画过程中的当前高度
    private int mCurrentSize = 0;
    private ValueAnimator mAnimator;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setListener(ExpandableLayoutListener listener) {
        mListener = listener;
    }

    /**
     * 子 View 变化后调用，重新计算展开的高度，保持当前的展开 / 收起状态
     */
    public void initLayout() {
        // cancel() still delivers the running animation's end callback. After that, the size here
        // is reset to match the current state.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimating = false;
        mCurrentSize = mExpanded ? mExpandedSize : 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //按内容测量出展开后的高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With an UNSPECIFIED height spec this is the children's full natural height. It is
        // recomputed on every pass, so changes in content are picked up.
        mExpandedSize = getMeasuredHeight();
        int height;
        if (mAnimating) {
            height = mCurrentSize;
        } else {
            // Outside an animation the reported height depends only on the expanded flag.
            height = mExpanded ? mExpandedSize : 0;
        }
        // The width comes from the normal measure; only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // Returns only when already fully open. During a collapse animation, expand reverses it
        // from the current height; collapse mirrors this for the closed state.
        if (mExpanded && !mAnimating) {
            return;
        }
        animateTo(true);
    }

    public void collapse() {
        if (!mExpanded && !mAnimating) {
            return;
        }
        animateTo(false);
    }

    private void animateTo(final boolean open) {
        // The start height is the in-flight size when reversing mid-animation, otherwise the
        // laid-out height if open or 0 if closed. Example: collapsing from 300 px, interrupted at
        // 120 by expand, animates from 120 back to 300.
        int from = mAnimating ? mCurrentSize : (mExpanded ? getHeight() : 0);
        if (mAnimator != null) {
            // Listeners are removed before cancel. Otherwise the abandoned animation's end
            // callback would clear mAnimating, overwrite mCurrentSize and fire onOpened or
            // onClosed for the wrong direction.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        //mExpandedSize 在每次 onMeasure 时按内容算出
        int to = open ? mExpandedSize : 0;
        // The state flips at once, so isExpanded and toggle reflect the target while the animation
        // runs.
        mExpanded = open;
        mAnimating = true;
        mCurrentSize = from;
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated height and requests layout; onMeasure then
                // reports that value as the height.
                mCurrentSize = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mListener != null) {
                    mListener.onAnimationStart();
                    if (open) {
                        mListener.onPreOpen();
                    } else {
                        mListener.onPreClose();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                // Clearing mAnimating makes the next onMeasure use the freshly measured expanded
                // size, or 0.
                mCurrentSize = open ? mExpandedSize : 0;
                requestLayout();
                if (mListener != null) {
                    mListener.onAnimationEnd();
                    if (open) {
                        mListener.onOpened();
                    } else {
                        mListener.onClosed();
                    }
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops a running animation from requesting layout after the view leaves the
        // window; cancel still delivers the end callbacks.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
