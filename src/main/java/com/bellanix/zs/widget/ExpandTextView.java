/*
 * Vertical layout of a body text and a toggle label: the text is collapsed to three lines with an
 * ellipsis and expands on tap. setText resets to the collapsed state, then after the next layout
 * pass decides from the text layout whether the label is needed. Tapping either child flips the
 * state through setExpanded, which swaps the line limit and the label text.
 */
package com.bellanix.zs.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：默认最多显示 {@link #COLLAPSED_LINES} 行，超出时显示“展开全部”，点击在展开和收起之间切换
 */
public class ExpandTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private TextView contentView;
    private TextView expandView;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setLineSpacing(0, 1.2f);
        contentView.setMaxLines(COLLAPSED_LINES);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        expandView = new TextView(context);
        expandView.setTextColor(Color.parseColor("#FF791A"));
        expandView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        expandView.setGravity(Gravity.END);
        expandView.setText("展开全部");
        expandView.setVisibility(GONE);
        addView(expandView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Both the text and the label toggle the state, so tapping a collapsed paragraph also
        // expands it.
        OnClickListener toggle = v -> setExpanded(!expanded);
        expandView.setOnClickListener(toggle);
        contentView.setOnClickListener(toggle);
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
        setExpanded(false);
        // Posted so it runs after the TextView has been measured and has a layout for the new
        // text; checking at once would see the old layout or none.
        contentView.post(this::updateExpandView);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        expandView.setText(expanded ? "收起" : "展开全部");
    }

    /** 只有文字超过折叠行数时才显示展开按钮 */
    private void updateExpandView() {
        // Without a layout, for example when the view has never been laid out, the label's
        // visibility is left as it was.
        if (contentView.getLayout() == null) {
            return;
        }
        int lines = contentView.getLayout().getLineCount();
        // While collapsed the layout holds at most three lines, so an ellipsis on the last line is
        // what shows that text is hidden.
        boolean ellipsized = lines > 0 && contentView.getLayout().getEllipsisCount(lines - 1) > 0;
        // The label stays visible while expanded so the text can be collapsed again, and also when
        // the layout has more than three lines or its last line is cut short.
        expandView.setVisibility(expanded || ellipsized || lines > COLLAPSED_LINES ? VISIBLE : View.GONE);
    }
}
