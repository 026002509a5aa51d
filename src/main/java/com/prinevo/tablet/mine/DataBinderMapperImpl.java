/*
 * Picks the data-binding class to build for a view inflated from one of this module's layouts, and
 * answers the reverse lookups the binding runtime asks of a mapper. A layout resource id is first
 * turned into a local number from 1 to 29 through INTERNAL_LAYOUT_ID_LOOKUP. That number selects a
 * switch case, which checks the root view's tag against the one string expected for that layout
 * and then either builds the matching binding or throws. The same tag strings key
 * InnerLayoutIdLookup, which maps a tag back to its resource id, while InnerBrLookup turns binding
 * variable numbers into names. All tables are static, filled once by static initializers and only
 * read afterwards.
 */
package com.prinevo.tablet.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.databinding.ActivityBasicInformationBindingImpl;
import com.prinevo.tablet.mine.databinding.ActivityClassCourseBindingImpl;
import com.prinevo.tablet.mine.databinding.ActivityCourseBindingImpl;
import com.prinevo.tablet.mine.databinding.ActivityPersonalInformationListBindingImpl;
import com.prinevo.tablet.mine.databinding.ActivityPersonalInformationProtectionSettingsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentAboutUsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentClassCourseDesBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentClassCourseListBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentContractBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentCourseHandoutsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentCourseListBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentCourseRecordBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentDownloadListBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentHandoutsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentHandoutsListBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentLearnCenterBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentLocalVideoBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentMineBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentMineDefaultBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentMyCourseBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentMyLikeVideoBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentNewClassHandoutsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentNewCourseHandoutsBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentNewHandoutsListBindingImpl;
import com.prinevo.tablet.mine.databinding.FragmentSettingBindingSw600dpLandImpl;
import com.prinevo.tablet.mine.databinding.ItemBasicInformationBindingImpl;
import com.prinevo.tablet.mine.databinding.ItemPersonalInformationProtectionSettingsBindingImpl;
import com.prinevo.tablet.mine.databinding.ItemSeeMoreHandoutsBindingImpl;
import com.prinevo.tablet.mine.databinding.PopupChangeCompanyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup goes through static tables, so instances hold no state of their own and any two
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
   * hold. getDataBinder relies on this to tell unknown layouts from known ones. Each value from 1
   * to 29 is used once and must match exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYBASICINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYCLASSCOURSE = 2;

  private static final int LAYOUT_ACTIVITYCOURSE = 3;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONLIST = 4;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONPROTECTIONSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTABOUTUS = 6;

  private static final int LAYOUT_FRAGMENTCLASSCOURSEDES = 7;

  private static final int LAYOUT_FRAGMENTCLASSCOURSELIST = 8;

  private static final int LAYOUT_FRAGMENTCONTRACT = 9;

  private static final int LAYOUT_FRAGMENTCOURSEHANDOUTS = 10;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 11;

  private static final int LAYOUT_FRAGMENTCOURSERECORD = 12;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 13;

  private static final int LAYOUT_FRAGMENTHANDOUTS = 14;

  private static final int LAYOUT_FRAGMENTHANDOUTSLIST = 15;

  private static final int LAYOUT_FRAGMENTLEARNCENTER = 16;

  private static final int LAYOUT_FRAGMENTLOCALVIDEO = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTMINEDEFAULT = 19;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 20;

  private static final int LAYOUT_FRAGMENTMYLIKEVIDEO = 21;

  private static final int LAYOUT_FRAGMENTNEWCLASSHANDOUTS = 22;

  private static final int LAYOUT_FRAGMENTNEWCOURSEHANDOUTS = 23;

  private static final int LAYOUT_FRAGMENTNEWHANDOUTSLIST = 24;

  /**
   * Unlike the other layouts, fragment_setting is bound through the class for its
   * layout-sw600dp-land variant. Both its switch case and its InnerLayoutIdLookup entry accept
   * only that variant's tag.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 25;

  private static final int LAYOUT_ITEMBASICINFORMATION = 26;

  private static final int LAYOUT_ITEMPERSONALINFORMATIONPROTECTIONSETTINGS = 27;

  private static final int LAYOUT_ITEMSEEMOREHANDOUTS = 28;

  /**
   * The highest local number, 29, equals the entry count the lookup is sized for. Adding a layout
   * means a new number here, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_POPUPCHANGECOMPANY = 29;

  /**
   * Keys are layout resource ids from R.layout and values are the local numbers above. A capacity
   * of 29 matches the entry count, so the static block fills it without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each of the 29 puts pairs one layout with its local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_information, LAYOUT_ACTIVITYBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_course, LAYOUT_ACTIVITYCLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information_list, LAYOUT_ACTIVITYPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information_protection_settings, LAYOUT_ACTIVITYPERSONALINFORMATIONPROTECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_course_des, LAYOUT_FRAGMENTCLASSCOURSEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_course_list, LAYOUT_FRAGMENTCLASSCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_handouts, LAYOUT_FRAGMENTCOURSEHANDOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_record, LAYOUT_FRAGMENTCOURSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handouts, LAYOUT_FRAGMENTHANDOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handouts_list, LAYOUT_FRAGMENTHANDOUTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_center, LAYOUT_FRAGMENTLEARNCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video, LAYOUT_FRAGMENTLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_default, LAYOUT_FRAGMENTMINEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_like_video, LAYOUT_FRAGMENTMYLIKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_class_handouts, LAYOUT_FRAGMENTNEWCLASSHANDOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_course_handouts, LAYOUT_FRAGMENTNEWCOURSEHANDOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_handouts_list, LAYOUT_FRAGMENTNEWHANDOUTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_information, LAYOUT_ITEMBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_information_protection_settings, LAYOUT_ITEMPERSONALINFORMATIONPROTECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_more_handouts, LAYOUT_ITEMSEEMOREHANDOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_company, LAYOUT_POPUPCHANGECOMPANY);
  }

  /**
   * Builds the binding for a single root view. For a layout id this module does not hold, the
   * lookup yields 0 and the method returns null without touching the view, which tells the caller
   * this mapper has no binding for that id. For a known id, the view's tag must be exactly the
   * expected string, or an exception is thrown instead of null being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mine yields 18, which selects the LAYOUT_FRAGMENTMINE case. An id
    // that is not in the table yields 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched against any expected string, so it fails here with a
      // RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It calls equals on a literal, so a tag that is not an equal
      // String simply fails the match. It then either constructs the binding from the given
      // component and view, or throws IllegalArgumentException naming the layout and the tag
      // received. No case falls through, because each branch ends in a return or a throw.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_basic_information_0" gets an
        // ActivityBasicInformationBindingImpl. The same layout id with any other tag throws, and
        // the message includes the tag received.
        case  LAYOUT_ACTIVITYBASICINFORMATION: {
          if ("layout/activity_basic_information_0".equals(tag)) {
            return new ActivityBasicInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSCOURSE: {
          if ("layout/activity_class_course_0".equals(tag)) {
            return new ActivityClassCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONLIST: {
          if ("layout/activity_personal_information_list_0".equals(tag)) {
            return new ActivityPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONPROTECTIONSETTINGS: {
          if ("layout/activity_personal_information_protection_settings_0".equals(tag)) {
            return new ActivityPersonalInformationProtectionSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information_protection_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSCOURSEDES: {
          if ("layout/fragment_class_course_des_0".equals(tag)) {
            return new FragmentClassCourseDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_course_des is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSCOURSELIST: {
          if ("layout/fragment_class_course_list_0".equals(tag)) {
            return new FragmentClassCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACT: {
          if ("layout/fragment_contract_0".equals(tag)) {
            return new FragmentContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEHANDOUTS: {
          if ("layout/fragment_course_handouts_0".equals(tag)) {
            return new FragmentCourseHandoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_handouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new FragmentCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERECORD: {
          if ("layout/fragment_course_record_0".equals(tag)) {
            return new FragmentCourseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDOUTS: {
          if ("layout/fragment_handouts_0".equals(tag)) {
            return new FragmentHandoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDOUTSLIST: {
          if ("layout/fragment_handouts_list_0".equals(tag)) {
            return new FragmentHandoutsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handouts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNCENTER: {
          if ("layout/fragment_learn_center_0".equals(tag)) {
            return new FragmentLearnCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEO: {
          if ("layout/fragment_local_video_0".equals(tag)) {
            return new FragmentLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDEFAULT: {
          if ("layout/fragment_mine_default_0".equals(tag)) {
            return new FragmentMineDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSE: {
          if ("layout/fragment_my_course_0".equals(tag)) {
            return new FragmentMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKEVIDEO: {
          if ("layout/fragment_my_like_video_0".equals(tag)) {
            return new FragmentMyLikeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_like_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCLASSHANDOUTS: {
          if ("layout/fragment_new_class_handouts_0".equals(tag)) {
            return new FragmentNewClassHandoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_class_handouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCOURSEHANDOUTS: {
          if ("layout/fragment_new_course_handouts_0".equals(tag)) {
            return new FragmentNewCourseHandoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_course_handouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHANDOUTSLIST: {
          if ("layout/fragment_new_handouts_list_0".equals(tag)) {
            return new FragmentNewHandoutsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_handouts_list is invalid. Received: " + tag);
        }
        // Only the "layout-sw600dp-land/fragment_setting_0" tag is accepted here. A
        // fragment_setting view whose tag names any other resource folder throws instead of being
        // bound.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout-sw600dp-land/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICINFORMATION: {
          if ("layout/item_basic_information_0".equals(tag)) {
            return new ItemBasicInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALINFORMATIONPROTECTIONSETTINGS: {
          if ("layout/item_personal_information_protection_settings_0".equals(tag)) {
            return new ItemPersonalInformationProtectionSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_information_protection_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEMOREHANDOUTS: {
          if ("layout/item_see_more_handouts_0".equals(tag)) {
            return new ItemSeeMoreHandoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_more_handouts is invalid. Received: " + tag);
        }
        // The last of the 29 cases. The table only yields numbers 1 to 29, and a value matching no
        // case would leave the switch and reach the final return null.
        case  LAYOUT_POPUPCHANGECOMPANY: {
          if ("layout/popup_change_company_0".equals(tag)) {
            return new PopupChangeCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_change_company is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding given several root views. A null or empty array gives null at once. For
   * a known layout id, the first view must still carry a tag or a RuntimeException is thrown. No
   * binding is built on any path: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: it returns the R.layout id for a tag
   * string, and 0 for both a null tag and a tag the table does not hold. Example:
   * "layout/fragment_mine_0" gives R.layout.fragment_mine, while "layout/fragment_mine_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so its table is built on
    // the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name through InnerBrLookup. Numbers 0 to 3 give "_all",
   * "bean", "position" and "vm". Any other number returns null, because SparseArray.get yields
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, in the order they are added. A new list is built
   * on each call, and its capacity of 3 matches the three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first, followed by the
    // mappers of the two other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinevo.tablet.common.DataBinderMapperImpl());
    result.add(new com.zjy.xbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names for convertBrIdToString. As a nested class, its static block runs
   * only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 3, so a capacity of 4 covers all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, and is initialized on first access just
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 33 for 29 entries. With HashMap's default load factor of 0.75, the table
     * rounds up to 64 buckets with a threshold of 48, so none of the puts causes a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the same literal that the matching switch case in getDataBinder accepts, so a
      // tag that passes one lookup also resolves in the other. Editing one string without the
      // other breaks that pairing.
      sKeys.put("layout/activity_basic_information_0", R.layout.activity_basic_information);
      sKeys.put("layout/activity_class_course_0", R.layout.activity_class_course);
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_personal_information_list_0", R.layout.activity_personal_information_list);
      sKeys.put("layout/activity_personal_information_protection_settings_0", R.layout.activity_personal_information_protection_settings);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_class_course_des_0", R.layout.fragment_class_course_des);
      sKeys.put("layout/fragment_class_course_list_0", R.layout.fragment_class_course_list);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_course_handouts_0", R.layout.fragment_course_handouts);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_record_0", R.layout.fragment_course_record);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_handouts_0", R.layout.fragment_handouts);
      sKeys.put("layout/fragment_handouts_list_0", R.layout.fragment_handouts_list);
      sKeys.put("layout/fragment_learn_center_0", R.layout.fragment_learn_center);
      sKeys.put("layout/fragment_local_video_0", R.layout.fragment_local_video);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_default_0", R.layout.fragment_mine_default);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_like_video_0", R.layout.fragment_my_like_video);
      sKeys.put("layout/fragment_new_class_handouts_0", R.layout.fragment_new_class_handouts);
      sKeys.put("layout/fragment_new_course_handouts_0", R.layout.fragment_new_course_handouts);
      sKeys.put("layout/fragment_new_handouts_list_0", R.layout.fragment_new_handouts_list);
      // The only key outside the plain layout folder. It still resolves to
      // R.layout.fragment_setting, the same id the forward table maps to LAYOUT_FRAGMENTSETTING.
      sKeys.put("layout-sw600dp-land/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_basic_information_0", R.layout.item_basic_information);
      sKeys.put("layout/item_personal_information_protection_settings_0", R.layout.item_personal_information_protection_settings);
      sKeys.put("layout/item_see_more_handouts_0", R.layout.item_see_more_handouts);
      sKeys.put("layout/popup_change_company_0", R.layout.popup_change_company);
    }
  }
}
