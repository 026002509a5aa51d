// Stand-in for RcvAdapter (not served by Maven Central): only what this project calls.
package com.lwkandroid.rcvadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RcvHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RcvHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) views.put(viewId, view);
        }
        return (T) view;
    }

    public void setTvText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        if (view != null) view.setText(text);
    }

    public void setBtnText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        if (view != null) view.setText(text);
    }

    public void setTvColor(int viewId, int color) {
        TextView view = findView(viewId);
        if (view != null) view.setTextColor(color);
    }

    public void setImgResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        if (view != null) view.setImageResource(resId);
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) view.setVisibility(visibility);
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) view.setOnClickListener(listener);
    }
}
