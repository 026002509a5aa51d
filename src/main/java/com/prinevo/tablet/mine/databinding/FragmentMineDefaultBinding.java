/*
 * Gives typed access to the views of the fragment_mine_default layout, which exposes a single
 * LinearLayout. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated view with bind. The shorter overloads fill in DataBindingUtil's default component and
 * forward to the longer ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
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

import com.prinevo.tablet.mine.R;

public abstract class FragmentMineDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  protected FragmentMineDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so it names the same LinearLayout for the whole life
    // of the binding.
    this.llParent = llParent;
  }

  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params of the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentMineDefaultBinding>inflateInternal(inflater, R.layout.fragment_mine_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and nothing is attached, the returned root has no LayoutParams
    // from its layout attributes until a container adds it.
    return ViewDataBinding.<FragmentMineDefaultBinding>inflateInternal(inflater, R.layout.fragment_mine_default, null, false, component);
  }

  public static FragmentMineDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (FragmentMineDefaultBinding)bind(component, view, R.layout.fragment_mine_default);
  }
}
