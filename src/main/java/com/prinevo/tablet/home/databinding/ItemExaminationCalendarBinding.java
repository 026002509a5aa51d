package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinevo.tablet.common.model.GetCountdownListModel;
import com.prinevo.tablet.home.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemExaminationCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @Bindable
  protected GetCountdownListModel.Data mData;

  protected ItemExaminationCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
  }

  public abstract void setData(@Nullable GetCountdownListModel.Data data);

  @Nullable
  public GetCountdownListModel.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_examination_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationCalendarBinding>inflateInternal(inflater, R.layout.item_examination_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_examination_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationCalendarBinding>inflateInternal(inflater, R.layout.item_examination_calendar, null, false, component);
  }

  public static ItemExaminationCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemExaminationCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExaminationCalendarBinding)bind(component, view, R.layout.item_examination_calendar);
  }
}
