// Stand-in for RcvAdapter (not served by Maven Central): only what this project calls.
package com.lwkandroid.rcvadapter;

import android.content.Context;
import com.lwkandroid.rcvadapter.base.RcvBaseItemView;
import com.lwkandroid.rcvadapter.holder.RcvHolder;
import java.util.List;

public abstract class RcvSingleAdapter<T> extends RcvMultiAdapter<T> {
    public RcvSingleAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        addItemView(new RcvBaseItemView<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void onBindView(RcvHolder holder, T itemData, int position) {
                RcvSingleAdapter.this.onBindView(holder, itemData, position);
            }
        });
    }

    public abstract void onBindView(RcvHolder holder, T itemData, int position);
}
