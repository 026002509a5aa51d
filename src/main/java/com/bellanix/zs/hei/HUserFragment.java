/*
 * Drives the user account screen. On each resume it reads the stored user_id preference. If none
 * is stored, it resets the header to the login prompt; otherwise it asks UserStatePresenter for
 * the profile, which comes back through onStateSuccess or onStateFailed. Click handlers, wired up
 * by the generated binding class, send taps to other activities, and some of them first check
 * user_id and send a signed-out user to the login screen instead. SpUtils preferences are the
 * shared state: on success the fragment writes userrole, user_nice and user_head_img, and on
 * failure it clears user_id so the next resume shows the signed-out header.
 */
package com.bellanix.zs.hei;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.download.DownloadCenterActivity;
import com.bellanix.zs.download.FileListActivity;
import com.bellanix.zs.hei.ui.MyWalletActivity;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.shop.ui.MyGroupBuyActivity;
import com.bellanix.zs.ui.activity.AllOrderActivity;
import com.bellanix.zs.ui.activity.UserInfoActivity;
import com.bellanix.zs.ui.activity.usermodule.HistoryActivity;
import com.bellanix.zs.ui.presenter.UserStatePresenter;
import com.bellanix.zs.ui.view.IUserStateView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.ui.set.SettingActivity;
import com.bellanix.zs.v3.AllShortVideoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The presenter comes from createPresenter below and reports back through the IUserStateView
 * callbacks onStateSuccess and onStateFailed.
 */
public class HUserFragment extends XFragment<UserStatePresenter> implements IUserStateView {

    /**
     * These fields are filled by HUserFragment_ViewBinding and set back to null by its unbind, so
     * they can only be used while the view is bound.
     */
    @BindView(R.id.tv_login)
    TextView login;
    @BindView(R.id.tv_user_sub)
    TextView sub;
    @BindView(R.id.iv_user_icon)
    ImageView icon;
    @BindView(R.id.llAboutUs)
    LinearLayout llAboutUs;

    /**
     * Created in attachView; requestPermissions relies on it being set before any click reaches
     * it.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getContentViewId() {
        return R.layout.user_fragment_h;
    }

    @Override
    protected void attachView() {
        rxPermissions = new RxPermissions(this);
    }

    /**
     * Holds the stored login id read on the latest onResume; the click handlers read the
     * preference again rather than this field.
     */
    private String user_id;
    @Override
    public void onResume() {
        super.onResume();
        // The empty default means that a missing preference is handled the same as an explicit
        // sign-out.
        user_id = SpUtils.getString(getContext(), "user_id", "");
        if (user_id.equals("")) {
            login.setText("登录/注册");
            sub.setText("立即登录,解锁更多使用功能");
            icon.setImageResource(R.mipmap.user);
        } else {
            // The header is filled in later, when the presenter calls back, so until then it keeps
            // whatever it last showed.
            mPresenter.getUserInitInfo(user_id);
        }
    }

    @Override
    protected UserStatePresenter createPresenter() {
        return new UserStatePresenter(this);
    }

    /**
     * The login label opens the login screen when no user_id is stored and the user info screen
     * otherwise; settings opens without any check.
     */
    @OnClick({  R.id.ll_user_set,R.id.tv_login})
    void noClikccheck(View v) {
        switch (v.getId()) {

            case R.id.ll_user_set:
                toClass(getContext(), SettingActivity.class);
                break;

            case R.id.tv_login:
                if (SpUtils.getString(getContext(), "user_id", "").equals("")) {
                    Navigation.getInstance().startLoginActivity(getContext());
                } else {
                    toClass(getContext(), UserInfoActivity.class);
                }
                break;
        }
    }



