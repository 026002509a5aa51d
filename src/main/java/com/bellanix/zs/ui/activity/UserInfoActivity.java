/*
 * Shows the logged-in user's profile and sends changes to the server one field at a time. initView
 * finds the views, reads the stored user id and loads the profile with getUserInfo; refreshView
 * copies the result onto the screen. Each click sets the shared type code and opens a text dialog
 * or a date picker, starts the avatar flow, or sends the chosen sex at once. uploadInfo reads type
 * to decide which single UserInfoBean field to fill, and a "0" status reloads the profile. For the
 * avatar, the path runs from the permission request to the gallery, onActivityResult, uploadImg
 * and then uploadInfo, with type still 2.
 */
package com.bellanix.zs.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.UploadImgModel;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.model.bean.UserInfoBean;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.RequestBodyUtil;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.bir.DatePicker;
import com.bellanix.zs.widget.dialog.BaseDialogFragment;
import com.bellanix.zs.widget.dialog.EditDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class UserInfoActivity extends XActivity implements View.OnClickListener {
    private LinearLayout llSetMobile;//手机号
    private TextView tvSetMobile;
    private LinearLayout llSetReanmame;//用户昵称
    private TextView tvSetName;
    private LinearLayout llSetIcon;//头像
    private ImageView ivSetIcon;
    private LinearLayout llSetSchool;//院校
    private TextView tvSetSchool;
    private LinearLayout llSetGrade;//年级
    private TextView tvSetGrade;
    private LinearLayout llSetMajor;//专业
    private TextView tvSetMajor;
    private LinearLayout llSetAddress;//地址
    private TextView tvSetAddress;
    private LinearLayout llChangepassword;//修改密码
    private TextView tvTitleName;
    private FrameLayout ivTitleBack;
    /**
     * Filled in initView from SpUtils under "user_id", with "" passed as the fallback, and sent as
     * the argument to getUserInfo.
     */
    private String userId;
    /**
     * Replaced with a new instance on every avatar click.
     */
    private RxPermissions rxPermissions;
    private LinearLayout llSetRealName;
    private TextView tvRealName;
    private LinearLayout llSetCompanyAddress;
    private TextView tvSetCompanyAddress;
    private LinearLayout llSetBirthday;
    private TextView tvBirthday;
    private RadioGroup rgSex;
    private RadioButton rbMan;
    private RadioButton rbWoman;

    //0初始值 1更新用户名 2更新头像 3更新院校 4更新年级 5更新专业 6更新地址 10更新名字
    //11更新公司名称 12更新生日 13更新性别
    private int type = 0;

    /**
     * llSetMobile is not registered, so the mobile row shows the number but cannot be tapped to
     * edit it.
     */
    @Override
    public void initListener() {
        super.initListener();
        llSetReanmame.setOnClickListener(this);
        llSetSchool.setOnClickListener(this);
        llSetGrade.setOnClickListener(this);
        llSetMajor.setOnClickListener(this);
        llSetIcon.setOnClickListener(this);
        llSetAddress.setOnClickListener(this);
        llChangepassword.setOnClickListener(this);
        llSetRealName.setOnClickListener(this);
        llSetCompanyAddress.setOnClickListener(this);
        llSetBirthday.setOnClickListener(this);
        // Click listeners are used instead of a RadioGroup change listener, so the setChecked
        // calls in refreshView do not trigger an upload.
        rbMan.setOnClickListener(this);
        rbWoman.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);

        llSetMobile = (LinearLayout) findViewById(R.id.ll_set_mobile);
        tvSetMobile = (TextView) findViewById(R.id.tv_set_mobile);
        llSetReanmame = (LinearLayout) findViewById(R.id.ll_set_reanmame);
        tvSetName = (TextView) findViewById(R.id.tv_set_name);
        llSetIcon = (LinearLayout) findViewById(R.id.ll_set_icon);
        ivSetIcon = (ImageView) findViewById(R.id.iv_set_icon);
        llSetSchool = (LinearLayout) findViewById(R.id.ll_set_school);
        tvSetSchool = (TextView) findViewById(R.id.tv_set_school);
        llSetGrade = (LinearLayout) findViewById(R.id.ll_set_grade);
        tvSetGrade = (TextView) findViewById(R.id.tv_set_grade);
        llSetMajor = (LinearLayout) findViewById(R.id.ll_set_major);
        tvSetMajor = (TextView) findViewById(R.id.tv_set_major);
        llSetAddress = (LinearLayout) findViewById(R.id.ll_set_address);
        tvSetAddress = (TextView) findViewById(R.id.tv_set_address);
        llChangepassword = (LinearLayout) findViewById(R.id.ll_changepassword);
        llSetRealName = (LinearLayout) findViewById(R.id.llSetRealName);
        tvRealName = (TextView) findViewById(R.id.tvRealName);
        llSetCompanyAddress = (LinearLayout) findViewById(R.id.llSetCompanyAddress);
        tvSetCompanyAddress = (TextView) findViewById(R.id.tvSetCompanyAddress);
        llSetBirthday = (LinearLayout) findViewById(R.id.llSetBirthday);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        rgSex = (RadioGroup) findViewById(R.id.rgSex);
        rbMan = (RadioButton) findViewById(R.id.rbMan);
        rbWoman = (RadioButton) findViewById(R.id.rbWoman);

        ivTitleBack.setOnClickListener(view-> finish());
        tvTitleName.setText("账号设置");

        // This must run before getUserInfo, because the request sends this id.
        userId = SpUtils.getString(this, "user_id", "");
        getUserInfo();
    }

    /**获取用户信息
     */
    private void getUserInfo() {
        // Paired with hideLoading in onFinish, which runs after success or failure.
        showLoading();
        addSubscription(apiStores().getUserInfo(userId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                // Status "0" means success; any other status shows the server's message, and the
                // screen is left unchanged.
                if (model.getStatus().equals("0"))
                    refreshView(model.getData());
                else
                    toastShow(model.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                toastShow(msg);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**刷新页面
     */
    private void refreshView(UserInfoModel.DataBean data) {
        // With no data, every view keeps what it already shows.
        if (data == null) {
            return;
        }
        tvSetName.setText(data.getNickname());
        tvSetMobile.setText(data.getMobile());
        tvSetSchool.setText(data.getSchools());
        tvSetAddress.setText(data.getAddress());
        tvSetGrade.setText(data.getGradeclass());
        tvSetMajor.setText(data.getCourseTypeSubclassName());
        tvRealName.setText(data.getRealname());
        tvSetCompanyAddress.setText(data.getUserCompanyName());
        tvBirthday.setText(data.getBirthday());
        // Only the exact strings "男" and "女" check a button; any other value, such as an empty
        // string, leaves both buttons as they were.
        if (data.getSex() != null) {
            if (data.getSex().equals("男")) {
                rbMan.setChecked(true);
            } else if (data.getSex().equals("女")) {
                rbWoman.setChecked(true);
            }
        }
        // If the head image value is empty, the layout's image stays; otherwise Glide loads it
        // from the returned value.
        if (!TextUtils.isEmpty(data.getHeadimg()))
            Glide.with(this).load(data.getHeadimg()).into(ivSetIcon);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls apiStores directly through addSubscription.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_set_reanmame) {//用户名
            // type is set before the dialog opens, because the dialog callback calls uploadInfo,
            // which reads type to choose the field.
            type = 1;
            showEditDialog("用户名", tvSetName.getText().toString());
        } else if (i == R.id.ll_set_icon) {//头像
            type = 2;
            // type must still be 2 when uploadImg finishes, because uploadInfo reads it only then,
            // after the gallery and upload have finished.
            requestPermission();
        } else if (i == R.id.ll_set_school) {//院校
            type = 3;
            showEditDialog("院校", tvSetSchool.getText().toString());
        } else if (i == R.id.ll_set_grade) {//年级
            type = 4;
            showEditDialog("年级", tvSetGrade.getText().toString());
        } else if (i == R.id.ll_set_major) {//专业
            type = 5;
            showEditDialog("专业", tvSetMajor.getText().toString());
        } else if (i == R.id.ll_set_address) {//地址
            type = 6;
            showEditDialog("地址", tvSetAddress.getText().toString());
        } else if (i == R.id.ll_changepassword) {//修改密码
            // Opens another screen and leaves type unchanged.
            toClass(this, ChangePassWordActivity.class);

        }else if(R.id.llSetRealName == i){//真实姓名
            type = 10;
            showEditDialog("真实姓名", tvRealName.getText().toString());
        }else if(i == R.id.llSetCompanyAddress){//公司
            type = 11;
            showEditDialog("公司", tvSetCompanyAddress.getText().toString());
        }else if(i == R.id.llSetBirthday){//出生日
            DatePicker picker = new DatePicker(this);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setTopPadding(AppUtils.toPx(this, 10));
            picker.setRangeEnd(2019, 12, 31);//年份都最大不能选超过2019年的（月份不能超过12，日不能超过31）
            picker.setRangeStart(1900, 1, 1);//年份都最小不能选小于1900年的（月份不能小于1，日不能小于1）
            picker.setSelectedItem(2019, 1, 10);//更改初始化位置
            picker.setResetWhileWheel(false);//设置是否联动
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // type is set only when a date is confirmed, so dismissing the picker sends
                    // nothing; if the picker gave "1990", "5" and "7", the value sent would be
                    // "1990-5-7".
                    type = 12;
                    uploadInfo(year + "-" + month + "-" + day);
                }
            });
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    // Shows the date being chosen in the title by joining the value just wheeled
                    // with the picker's current selection for the other two parts.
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
        }else if(i == R.id.rbMan){//男
            // Sends on every click, so tapping the already checked button sends the same value
            // again.
            type = 13;
            uploadInfo("男");
        }else if(i == R.id.rbWoman){//女
            type = 13;
            uploadInfo("女");
        }
    }

    private void requestPermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA).subscribe(aBoolean -> {
            // request emits one combined boolean, which is only logged here; the gallery then
            // opens.
            Log.e("TAG", "needPermission: " + aBoolean);
            getSetIcon();
        });
    }

    private void getSetIcon() {
        // Opens a single-choice image gallery with a camera option and compression enabled, and
        // the choice comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true) // 是否压缩
                .minimumCompressSize(500)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**修改对话框
     */
    private void showEditDialog(String title, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // With an empty current value the dialog shows a prompt instead of prefilled text; for
        // example an empty school gives the hint "请填写院校".
        if (TextUtils.isEmpty(text)) {
            bundle.putString("hint", "请填写" + title);
        } else {
            bundle.putString("text", text);
        }
        EditDialog dialog = (EditDialog) BaseDialogFragment.newInstance(EditDialog.class, bundle);
        dialog.setListener(new EditDialog.IReasonClickListener() {
            @Override
            public void reasonListener(String info) {
                // Sends whatever the dialog returns, using the type that the caller set before
                // opening it.
                uploadInfo(info);
            }
        });
        dialog.show(getSupportFragmentManager(), "REJ");
    }

    /** 修改用户信息
     * 0初始值 1更新用户名 2更新头像 3更新院校 4更新年级 5更新个人专业属性 6更新地址 10更新名字 11更新公司名称 12更新生日 13更新性别
     */
    private void uploadInfo(final String info) {

        // Each request carries the "user_id" value as token and a fixed company id, plus at most
        // one profile field. The field comes from type: 1 nickname, 2 head image, 3 schools, 4
        // grade, 5 course subclass name, 6 address, 10 real name, 11 company name, 12 birthday, 13
        // sex.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setToken(SpUtils.getString(this,"user_id",""));
        userInfoBean.setCompanyId("xiaohei");
        // For example, type 4 with info "2班" fills only gradeclass; type 0 or any unlisted value
        // sends just the token and company id.
        switch (type) {
            case 1:
                userInfoBean.setNickname(info);
                break;
            case 2:
                userInfoBean.setHeadimg(info);
                break;
            case 3:
                userInfoBean.setSchools(info);
                break;
            case 4:
                userInfoBean.setGradeclass(info);
                break;
            case 5:
                userInfoBean.setCourseTypeSubclassName(info);
                break;
            case 6:
                userInfoBean.setAddress(info);
                break;
            case 10:
                userInfoBean.setRealname(info);
                break;
            case 11:
                userInfoBean.setUserCompanyName(info);
                break;
            case 12:
                userInfoBean.setBirthday(info);
                break;
            case 13:
                userInfoBean.setSex(info);
                break;
            default:
                break;
        }

        addSubscription(apiStores().updateUserInfo(userInfoBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    // Reloads the whole profile from the server so the screen shows the stored
                    // values instead of the local input.
                    getUserInfo();
                }else{
                    ToastUtils.show(model.getMessage());
                }
            }

            @Override
            public void onFailure(final String msg) {
                ToastUtils.show(msg);
            }

            // Empty because this request shows no loading indicator, so there is nothing to hide.
            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with CHOOSE_REQUEST is handled; other results and request codes
        // are ignored.
        switch (resultCode) {
            case RESULT_OK:  // 结果码
                if(requestCode==PictureConfig.CHOOSE_REQUEST){
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed path of the first item, which relies on getSetIcon
                    // enabling compression and allowing one image.
                    File file = new File(selectList.get(0).getCompressPath());//一张
                    // The image is sent as a multipart part under the form name "file".
                    MultipartBody.Part part = RequestBodyUtil.filesToMultipartBodyParts(file,"file");
                    uploadImg(part);
                }
                break;
        }
    }

    /** 图片上传
     * @param part
     */
    private void uploadImg(MultipartBody.Part part) {
        addSubscription(apiStores().uploadImg(part), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel uploadImgModel) {
                // Both a "0" status and non-null data are required; the returned data string then
                // becomes the new head image through uploadInfo while type is 2.
                if (uploadImgModel.getStatus().equals("0") && uploadImgModel.getData() != null) {
                    uploadInfo(uploadImgModel.getData());
                }else{
                    ToastUtils.show(uploadImgModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
