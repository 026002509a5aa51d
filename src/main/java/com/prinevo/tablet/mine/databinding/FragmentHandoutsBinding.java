/*
 * Exposes the views of the handouts layout (a LinearLayout, a ViewPager2 and a TabLayout), with
 * factories that inflate R.layout.fragment_handouts or bind its root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every route
 * creates the binding in the same way.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinevo.tablet.mine.R;

public abstract class FragmentHandoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager and tabs are only stored here; nothing in this class links the TabLayout to the
   * ViewPager2.
   */
  protected FragmentHandoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHandoutsBinding>inflateInternal(inflater, R.layout.fragment_handouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is unparented inflation: the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentHandoutsBinding>inflateInternal(inflater, R.layout.fragment_handouts, null, false, component);
  }

  public static FragmentHandoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_handouts tree.
    return (FragmentHandoutsBinding)bind(component, view, R.layout.fragment_handouts);
  }
}