    /**
     * Most targets here open without a login check; ll_user_info checks user_id itself, and the
     * course and save rows first go through the permission request.
     */
    @OnClick({R.id.ll_user_course, R.id.ll_card, R.id.ll_user_save, R.id.ll_user_history, R.id.llAboutUs,
            R.id.ll_user_info, R.id.ll_user_live, R.id.llCallService, R.id.llNews, R.id.ll_user_kefu})
    void userClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_kefu:
                toClass(getContext(), OnlineServiceActivity.class);
                break;
            case R.id.llCallService:
                // Asks for confirmation before leaving for the dialer; the negative button only
                // dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage("您将会和客服进行电话沟通，确定继续吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                // The buttons are recoloured only after show(), because getButton returns them
                // only once the dialog has been shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                break;
            case R.id.llNews:
                toClass(getContext(), NewsActivity.class);
                break;
            case R.id.llAboutUs:
                toClass(getContext(), AboutUsActivity.class);
                break;
            case R.id.ll_user_course:
                requestPermissions(true);
                break;
            case R.id.ll_card:
                toClass(getContext(), DownloadCenterActivity.class);
                break;
            case R.id.ll_user_live:
                toClass(getContext(), AllShortVideoActivity.class);
                break;
            case R.id.ll_user_history:
                toClass(getContext(), HistoryActivity.class);
                break;
            case R.id.ll_user_info:
                if (SpUtils.getString(getContext(), "user_id", "").equals("")) {
                    Navigation.getInstance().startLoginActivity(getContext());
                } else {
                    toClass(getContext(), UserInfoActivity.class);
                }
                break;
            case R.id.ll_user_save:
                requestPermissions(false);
                break;
        }
    }

    /**
     * 多个权限
     *
     * @param isCourse
     */
    public void requestPermissions(boolean isCourse) {
        // Asks for all the listed permissions in one request and receives a single combined
        // result; the isCourse flag then picks the course screen (true) or the file list (false).
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA)
                .subscribe(b -> {
                    if (isCourse) {
                        Navigation.getInstance().startMyCourseActivity(getContext());
                    } else {
                        toClass(getContext(), FileListActivity.class);
                    }
                });
    }

    /**
     * Every target here needs a signed-in user, so the user_id check comes before the switch and a
     * signed-out tap always leads to login.
     */
    @OnClick({R.id.tv_user_gb, R.id.tv_user_cart, R.id.tv_user_wallet,R.id.llUserOrder,R.id.llUserGb,R.id.ll_user_yt})
    void userInfo(View v) {
        if (SpUtils.getString(getContext(), "user_id", "").equals("")) {
            Navigation.getInstance().startLoginActivity(getContext());
        } else {
            switch (v.getId()) {
                case R.id.llUserOrder://全部订单
                    toClass(getContext(), AllOrderActivity.class);
                    break;
                case R.id.tv_user_wallet:
                    toClass(getContext(), MyWalletActivity.class);
                    break;
                case R.id.llUserGb:
                    toClass(getContext(), MyGroupBuyActivity.class);
                    break;
                case R.id.ll_user_yt:
                    toClass(getContext(), YtActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
        // userrole is stored before the id check, so it is saved on both the signed-out and the
        // signed-in branch.
        SpUtils.put(getContext(),"userrole",model.getData().getUserrole());
        // An empty id in the response is treated as signed out, even though a user_id was stored
        // when the request was made.
        if (model.getData().getId().equals("")) {//未登录
            login.setText("登录/注册");
            SpUtils.put(getContext(), "user_nice", "游客");
        } else {
            // A null nickname or head image is replaced by an empty string, so the greeting and
            // the stored preferences never get null from these fields.
            if (model.getData().getNickname() == null) {
                model.getData().setNickname("");
            }
            if (model.getData().getHeadimg() == null) {
                model.getData().setHeadimg("");
            }
            login.setText("加油," + model.getData().getNickname());
            SpUtils.put(getContext(), "user_nice", model.getData().getNickname());
            SpUtils.put(getContext(), "user_head_img", model.getData().getHeadimg());
            // Glide loads the avatar asynchronously, tied to this fragment's lifecycle, and crops
            // it to a circle before setting it on icon.
            Glide.with(this).load(model.getData().getHeadimg()).apply(RequestOptions.circleCropTransform()).into(icon);
            // Prefixing an empty string turns the mobile value into text whatever its type.
            sub.setText("" + model.getData().getMobile());
        }
    }

    @Override
    public void onStateFailed(String info) {
        // Clearing user_id makes later taps and the next onResume treat the user as signed out.
        SpUtils.put(getContext(), "user_id", "");
        SpUtils.put(getContext(), "user_nice", "游客");
        login.setText("登录/注册");
        sub.setText("立即登录,解锁更多使用功能");
        icon.setImageResource(R.mipmap.user);
    }

}
