/*
 * Exposes eight views of the fragment_answer_report layout: a LinearLayout, a StateLayout and six
 * TextViews. A binding is created by inflating the layout or by binding a view already inflated
 * from it. The static overloads forward to one another with the default component, and the final
 * call passes this layout's id to ViewDataBinding.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAnswerReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMyCount;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are taken in the alphabetical order of the field names. Six are TextViews, so a subclass
   * that swaps two of them still compiles but fills the wrong fields.
   */
  protected FragmentAnswerReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, StateLayout slParent, TextView tvCount, TextView tvDay, TextView tvMax, TextView tvMyCount, TextView tvMyRank, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.slParent = slParent;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvMax = tvMax;
    this.tvMyCount = tvMyCount;
    this.tvMyRank = tvMyRank;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true makes the inflated hierarchy a child of root; false uses root only for
   * layout parameters. The default component may be null.
   */
  @NonNull
  public static FragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerReportBinding>inflateInternal(inflater, R.layout.fragment_answer_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the returned root is attached.
   */
  @NonNull
  public static FragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerReportBinding>inflateInternal(inflater, R.layout.fragment_answer_report, null, false, component);
  }

  /**
   * Meant for the root view of a fragment_answer_report hierarchy; the cast in the two-argument
   * overload relies on bind resolving that layout id.
   */
  public static FragmentAnswerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAnswerReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnswerReportBinding)bind(component, view, R.layout.fragment_answer_report);
  }
}
