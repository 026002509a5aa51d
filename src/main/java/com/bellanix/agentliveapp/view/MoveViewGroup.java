/*
 * Lets the child with id move_video be dragged anywhere inside this group and keeps it where it
 * was dropped. Touches go to a ViewDragHelper whose callback captures only that child, clamps its
 * position inside the group and records each new position in mLeft and mTop, setting isDrag.
 * onLayout then puts the child back at that position after FrameLayout's normal layout. mMoveView
 * is found in onFinishInflate, so the child must come from XML.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bellanix.agentliveapp.R;

public class MoveViewGroup extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private FrameLayout mMoveView;
    int mLeft, mTop;
    private boolean isDrag;
    private boolean isRestoration;

    public MoveViewGroup(@NonNull Context context) {
        super(context);
        initConfig(context);
    }

    public MoveViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig(context);
    }

    public MoveViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context);
    }

    Context mContext;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMoveView = (FrameLayout) findViewById(R.id.move_video);
    }

    private void initConfig(final Context context) {
        mContext = context;
        // A sensitivity of 1.0 keeps the helper's standard touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            /**
             * 尝试捕获这个childView,在这里去对需要捕获的子View 进行处理返回值
             * @param view  当前触摸的child
             * @param i 指示器Id
             * @return 只有当前触摸的childView是你想要拖动的那个时，返回true，否则返回false。
             */
            @Override
            public boolean tryCaptureView(View view, int i) {
                //如果你只想处理一个
                return view.getId() == R.id.move_video;
            }

            /**
             * 处理垂直的拖动，把位置限制在父布局内
             */
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int newTop = top;
                if (child == mMoveView) {
                    final int topBound = getPaddingTop();
                    // Both bounds use the top padding. Example: height 1000, child 300 and
                    // paddingTop 20 give 20..680, so a drag to 900 stops at 680 and one to -50
                    // stops at 20.
                    final int bottomBound = getHeight() - child.getHeight() - topBound;
                    newTop = Math.min(Math.max(top, topBound), bottomBound);
                } else {
                    newTop = super.clampViewPositionVertical(child, top, dy);
                }

                return newTop;
            }

            /**
             * 处理水平的拖动，把位置限制在父布局内
             */
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int newLeft = left;
                if (child == mMoveView) {
                    final int leftBound = getPaddingLeft();
                    final int rightBound = getWidth() - child.getWidth() - leftBound;
                    newLeft = Math.min(Math.max(left, leftBound), rightBound);
                } else {
                    newLeft = super.clampViewPositionHorizontal(child, left, dx);
                }

                return newLeft;
            }

            /**
             * 告诉 ViewDragHelper 横向的拖动范围
             */
            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range marks the child as movable on this axis; the helper's slop
                // check treats zero on both axes as not draggable.
                int dragWidth = 0;
                if (child == mMoveView) {
                    dragWidth = mMoveView.getWidth();
                }
               return dragWidth;
            }

            /**
             * 该方法是在VIew的位置改变的时候调用。因此会不断的回调，
             * changedView:位置发生改变的这个view
             * left:移动之后的view的Left值。
             * top:移动之后的top值
             */
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView == mMoveView) {
                    // Fires on every step of a drag, so mLeft and mTop hold the last position set
                    // through the helper.
                    isDrag = true;
                    mLeft = left;
                    mTop = top;
                }

            }

            @Override
            public int getViewVerticalDragRange(View child) {
                int dragHeight = 0;
                if (child == mMoveView) {
                    dragHeight = mMoveView.getHeight();
                }
                return dragHeight;
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when a gesture becomes a drag and then takes it from the children.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the gesture coming after ACTION_DOWN, so every touch that reaches
        // this group is consumed.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout places the child by its params and gravity, which would snap it back on
        // any re-layout. Re-applying mLeft and mTop keeps the dragged spot, except while
        // isRestoration is true.
        super.onLayout(changed, left, top, right, bottom);
        // 重新布局时保持拖动后的位置
        if (isDrag) {
            if (!isRestoration) {
                mMoveView.layout(mLeft, mTop, mLeft + mMoveView.getWidth(), mTop + mMoveView.getHeight());
            }
        }

    }

}
