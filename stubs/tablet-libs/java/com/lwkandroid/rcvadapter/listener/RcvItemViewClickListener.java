// Stand-in for RcvAdapter (not served by Maven Central): only what this project calls.
package com.lwkandroid.rcvadapter.listener;

import com.lwkandroid.rcvadapter.holder.RcvHolder;

public interface RcvItemViewClickListener<T> {
    void onItemViewClicked(RcvHolder holder, T itemData, int position);
}
