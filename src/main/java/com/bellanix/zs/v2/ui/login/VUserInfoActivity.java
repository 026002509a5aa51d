/*
 * Provides the profile edit screen for name, birthday, sex, region and avatar. Every click goes
 * through vuserClick, which opens a date picker, a two-item wheel dialog, a region bottom dialog
 * or the image gallery, and writes the chosen value into the matching view. The avatar is uploaded
 * as soon as it is picked, and the returned image address is kept in headImg. Submit gathers the
 * on-screen values, headImg and the stored user id into a UserInfoBean for the presenter. A
 * finished save, successful or not, as well as back and the delay button, clears the task and
 * opens VHeiHomeActivity.
 */
package com.bellanix.zs.v2.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.model.CityModel;
import com.bellanix.zs.model.DistrictModel;
import com.bellanix.zs.model.ProvinceModel;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.model.bean.UserInfoBean;
import com.bellanix.zs.ui.presenter.UserInfoPresenter;
import com.bellanix.zs.ui.view.IUserInfoView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.RequestBodyUtil;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.address.widget.AddressSelector;
import com.bellanix.zs.widget.address.widget.BottomDialog;
import com.bellanix.zs.widget.address.widget.OnAddressSelectedListener;
import com.bellanix.zs.widget.bir.DatePicker;
import com.bellanix.zs.widget.dialog.WheelDialogFragment;

import java.io.File;
import java.util.List;

/**
 * 功能：用户信息编辑页
 */
public class VUserInfoActivity extends XActivity<UserInfoPresenter> implements IUserInfoView, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {

    /**
     * Holds the image address returned by the last successful upload; submitting before any upload
     * sends an empty string.
     */
    private String headImg = "";
    @BindView(R.id.iv_vuserinfo_icon)
    ImageView icon;
    @BindView(R.id.et_vuser_name)
    EditText name;//姓名
    @BindView(R.id.et_vuser_bir)
    TextView bir;//生日
    @BindView(R.id.tv_vuser_address)
    TextView address;//地区
    @BindView(R.id.tv_vuser_sex)
    TextView sex;//性别
    /**
     * Choices shown by the sex wheel dialog, handed over in the bundle under "dialog_wheel".
     */
    private String[] sexs = new String[]{"男", "女"};
    /**
     * Created on the first region tap and kept afterwards, so later taps show the same instance
     * again.
     */
    private BottomDialog dialog;

    @OnClick({R.id.et_vuser_bir, R.id.tv_user_delay_submit, R.id.iv_vuserinfo_back, R.id.tv_vuser_sex, R.id.tv_user_submit, R.id.tv_vuser_address, R.id.iv_vuserinfo_icon})
    void vuserClick(View view) {
        switch (view.getId()) {
            case R.id.et_vuser_bir:
                // A new picker is built on each tap, limited to 1900-01-01 through 2019-12-31,
                // with 2019-01-10 selected at start.
                DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(AppUtils.toPx(this, 10));
                picker.setRangeEnd(2019, 12, 31);
                picker.setRangeStart(1900, 1, 1);
                picker.setSelectedItem(2019, 1, 10);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked parts are joined with hyphens, so year "1990", month "05" and
                        // day "03" give "1990-05-03".
                        bir.setText(year + "-" + month + "-" + day);
                    }
                });
                // While a wheel turns, the title previews the date by combining the moved wheel's
                // value with the current selection of the other two.
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
                break;
            // Back and delay-submit both leave without saving and go to the home screen.
            case R.id.iv_vuserinfo_back:
            case R.id.tv_user_delay_submit:
                startMainAcitity();
                break;
            case R.id.tv_vuser_sex:
                Bundle bundle = new Bundle();
                bundle.putSerializable("dialog_wheel", sexs);
                WheelDialogFragment wheelDialogFragment = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
                wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                    @Override
                    public void onValueChanged(DialogFragment dialog, String text) {
                    }

                    @Override
                    public void onClickLeft(DialogFragment dialog, String text) {
                        // The left button closes the dialog and leaves the sex field unchanged.
                        wheelDialogFragment.dismiss();
                    }

                    @Override
                    public void onClickRight(DialogFragment dialog, String text) {
                        // The right button copies the chosen text into the sex field.
                        VUserInfoActivity.this.sex.setText(text);
                        wheelDialogFragment.dismiss();
                    }
                });
                wheelDialogFragment.show(getSupportFragmentManager(), "SEX");
                break;
            case R.id.tv_user_submit:
                // The values are sent exactly as shown on screen; nothing here checks for empty
                // fields.
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setRealname(name.getText().toString());
                userInfoBean.setHeadimg(headImg);
                userInfoBean.setSex(sex.getText().toString());
                userInfoBean.setId(SpUtils.getString(this, "user_id", ""));
                userInfoBean.setBirthday(bir.getText().toString());
                userInfoBean.setAddress(address.getText().toString());
                mvpPresenter.uploadUserInfo(userInfoBean);
                break;
            case R.id.tv_vuser_address:
                // Reuses the dialog built on an earlier tap, so its listeners and colours are set
                // only once.
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(this);
                    dialog.setDialogDismisListener(this);
                    dialog.setTextSize(14);
                    dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
                    dialog.setTextSelectedColor(android.R.color.holo_orange_light);
                    dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
                    dialog.show();
                }

                break;
            case R.id.iv_vuserinfo_icon:
                // Opens single-image selection; request code 188 must match the check in
                // onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);
                break;
        }
    }

    private void startMainAcitity() {
        // NEW_TASK together with CLEAR_TASK removes this screen and everything under it, so the
        // home screen becomes the root of a fresh task.
        startActivity(new Intent(this, VHeiHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vuser_info;
    }

    @Override
    protected void initView() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for request 188. SINGLE mode allows one pick, so the first
        // item is the chosen image, and its path is sent as a multipart part named "file".
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            File file = new File(media.getPath());
            mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file"));
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void onUIUpLoadImgSuccess(String img) {
        // Stored for the next submit, then shown circle-cropped, with the default user image while
        // loading and on error.
        headImg = img;
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(R.mipmap.user)
                .placeholder(R.mipmap.user);
        Glide.with(this)
                .load(img)
                .apply(options)
                .into(icon);
    }

    @Override
    public void onUIUpLoadImgFailed(String s) {
        toastShow(s);
    }

    @Override
    public void onSaveUserInfoSuccess() {
        startMainAcitity();
    }

    @Override
    public void onSaveUserInfoFailed(String s) {
        // Even after a failed save the user is sent home, so the unsaved edits are discarded.
        toastShow(s);
        startMainAcitity();
    }

    @Override
    public void onStateSuccess(UserInfoModel userInfoModel) {

    }

    @Override
    public void onStateFailed() {

    }

    @Override
    public void onAddressSelected(ProvinceModel.DataBean province, CityModel.DataBean city, DistrictModel.DataBean district) {
        // Only the district name is shown and later submitted as the address; the province and
        // city are ignored.
        address.setText(district.getDistrictName());
    }

    @Override
    public void dialogclose() {
        // Called when the dialog reports it is closing; dismiss only hides it, so the kept
        // instance can be shown again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
