/*
 * Gives typed access to the views of the fragment_my_release layout: a LinearLayout parent, a
 * ViewPager2 and a TabLayout, held in final fields. A binding is obtained either from the static
 * inflate overloads, which inflate the layout and return its binding, or from bind, which wraps a
 * view that is already inflated. The layout declares no variables, so there are no setters and
 * nothing to rebind.
 */
package com.prinevo.tablet.recruit.databinding;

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
import com.prinevo.tablet.recruit.R;

public abstract class FragmentMyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each view is assigned once, from views the data binding runtime has already located, and never
   * changes afterwards.
   */
  protected FragmentMyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReleaseBinding>inflateInternal(inflater, R.layout.fragment_my_release, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<FragmentMyReleaseBinding>inflateInternal(inflater, R.layout.fragment_my_release, null, false, component);
  }

  public static FragmentMyReleaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_release layout, because the layout id
    // given here selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReleaseBinding)bind(component, view, R.layout.fragment_my_release);
  }
}
