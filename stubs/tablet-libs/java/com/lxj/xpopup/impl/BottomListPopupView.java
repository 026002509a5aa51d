// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        buildList(this, title, data, selectListener, true);
    }

    static void buildList(BasePopupView popup, CharSequence title, String[] data, OnSelectListener listener, boolean bottom) {
        Context context = popup.getContext();
        boolean dark = popup.popupInfo != null && popup.popupInfo.isDarkTheme;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(PopupStyle.background(context, dark, bottom));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = PopupStyle.text(context, title, 17, PopupStyle.textColor(dark), true);
            titleView.setMinHeight(XPopupUtils.dp2px(context, 54));
            column.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        }
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = PopupStyle.button(context, data[i], PopupStyle.textColor(dark));
            item.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // A tap always dismisses here, whatever the popup's auto-dismiss setting, unlike
                // XPopup, which dismisses only when auto-dismiss is on.
                popup.dismiss();
            });
            items.addView(item, new LinearLayout.LayoutParams(-1, -2));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);
        column.addView(scrollView, new LinearLayout.LayoutParams(-1, -2));
        popup.getPopupContentView().addView(column, new LinearLayout.LayoutParams(-1, -2));
    }
}
