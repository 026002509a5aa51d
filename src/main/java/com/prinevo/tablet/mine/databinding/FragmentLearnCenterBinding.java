/*
 * Exposes the views of the learning center layout (a LinearLayout, two MaterialButtons, a
 * ViewPager2 and three TextViews) with factories for R.layout.fragment_learn_center. Inflate and
 * bind overloads that lack a component supply DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind. No text, listener or
 * adapter is set on these views in this class.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.mine.R;

public abstract class FragmentLearnCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialButton mbSingle;

  @NonNull
  public final MaterialButton mbSpecial;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvToSee;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  /**
   * The seven views arrive in name order, from llParent through tvTotal, and each is stored in the
   * field of the same name.
   */
  protected FragmentLearnCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, MaterialButton mbSingle, MaterialButton mbSpecial, ViewPager2 pager,
      TextView tvToSee, TextView tvToday, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.mbSingle = mbSingle;
    this.mbSpecial = mbSpecial;
    this.pager = pager;
    this.tvToSee = tvToSee;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the tree
    // is also added to root.
    return ViewDataBinding.<FragmentLearnCenterBinding>inflateInternal(inflater, R.layout.fragment_learn_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the root unattached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentLearnCenterBinding>inflateInternal(inflater, R.layout.fragment_learn_center, null, false, component);
  }

  public static FragmentLearnCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_learn_center tree, matching the layout id passed to the
    // lookup.
    return (FragmentLearnCenterBinding)bind(component, view, R.layout.fragment_learn_center);
  }
}
