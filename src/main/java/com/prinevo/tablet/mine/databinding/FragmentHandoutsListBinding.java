/*
 * Exposes the views of the handouts list layout (a SmartRefreshLayout, a RecyclerView and a
 * StateLayout) and the factories for R.layout.fragment_handouts_list. Unlike the other list
 * bindings here, it has no llParent field, because its constructor takes no LinearLayout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHandoutsListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHandoutsList;

  @NonNull
  public final StateLayout slParent;

  /**
   * Stores the three views a subclass has found; the superclass keeps the component and root.
   */
  protected FragmentHandoutsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvHandoutsList, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvHandoutsList = rvHandoutsList;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentHandoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, the tree stays detached and
    // root is used only for layout parameters.
    return ViewDataBinding.<FragmentHandoutsListBinding>inflateInternal(inflater, R.layout.fragment_handouts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandoutsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHandoutsListBinding>inflateInternal(inflater, R.layout.fragment_handouts_list, null, false, component);
  }

  public static FragmentHandoutsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandoutsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_handouts_list, so pass only that layout's root.
    return (FragmentHandoutsListBinding)bind(component, view, R.layout.fragment_handouts_list);
  }
}
