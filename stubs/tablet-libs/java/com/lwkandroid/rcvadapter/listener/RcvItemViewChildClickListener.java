// Stand-in for RcvAdapter (not served by Maven Central): only what this project calls.
package com.lwkandroid.rcvadapter.listener;

import android.view.View;

public interface RcvItemViewChildClickListener<T> {
    void onItemViewChildClicked(int viewId, View view, T itemData, int position);
}
