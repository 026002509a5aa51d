/*
 * Maps inflated layout views to their binding classes and translates between layout tags, layout
 * resource ids and bindable variable names. A layout resource id is first turned into a small
 * local number by INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder switches on that number, checks the
 * root view's tag against the expected string and constructs the matching binding. getLayoutId
 * goes the other way, from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. All tables are static and filled once
 * by static initializers, so every instance shares them.
 */
package com.prinevo.tablet.recruit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.recruit.databinding.ActivitySearchApplyingForJobsBindingImpl;
import com.prinevo.tablet.recruit.databinding.ActivityShowAndUpdateInfoBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentApplyingForJobsInfoBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentCreateOrUpdateApplyingForJobsBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentCreateOrUpdateRecruitBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentMyReleaseBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentRecruitBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentRecruitInfoBindingImpl;
import com.prinevo.tablet.recruit.databinding.FragmentRecruitListBindingImpl;
import com.prinevo.tablet.recruit.databinding.ItemApplyingForJobsBindingImpl;
import com.prinevo.tablet.recruit.databinding.ItemRecruitBindingImpl;
import com.prinevo.tablet.recruit.databinding.LayoutRecruitFuncBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is left to mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYSEARCHAPPLYINGFORJOBS = 1;

  private static final int LAYOUT_ACTIVITYSHOWANDUPDATEINFO = 2;

  private static final int LAYOUT_FRAGMENTAPPLYINGFORJOBSINFO = 3;

  private static final int LAYOUT_FRAGMENTCREATEORUPDATEAPPLYINGFORJOBS = 4;

  private static final int LAYOUT_FRAGMENTCREATEORUPDATERECRUIT = 5;

  private static final int LAYOUT_FRAGMENTMYRELEASE = 6;

  private static final int LAYOUT_FRAGMENTRECRUIT = 7;

  private static final int LAYOUT_FRAGMENTRECRUITINFO = 8;

  private static final int LAYOUT_FRAGMENTRECRUITLIST = 9;

  private static final int LAYOUT_ITEMAPPLYINGFORJOBS = 10;

  private static final int LAYOUT_ITEMRECRUIT = 11;

  private static final int LAYOUT_LAYOUTRECRUITFUNC = 12;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the capacity of 12 matches
   * the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Only layouts listed here get a binding; other R.layout entries such as item_filter and
    // popup_filter map to 0, so getDataBinder returns null for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.activity_search_applying_for_jobs, LAYOUT_ACTIVITYSEARCHAPPLYINGFORJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.activity_show_and_update_info, LAYOUT_ACTIVITYSHOWANDUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_applying_for_jobs_info, LAYOUT_FRAGMENTAPPLYINGFORJOBSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_create_or_update_applying_for_jobs, LAYOUT_FRAGMENTCREATEORUPDATEAPPLYINGFORJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_create_or_update_recruit, LAYOUT_FRAGMENTCREATEORUPDATERECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_my_release, LAYOUT_FRAGMENTMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_recruit, LAYOUT_FRAGMENTRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_recruit_info, LAYOUT_FRAGMENTRECRUITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.fragment_recruit_list, LAYOUT_FRAGMENTRECRUITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.item_applying_for_jobs, LAYOUT_ITEMAPPLYINGFORJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.item_recruit, LAYOUT_ITEMRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.recruit.R.layout.layout_recruit_func, LAYOUT_LAYOUTRECRUITFUNC);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.item_recruit looks up 11,
   * the switch picks LAYOUT_ITEMRECRUIT, and a view tagged "layout/item_recruit_0" yields an
   * ItemRecruitBindingImpl. Any other tag throws IllegalArgumentException, and an unlisted
   * layoutId returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a missing tag fails the same way for every
      // listed layout rather than with the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals, so the tag must match exactly; a non-String tag
      // never matches and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHAPPLYINGFORJOBS: {
          if ("layout/activity_search_applying_for_jobs_0".equals(tag)) {
            return new ActivitySearchApplyingForJobsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_applying_for_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWANDUPDATEINFO: {
          if ("layout/activity_show_and_update_info_0".equals(tag)) {
            return new ActivityShowAndUpdateInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_and_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYINGFORJOBSINFO: {
          if ("layout/fragment_applying_for_jobs_info_0".equals(tag)) {
            return new FragmentApplyingForJobsInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_applying_for_jobs_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEORUPDATEAPPLYINGFORJOBS: {
          if ("layout/fragment_create_or_update_applying_for_jobs_0".equals(tag)) {
            return new FragmentCreateOrUpdateApplyingForJobsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_or_update_applying_for_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEORUPDATERECRUIT: {
          if ("layout/fragment_create_or_update_recruit_0".equals(tag)) {
            return new FragmentCreateOrUpdateRecruitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_or_update_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRELEASE: {
          if ("layout/fragment_my_release_0".equals(tag)) {
            return new FragmentMyReleaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUIT: {
          if ("layout/fragment_recruit_0".equals(tag)) {
            return new FragmentRecruitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITINFO: {
          if ("layout/fragment_recruit_info_0".equals(tag)) {
            return new FragmentRecruitInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITLIST: {
          if ("layout/fragment_recruit_list_0".equals(tag)) {
            return new FragmentRecruitListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYINGFORJOBS: {
          if ("layout/item_applying_for_jobs_0".equals(tag)) {
            return new ItemApplyingForJobsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_applying_for_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUIT: {
          if ("layout/item_recruit_0".equals(tag)) {
            return new ItemRecruitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECRUITFUNC: {
          if ("layout/layout_recruit_func_0".equals(tag)) {
            return new LayoutRecruitFuncBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recruit_func is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed case
    // either returns or throws.
    return null;
  }

  /**
   * Form with several root views: a null or empty array returns null at once, and for a listed
   * layout only the first view's tag must be non-null. No binding is constructed here, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/fragment_recruit_0" gives
   * R.layout.fragment_recruit, while a null or unknown tag gives 0, the same absent value the
   * SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A boxed Integer lets a missing key come back as null, which is mapped to 0 instead of
    // failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name from InnerBrLookup, or null when the id has no entry, since SparseArray.get
   * returns null for missing keys; for example 5 gives "vm" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three mappers on each call, one from the base adapters library and two
   * from other packages, so that their layouts and variable ids can be resolved alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinevo.tablet.common.DataBinderMapperImpl());
    result.add(new com.zjy.xbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table with six entries, 0 to 5. As a nested class it is initialized only
   * when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "model");
      sKeys.put(4, "showBtn");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Tag to layout resource id, pairing the same twelve tags that getDataBinder checks. It is
   * loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_search_applying_for_jobs_0", com.prinevo.tablet.recruit.R.layout.activity_search_applying_for_jobs);
      sKeys.put("layout/activity_show_and_update_info_0", com.prinevo.tablet.recruit.R.layout.activity_show_and_update_info);
      sKeys.put("layout/fragment_applying_for_jobs_info_0", com.prinevo.tablet.recruit.R.layout.fragment_applying_for_jobs_info);
      sKeys.put("layout/fragment_create_or_update_applying_for_jobs_0", com.prinevo.tablet.recruit.R.layout.fragment_create_or_update_applying_for_jobs);
      sKeys.put("layout/fragment_create_or_update_recruit_0", com.prinevo.tablet.recruit.R.layout.fragment_create_or_update_recruit);
      sKeys.put("layout/fragment_my_release_0", com.prinevo.tablet.recruit.R.layout.fragment_my_release);
      sKeys.put("layout/fragment_recruit_0", com.prinevo.tablet.recruit.R.layout.fragment_recruit);
      sKeys.put("layout/fragment_recruit_info_0", com.prinevo.tablet.recruit.R.layout.fragment_recruit_info);
      sKeys.put("layout/fragment_recruit_list_0", com.prinevo.tablet.recruit.R.layout.fragment_recruit_list);
      sKeys.put("layout/item_applying_for_jobs_0", com.prinevo.tablet.recruit.R.layout.item_applying_for_jobs);
      sKeys.put("layout/item_recruit_0", com.prinevo.tablet.recruit.R.layout.item_recruit);
      sKeys.put("layout/layout_recruit_func_0", com.prinevo.tablet.recruit.R.layout.layout_recruit_func);
    }
  }
}
