/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * Each layout resource id is first translated to a small local number (1 to 19) through a static
 * table, and getDataBinder switches on that number, checks the root view's tag string and builds
 * the matching binding. getLayoutId runs the opposite direction, from tag string back to resource
 * id, using a second table whose keys are the same strings the switch accepts, so the two tables
 * and the switch must list the same layouts. A third table turns bindable ids 0 to 2 into names,
 * and collectDependencies names the two other mappers this one relies on.
 */
package com.prinevo.tablet.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.databinding.ActivityLoginBindingSw600dpPortImpl;
import com.prinevo.tablet.common.databinding.ActivityMainBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityModifyPwdBindingSw600dpPortImpl;
import com.prinevo.tablet.common.databinding.ActivityPreBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityProtocolBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityRegBindingSw600dpImpl;
import com.prinevo.tablet.common.databinding.ActivitySelectMajorBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityShowFragmentBindingImpl;
import com.prinevo.tablet.common.databinding.ActivitySingleVideoPlayBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityVideoPlayerBindingImpl;
import com.prinevo.tablet.common.databinding.ActivityWebviewBindingImpl;
import com.prinevo.tablet.common.databinding.FragmentEmptyBindingImpl;
import com.prinevo.tablet.common.databinding.FragmentProtocolBindingImpl;
import com.prinevo.tablet.common.databinding.FragmentVideoPlayerBindingImpl;
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel1BindingImpl;
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel2BindingImpl;
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel3BindingImpl;
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel4BindingImpl;
import com.prinevo.tablet.common.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 19; 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout this
   * mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 3;

  private static final int LAYOUT_ACTIVITYPRE = 4;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 5;

  private static final int LAYOUT_ACTIVITYREG = 6;

  private static final int LAYOUT_ACTIVITYSELECTMAJOR = 7;

  private static final int LAYOUT_ACTIVITYSHOWFRAGMENT = 8;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEOPLAY = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_FRAGMENTEMPTY = 12;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 13;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 14;

  private static final int LAYOUT_ITEMNEWHANDOUTSLEVEL1 = 15;

  private static final int LAYOUT_ITEMNEWHANDOUTSLEVEL2 = 16;

  private static final int LAYOUT_ITEMNEWHANDOUTSLEVEL3 = 17;

  private static final int LAYOUT_ITEMNEWHANDOUTSLEVEL4 = 18;

  private static final int LAYOUT_LAYOUTTITLEBAR = 19;

  /**
   * Resource id to local number, sized for the 19 entries the static block adds; it is filled once
   * during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id from this module's R with one constant above; adding a layout
    // needs a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_pre, LAYOUT_ACTIVITYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_select_major, LAYOUT_ACTIVITYSELECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_show_fragment, LAYOUT_ACTIVITYSHOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_single_video_play, LAYOUT_ACTIVITYSINGLEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.item_new_handouts_level1, LAYOUT_ITEMNEWHANDOUTSLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.item_new_handouts_level2, LAYOUT_ITEMNEWHANDOUTSLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.item_new_handouts_level3, LAYOUT_ITEMNEWHANDOUTSLEVEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.item_new_handouts_level4, LAYOUT_ITEMNEWHANDOUTSLEVEL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinevo.tablet.common.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.activity_reg the
   * table gives 6, the view's tag must equal layout-sw600dp/activity_reg_0, and an
   * ActivityRegBindingSw600dpImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table yield 0 here, so the method skips every tag check and returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper owns, a missing tag is an error rather than a null result,
      // because the tag decides which binding class fits.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the layout-sw600dp-port variant of activity_login is accepted, so a view whose tag
        // carries any other folder prefix fails with IllegalArgumentException; the same
        // one-variant rule holds in every case below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw600dp-port/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpPortImpl(component, view);
          }
          // Reached when a tag is present but is not the expected string, for example a non-String
          // tag or a tag belonging to another layout; the message includes the received value.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Like activity_login, this layout is matched only in its layout-sw600dp-port form.
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout-sw600dp-port/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRE: {
          if ("layout/activity_pre_0".equals(tag)) {
            return new ActivityPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        // activity_reg is matched under layout-sw600dp without the -port qualifier, unlike
        // activity_login and activity_modify_pwd.
        case  LAYOUT_ACTIVITYREG: {
          if ("layout-sw600dp/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMAJOR: {
          if ("layout/activity_select_major_0".equals(tag)) {
            return new ActivitySelectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWFRAGMENT: {
          if ("layout/activity_show_fragment_0".equals(tag)) {
            return new ActivityShowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEVIDEOPLAY: {
          if ("layout/activity_single_video_play_0".equals(tag)) {
            return new ActivitySingleVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        // The four handout item layouts, levels 1 to 4, each map to their own binding class and
        // are checked independently, so a level-2 tag under the level-1 layout id is rejected.
        case  LAYOUT_ITEMNEWHANDOUTSLEVEL1: {
          if ("layout/item_new_handouts_level1_0".equals(tag)) {
            return new ItemNewHandoutsLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_handouts_level1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHANDOUTSLEVEL2: {
          if ("layout/item_new_handouts_level2_0".equals(tag)) {
            return new ItemNewHandoutsLevel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_handouts_level2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHANDOUTSLEVEL3: {
          if ("layout/item_new_handouts_level3_0".equals(tag)) {
            return new ItemNewHandoutsLevel3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_handouts_level3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHANDOUTSLEVEL4: {
          if ("layout/item_new_handouts_level4_0".equals(tag)) {
            return new ItemNewHandoutsLevel4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_handouts_level4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every case above either returns or
    // throws and the table only yields numbers 1 to 19.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views, with the tag taken from the first
   * view only. No layout here has a multi-view case, so after the tag check an owned layout still
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before indexing, which keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the layout resource id, using the same strings getDataBinder
   * compares against; null or unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, so the result is checked before unboxing;
    // returning it straight as an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local bindable id into its name; only 0, 1 and 2 are mapped, and any other id yields
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call with the base adapters mapper and the xbase mapper, in that
   * order; the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zjy.xbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled the first time sKeys is read, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
        // These numbers belong to this mapper alone: bean is 1 and vm is 2 here, while
        // com.prinevo.tablet.common.BR gives bean 2 and vm 7.
        sKeys.put(0, "_all");
        sKeys.put(1, "bean");
        sKeys.put(2, "vm");
    }
  }

  /**
   * Tag string to resource id; it is initialized on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
        // Keys are a folder prefix plus the layout name plus _0, and must equal, character for
        // character, the strings tested in getDataBinder, so activity_login again appears only
        // with its layout-sw600dp-port prefix.
        sKeys.put("layout-sw600dp-port/activity_login_0", com.prinevo.tablet.common.R.layout.activity_login);
        sKeys.put("layout/activity_main_0", com.prinevo.tablet.common.R.layout.activity_main);
        sKeys.put("layout-sw600dp-port/activity_modify_pwd_0", com.prinevo.tablet.common.R.layout.activity_modify_pwd);
        sKeys.put("layout/activity_pre_0", com.prinevo.tablet.common.R.layout.activity_pre);
        sKeys.put("layout/activity_protocol_0", com.prinevo.tablet.common.R.layout.activity_protocol);
        sKeys.put("layout-sw600dp/activity_reg_0", com.prinevo.tablet.common.R.layout.activity_reg);
        sKeys.put("layout/activity_select_major_0", com.prinevo.tablet.common.R.layout.activity_select_major);
        sKeys.put("layout/activity_show_fragment_0", com.prinevo.tablet.common.R.layout.activity_show_fragment);
        sKeys.put("layout/activity_single_video_play_0", com.prinevo.tablet.common.R.layout.activity_single_video_play);
        sKeys.put("layout/activity_video_player_0", com.prinevo.tablet.common.R.layout.activity_video_player);
        sKeys.put("layout/activity_webview_0", com.prinevo.tablet.common.R.layout.activity_webview);
        sKeys.put("layout/fragment_empty_0", com.prinevo.tablet.common.R.layout.fragment_empty);
        sKeys.put("layout/fragment_protocol_0", com.prinevo.tablet.common.R.layout.fragment_protocol);
        sKeys.put("layout/fragment_video_player_0", com.prinevo.tablet.common.R.layout.fragment_video_player);
        sKeys.put("layout/item_new_handouts_level1_0", com.prinevo.tablet.common.R.layout.item_new_handouts_level1);
        sKeys.put("layout/item_new_handouts_level2_0", com.prinevo.tablet.common.R.layout.item_new_handouts_level2);
        sKeys.put("layout/item_new_handouts_level3_0", com.prinevo.tablet.common.R.layout.item_new_handouts_level3);
        sKeys.put("layout/item_new_handouts_level4_0", com.prinevo.tablet.common.R.layout.item_new_handouts_level4);
        sKeys.put("layout/layout_title_bar_0", com.prinevo.tablet.common.R.layout.layout_title_bar);
    }
  }
}
