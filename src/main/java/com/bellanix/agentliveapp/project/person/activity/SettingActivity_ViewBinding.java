package com.bellanix.agentliveapp.project.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View settingCallPhoneView;

  private View settingIsAutoPlayNextView;

  private View settingIsAllow4gPlayView;

  private View settingIsAllow4gDownView;

  private View checkVersionView;

  private View settingClearCacheView;

  private View titleIvLeftView;

  private View settingLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as root, so the layout must be set before this constructor runs; a
    // missing id throws at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    // The call-phone row is found once as a plain View and cast to RelativeLayout for the field,
    // and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.setting_call_phone, "field 'settingCallPhone' and method 'onViewClicked'");
    target.settingCallPhone = Utils.castView(view, R.id.setting_call_phone, "field 'settingCallPhone'", RelativeLayout.class);
    settingCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches get a click listener rather than a checked-change listener, so onViewClicked
    // sees the tap and must read the switch's state itself; a state change made from code does not
    // reach it.
    view = Utils.findRequiredView(source, R.id.setting_is_auto_play_next, "field 'settingIsAutoPlayNext' and method 'onViewClicked'");
    target.settingIsAutoPlayNext = Utils.castView(view, R.id.setting_is_auto_play_next, "field 'settingIsAutoPlayNext'", Switch.class);
    settingIsAutoPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_is_allow_4g_play, "field 'settingIsAllow4gPlay' and method 'onViewClicked'");
    target.settingIsAllow4gPlay = Utils.castView(view, R.id.setting_is_allow_4g_play, "field 'settingIsAllow4gPlay'", Switch.class);
    settingIsAllow4gPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_is_allow_4g_down, "field 'settingIsAllow4gDown' and method 'onViewClicked'");
    target.settingIsAllow4gDown = Utils.castView(view, R.id.setting_is_allow_4g_down, "field 'settingIsAllow4gDown'", Switch.class);
    settingIsAllow4gDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are read and type-checked only; nothing here sets their text.
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    target.settingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'settingVersion'", TextView.class);
    // From here on the views are bound for their clicks alone, with no activity field, so each
    // listener's only holder is the matching field of this object.
    view = Utils.findRequiredView(source, R.id.check_version, "method 'onViewClicked'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onViewClicked'");
    settingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    settingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind stops at the check above instead of nulling
    // references that are already null.
    this.target = null;

    target.titleTxt = null;
    target.servicePhone = null;
    target.settingCallPhone = null;
    target.settingIsAutoPlayNext = null;
    target.settingIsAllow4gPlay = null;
    target.settingIsAllow4gDown = null;
    target.settingCache = null;
    target.settingVersion = null;

    // The listeners are removed through the eight views kept here, since the activity's fields
    // were nulled above and four of the clickable views never had one.
    settingCallPhoneView.setOnClickListener(null);
    settingCallPhoneView = null;
    settingIsAutoPlayNextView.setOnClickListener(null);
    settingIsAutoPlayNextView = null;
    settingIsAllow4gPlayView.setOnClickListener(null);
    settingIsAllow4gPlayView = null;
    settingIsAllow4gDownView.setOnClickListener(null);
    settingIsAllow4gDownView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    settingClearCacheView.setOnClickListener(null);
    settingClearCacheView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
  }
}
