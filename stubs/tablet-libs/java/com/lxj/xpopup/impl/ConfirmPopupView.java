// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    TextView tvTitle, tvContent, tvCancel, tvConfirm;
    private View divider2;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        tvTitle = find("tv_title", TextView.class);
        tvContent = find("tv_content", TextView.class);
        tvCancel = find("tv_cancel", TextView.class);
        tvConfirm = find("tv_confirm", TextView.class);
        divider2 = find("xpopup_divider2", View.class);
        // When the bound layout lacks any of the four text views, this stub drops it and builds
        // its own views in code, whereas the library inflates its bundled confirm layout when no
        // layout id is given.
        if (tvTitle == null || tvContent == null || tvCancel == null || tvConfirm == null || !bindExtraViews()) {
            getPopupContentView().removeAllViews();
            buildDefault();
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        if (isHideCancel) {
            tvCancel.setVisibility(GONE);
            if (divider2 != null) divider2.setVisibility(GONE);
        }
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmClicked();
            dismiss();
        });
    }

    boolean bindExtraViews() {
        return true;
    }

    void addExtraViews(LinearLayout column, boolean dark) {
    }

    void confirmClicked() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    <V extends View> V find(String name, Class<V> type) {
        Context context = getContext();
        String pkg = bindLayoutId != 0 ? getResources().getResourcePackageName(bindLayoutId) : context.getPackageName();
        int id = getResources().getIdentifier(name, "id", pkg);
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private void buildDefault() {
        Context context = getContext();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        int pad = XPopupUtils.dp2px(context, 20);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(PopupStyle.background(context, dark, false));
        column.setPadding(0, pad, 0, 0);
        tvTitle = PopupStyle.text(context, null, 18, PopupStyle.textColor(dark), true);
        tvTitle.setPadding(pad, 0, pad, pad / 2);
        column.addView(tvTitle, new LinearLayout.LayoutParams(-1, -2));
        tvContent = PopupStyle.text(context, null, 15, PopupStyle.textColor(dark), false);
        tvContent.setPadding(pad, 0, pad, pad);
        column.addView(tvContent, new LinearLayout.LayoutParams(-1, -2));
        addExtraViews(column, dark);
        View line = new View(context);
        line.setBackgroundColor(0x1F888888);
        column.addView(line, new LinearLayout.LayoutParams(-1, 1));
        LinearLayout row = new LinearLayout(context);
        tvCancel = PopupStyle.button(context, "取消", PopupStyle.textColor(dark));
        row.addView(tvCancel, new LinearLayout.LayoutParams(0, -2, 1f));
        divider2 = new View(context);
        divider2.setBackgroundColor(0x1F888888);
        row.addView(divider2, new LinearLayout.LayoutParams(1, -1));
        tvConfirm = PopupStyle.button(context, "确定", PopupStyle.accent(context));
        row.addView(tvConfirm, new LinearLayout.LayoutParams(0, -2, 1f));
        column.addView(row, new LinearLayout.LayoutParams(-1, -2));
        getPopupContentView().addView(column, new LinearLayout.LayoutParams(-1, -2));
    }
}
