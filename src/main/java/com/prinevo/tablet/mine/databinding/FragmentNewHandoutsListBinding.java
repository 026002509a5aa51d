/*
 * Exposes the four views of the fragment_new_handouts_list layout as final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory funnels into the library's inflateInternal or bind with the same layout id, and
 * uses the default binding component when the caller gives none. The concrete subclass fills the
 * fields from its mapped view array.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prinevo.tablet.mine.R;

public abstract class FragmentNewHandoutsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHandoutsList;

  @NonNull
  public final StateLayout slParent;

  /**
   * Takes views that a subclass has already looked up. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentNewHandoutsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvHandoutsList,
      StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvHandoutsList = rvHandoutsList;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentNewHandoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHandoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHandoutsListBinding>inflateInternal(inflater, R.layout.fragment_new_handouts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHandoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHandoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentNewHandoutsListBinding>inflateInternal(inflater, R.layout.fragment_new_handouts_list, null, false, component);
  }

  public static FragmentNewHandoutsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHandoutsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library's mapper resolves this layout id to a subclass of this
    // type.
    return (FragmentNewHandoutsListBinding)bind(component, view, R.layout.fragment_new_handouts_list);
  }
}
