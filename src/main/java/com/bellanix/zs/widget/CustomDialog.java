/*
 * A Dialog that applies the given theme and sets the given layout as its content during
 * construction, leaving view lookup to the caller.
 */
package com.bellanix.zs.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 使用指定主题和布局的对话框，控件由调用方 findViewById 获取
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
