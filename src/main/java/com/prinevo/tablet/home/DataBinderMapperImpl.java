/*
 * Turns this module's layout resource ids into generated binding objects, and turns tag strings
 * and property ids back into layout ids and names. A static table first maps each R.layout id to a
 * small local case number from 1 to 12. getDataBinder switches on that number and checks the root
 * view's tag against the one expected string before it builds the binding. getLayoutId does the
 * reverse lookup from tag to layout id through its own map. collectDependencies lists three more
 * mappers, so any layout id not in this table simply gets null here.
 */
package com.prinevo.tablet.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.home.databinding.ActivityAllExaminationCalendarBindingSw600dpImpl;
import com.prinevo.tablet.home.databinding.ActivityAllHotCourseBindingImpl;
import com.prinevo.tablet.home.databinding.ActivityAllInformationBindingImpl;
import com.prinevo.tablet.home.databinding.ActivityAllListeningBindingImpl;
import com.prinevo.tablet.home.databinding.ActivityComplaintBindingImpl;
import com.prinevo.tablet.home.databinding.ActivityMyFeedbackBindingImpl;
import com.prinevo.tablet.home.databinding.ActivityMyFeedbackInfoBindingImpl;
import com.prinevo.tablet.home.databinding.FragmentAllLiveBindingImpl;
import com.prinevo.tablet.home.databinding.FragmentNewHomeBindingImpl;
import com.prinevo.tablet.home.databinding.FragmentNewSelectMajorBindingImpl;
import com.prinevo.tablet.home.databinding.FragmentSelectMajorBindingImpl;
import com.prinevo.tablet.home.databinding.ItemExaminationCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYALLEXAMINATIONCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYALLHOTCOURSE = 2;

  private static final int LAYOUT_ACTIVITYALLINFORMATION = 3;

  private static final int LAYOUT_ACTIVITYALLLISTENING = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYMYFEEDBACKINFO = 7;

  private static final int LAYOUT_FRAGMENTALLLIVE = 8;

  private static final int LAYOUT_FRAGMENTNEWHOME = 9;

  private static final int LAYOUT_FRAGMENTNEWSELECTMAJOR = 10;

  private static final int LAYOUT_FRAGMENTSELECTMAJOR = 11;

  private static final int LAYOUT_ITEMEXAMINATIONCALENDAR = 12;

  /**
   * Filled once in the static block below, with one entry per LAYOUT_ constant; a new layout needs
   * a constant, an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_examination_calendar, LAYOUT_ACTIVITYALLEXAMINATIONCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_hot_course, LAYOUT_ACTIVITYALLHOTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_information, LAYOUT_ACTIVITYALLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_listening, LAYOUT_ACTIVITYALLLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback_info, LAYOUT_ACTIVITYMYFEEDBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_live, LAYOUT_FRAGMENTALLLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_select_major, LAYOUT_FRAGMENTNEWSELECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_major, LAYOUT_FRAGMENTSELECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination_calendar, LAYOUT_ITEMEXAMINATIONCALENDAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_new_home yields 9 and reaches the LAYOUT_FRAGMENTNEWHOME
    // case, while an id from another module yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout folder and root index, such as "layout/fragment_all_live_0";
      // without it the method cannot tell which variant was inflated, so a null tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLEXAMINATIONCALENDAR: {
          // This is the only case whose accepted tag names the layout-sw600dp folder, so a view of
          // this layout tagged "layout/activity_all_examination_calendar_0" throws
          // IllegalArgumentException.
          if("layout-sw600dp/activity_all_examination_calendar_0".equals(tag)) {
            return new ActivityAllExaminationCalendarBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_examination_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLHOTCOURSE: {
          // Each case compares with "literal".equals(tag), so a tag of some other type, such as a
          // non-String object, just fails the match and throws.
          if("layout/activity_all_hot_course_0".equals(tag)) {
            return new ActivityAllHotCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_hot_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLINFORMATION: {
          if("layout/activity_all_information_0".equals(tag)) {
            return new ActivityAllInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLLISTENING: {
          if("layout/activity_all_listening_0".equals(tag)) {
            return new ActivityAllListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFEEDBACK: {
          if("layout/activity_my_feedback_0".equals(tag)) {
            return new ActivityMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFEEDBACKINFO: {
          if("layout/activity_my_feedback_info_0".equals(tag)) {
            return new ActivityMyFeedbackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_feedback_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLLIVE: {
          if("layout/fragment_all_live_0".equals(tag)) {
            return new FragmentAllLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSELECTMAJOR: {
          if("layout/fragment_new_select_major_0".equals(tag)) {
            return new FragmentNewSelectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_select_major is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMAJOR: {
          if("layout/fragment_select_major_0".equals(tag)) {
            return new FragmentSelectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATIONCALENDAR: {
          if("layout/item_examination_calendar_0".equals(tag)) {
            return new ItemExaminationCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and no case builds a binding from
    // several root views, so this method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // sKeys lives in a nested class, so the map is built only when this line first runs, and
    // getDataBinder never builds it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, because HashMap.get returns null for an unknown
    // tag, and returning it straight away as an int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in the table, so callers must handle a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; each is a fresh instance made on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinevo.tablet.common.DataBinderMapperImpl());
    result.add(new com.zjy.xbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only four names, keyed 0 to 3; convertBrIdToString gives null for any other id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder accepts, and each maps back to its
     * R.layout id, so a tag and its layout must change in both places to stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Like the matching case in getDataBinder, this layout is keyed only by its sw600dp tag, so
      // a plain "layout/" tag for it returns 0.
      sKeys.put("layout-sw600dp/activity_all_examination_calendar_0", com.prinevo.tablet.home.R.layout.activity_all_examination_calendar);
      sKeys.put("layout/activity_all_hot_course_0", com.prinevo.tablet.home.R.layout.activity_all_hot_course);
      sKeys.put("layout/activity_all_information_0", com.prinevo.tablet.home.R.layout.activity_all_information);
      sKeys.put("layout/activity_all_listening_0", com.prinevo.tablet.home.R.layout.activity_all_listening);
      sKeys.put("layout/activity_complaint_0", com.prinevo.tablet.home.R.layout.activity_complaint);
      sKeys.put("layout/activity_my_feedback_0", com.prinevo.tablet.home.R.layout.activity_my_feedback);
      sKeys.put("layout/activity_my_feedback_info_0", com.prinevo.tablet.home.R.layout.activity_my_feedback_info);
      sKeys.put("layout/fragment_all_live_0", com.prinevo.tablet.home.R.layout.fragment_all_live);
      sKeys.put("layout/fragment_new_home_0", com.prinevo.tablet.home.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_select_major_0", com.prinevo.tablet.home.R.layout.fragment_new_select_major);
      sKeys.put("layout/fragment_select_major_0", com.prinevo.tablet.home.R.layout.fragment_select_major);
      sKeys.put("layout/item_examination_calendar_0", com.prinevo.tablet.home.R.layout.item_examination_calendar);
    }
  }
}
