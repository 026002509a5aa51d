/*
 * Declares typed handles for every view in the fragment_new_home layout, along with the static
 * entry points that create them. Callers either inflate the layout, with or without a parent, or
 * bind a view that already exists. Each path goes through the data binding library, which builds
 * FragmentNewHomeBindingImpl and passes each view into the protected constructor. All fields are
 * final and are set once there, so code holding a binding can reach any view without a lookup.
 */
package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract because the layout-specific subclass supplies the dirty-flag and rebind logic, while
 * this class only holds the views.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clChangeSpecialty;

  @NonNull
  public final ImageView ivHealthy;

  @NonNull
  public final LinearLayout llExamsCountdownParent;

  /**
   * Four sections repeat one pattern: a tvAll* view, an ll* container, an rv* list and a tvNo*
   * view, each taken from consecutive ids in the subclass table (information uses 14 to 17 and
   * live uses 18 to 21).
   */
  @NonNull
  public final LinearLayout llHotCourse;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llListening;

  @NonNull
  public final LinearLayout llLive;

  /**
   * llParent is the layout's root, the view the subclass reads from slot 0, so getRoot returns
   * this same view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llToAllExaminationCalendarParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHotCourse;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final RecyclerView rvListening;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvAllHotCourse;

  @NonNull
  public final TextView tvAllInformation;

  @NonNull
  public final TextView tvAllListening;

  @NonNull
  public final TextView tvAllLive;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCurrentSpecialty;

  @NonNull
  public final TextView tvExamsCountdown;

  @NonNull
  public final TextView tvExamsCountdownDes;

  @NonNull
  public final TextView tvNoHotCourse;

  @NonNull
  public final TextView tvNoInformation;

  @NonNull
  public final TextView tvNoListening;

  @NonNull
  public final TextView tvNoLive;

  @NonNull
  public final TextView tvUnReadMsg;

  /**
   * Parameters run in alphabetical field order. 13 of them are TextViews, 7 are LinearLayouts and
   * 4 are RecyclerViews, so swapping two arguments of the same type in the subclass still compiles
   * but wires a field to the wrong view.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clChangeSpecialty, ImageView ivHealthy, LinearLayout llExamsCountdownParent, LinearLayout llHotCourse, LinearLayout llInformation, LinearLayout llListening, LinearLayout llLive, LinearLayout llParent, LinearLayout llToAllExaminationCalendarParent, SmartRefreshLayout refresh, RecyclerView rvHotCourse, RecyclerView rvInformation, RecyclerView rvListening, RecyclerView rvLive, NestedScrollView scrollView, StateLayout slParent, TextView tvAllHotCourse, TextView tvAllInformation, TextView tvAllListening, TextView tvAllLive, TextView tvComplaint, TextView tvCurrentSpecialty, TextView tvExamsCountdown, TextView tvExamsCountdownDes, TextView tvNoHotCourse, TextView tvNoInformation, TextView tvNoListening, TextView tvNoLive, TextView tvUnReadMsg) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clChangeSpecialty = clChangeSpecialty;
    this.ivHealthy = ivHealthy;
    this.llExamsCountdownParent = llExamsCountdownParent;
    this.llHotCourse = llHotCourse;
    this.llInformation = llInformation;
    this.llListening = llListening;
    this.llLive = llLive;
    this.llParent = llParent;
    this.llToAllExaminationCalendarParent = llToAllExaminationCalendarParent;
    this.refresh = refresh;
    this.rvHotCourse = rvHotCourse;
    this.rvInformation = rvInformation;
    this.rvListening = rvListening;
    this.rvLive = rvLive;
    this.scrollView = scrollView;
    this.slParent = slParent;
    this.tvAllHotCourse = tvAllHotCourse;
    this.tvAllInformation = tvAllInformation;
    this.tvAllListening = tvAllListening;
    this.tvAllLive = tvAllLive;
    this.tvComplaint = tvComplaint;
    this.tvCurrentSpecialty = tvCurrentSpecialty;
    this.tvExamsCountdown = tvExamsCountdown;
    this.tvExamsCountdownDes = tvExamsCountdownDes;
    this.tvNoHotCourse = tvNoHotCourse;
    this.tvNoInformation = tvNoInformation;
    this.tvNoListening = tvNoListening;
    this.tvNoLive = tvNoLive;
    this.tvUnReadMsg = tvUnReadMsg;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_home and returns its binding. With attachToRoot true the view is added
    // to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached, so the caller must add it somewhere.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_new_home without inflating it again,
    // using the default component.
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
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
