/*
 * Lays out every adapter item on each layout pass, left to right in lines. In WRAP mode an item
 * that would overflow starts a new line below, and each line is as tall as its tallest item.
 * scrollOffset records how far the content is shifted up. contentHeight, measured in the same
 * pass, bounds how far scrolling may go. Because all items stay attached, scrolling only moves the
 * existing children and never binds or recycles views.
 */
package com.bellanix.zs.widget.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局的 LayoutManager（标签墙）：子项按行从左到右排列，flexWrap 为 WRAP 时一行放不下就换行，竖直滚动。
 * 只支持横向的主轴（flexDirection ROW），这是页面里的唯一用法
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /** flexDirection：主轴横向，从左到右 */
    public static final int ROW = 0;

    /** flexWrap：不换行 */
    public static final int NOWRAP = 0;
    /** flexWrap：放不下时换行 */
    public static final int WRAP = 1;

    private int flexDirection = ROW;
    private int flexWrap = NOWRAP;

    //竖直方向已滚动的距离
    private int scrollOffset;
    //全部内容的高度（含上下内边距）
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        if (this.flexDirection != flexDirection) {
            this.flexDirection = flexDirection;
            requestLayout();
        }
    }

    public void setFlexWrap(int flexWrap) {
        if (this.flexWrap != flexWrap) {
            this.flexWrap = flexWrap;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view goes to scrap and every position is fetched again, so each layout
        // pass rebuilds all rows from scratch.
        detachAndScrapAttachedViews(recycler);
        // With no items the scroll position is reset, so new content starts at the top.
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int lineStart = getPaddingLeft();
        int lineEnd = getWidth() - getPaddingRight();
        int left = lineStart;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // left > lineStart stops a wrap at the start of a line. An item wider than the whole
            // line therefore sits alone and overflows instead of producing an empty line. With
            // lineEnd 300, left 250 and width 80, the item moves to the next line.
            if (flexWrap != NOWRAP && left > lineStart && left + width > lineEnd) {
                left = lineStart;
                top += lineHeight;
                lineHeight = 0;
            }
            // Items are placed in content coordinates minus scrollOffset, so a relayout keeps the
            // current scroll position.
            layoutDecoratedWithMargins(view, left, top - scrollOffset, left + width, top + height - scrollOffset);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Bottom of the last line plus bottom padding; it is read by scrollVerticallyBy to limit
        // scrolling.
        contentHeight = top + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // If the content shrank below the current scroll, the children shift back down. With
        // offset 500 and maxOffset 200, they move down 300 and the offset becomes 200.
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // The new offset is kept within 0..maxOffset. At offset 100 a dy of -150 yields target 0
        // and consumed -100. Returning less than dy tells RecyclerView that the edge was reached.
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            // A positive consumed (finger moving up) moves the children up by that amount.
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }
}
