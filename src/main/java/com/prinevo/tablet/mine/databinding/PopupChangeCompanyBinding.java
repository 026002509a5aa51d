/*
 * Exposes the company-name EditText and the company RecyclerView of the popup_change_company
 * layout as final fields. The inflate overloads without a component fill in DataBindingUtil's
 * default and forward to the variants that take one, and those call
 * ViewDataBinding.inflateInternal with this layout id. bind does the same for a view tree that is
 * already inflated.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevo.tablet.mine.R;

public abstract class PopupChangeCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final RecyclerView rvCompany;

  protected PopupChangeCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyName, RecyclerView rvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    // Both references are fixed at construction, so a re-inflated popup needs a new binding to
    // reach its new views.
    this.rvCompany = rvCompany;
  }

  @NonNull
  public static PopupChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup content is added to root at once; with false, root only
    // provides layout params.
    return ViewDataBinding.<PopupChangeCompanyBinding>inflateInternal(inflater, R.layout.popup_change_company, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupChangeCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupChangeCompanyBinding>inflateInternal(inflater, R.layout.popup_change_company, null, false, component);
  }

  public static PopupChangeCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from popup_change_company, the layout id handed to bind.
    return (PopupChangeCompanyBinding)bind(component, view, R.layout.popup_change_company);
  }
}
