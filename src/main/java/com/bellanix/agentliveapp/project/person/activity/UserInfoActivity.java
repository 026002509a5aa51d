/*
 * Shows the user's profile and lets them replace their avatar. Name, phone and real name are read
 * from the "SP_NAME_USER" preferences each time the screen resumes. A new avatar comes from the
 * camera or the gallery and goes through ClipImageActivity for cropping. The cropped file is then
 * compressed with Luban on an IO thread, uploaded to Qiniu with an upload token, and the returned
 * key is sent to the server, whose portrait URL is cached. The token (mQiNiuToken) is fetched once
 * at start; if it is still empty when a crop arrives, it is fetched again and the upload runs from
 * that callback.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestOnlyMethodBean;
import com.bellanix.agentliveapp.project.model.request.RequestUploadHeadImgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseQiniuTokenBean;
import com.bellanix.agentliveapp.project.model.response.ResponseSubmitHeadImgBean;
import com.bellanix.agentliveapp.project.person.uploadhead.ClipImageActivity;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.FileUtil;
import com.bellanix.agentliveapp.utils.QiNiuUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * 用户信息页
 */
public class UserInfoActivity extends BaseActivity {


    /**
     * Request codes that onActivityResult switches on to tell camera, gallery and crop results
     * apart; the two storage codes go with the permission requests.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Set by gotoCamera just before the camera starts, so the camera writes its photo here; the
     * REQUEST_CAPTURE branch reads it back to build the crop Uri.
     */
    private File tempFile;
    @BindView(R.id.userinfo_head)
    ImageView userinfoHead;
    @BindView(R.id.userinfo_usercode)
    TextView userinfoUsercode;
    @BindView(R.id.userinfo_tv_modifyphone)
    TextView userinfoTvModifyphone;
    @BindView(R.id.userinfo_tv_realname)
    TextView userinfoTvRealname;

    /**
     * Tag passed with the head-image request so requests made by this screen can be identified.
     */
    public static final String cancelTag = UserInfoActivity.class.getSimpleName();

    /**
     * Stays empty until a GetUpTokenResult call returns status 200; an empty value makes the crop
     * result fetch a token before uploading.
     */
    String mQiNiuToken = "";

    /**
     * Paths to compress and upload; each crop result clears it and adds just the one cropped path.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);

        // Loads the cached avatar URL; the placeholder and error images keep the default avatar
        // visible while loading, and when the URL is empty or fails.
        String headImgUrl = SPUtils.getInstance("SP_NAME_USER").getString("SP_HEADIMG");
        Glide.with(mContext).load(headImgUrl).placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into(userinfoHead);
    }

    @Override
    protected void initData() {

        // Prefetches the token with false, so it is only stored and no upload starts.
        requestQiNiuToken(false);
    }

    /**
     * 获取七牛云上传token
     */
    private void requestQiNiuToken(final boolean isUpateImage) {

        KalleHttpRequest.request(new RequestOnlyMethodBean("GetUpTokenResult"), new OnResponseListener() {
            @Override
            public void onSucess(String result) {

                ResponseQiniuTokenBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseQiniuTokenBean.class);
                // Only a parsed bean with status 200 stores the token; any other outcome leaves
                // mQiNiuToken unchanged, so an empty token gets fetched again on the next crop.
                if (bean != null && bean.statusCode == 200) {

                    mQiNiuToken = bean.upToken;
                    // True only when called from the crop result, so the waiting upload continues
                    // once the token arrives.
                    if (isUpateImage) {
                        submitImage2Net();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    @Override
    protected int getContentResId() {

        return R.layout.activity_userinfo;
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Read in onResume rather than initView so values changed on the phone or real-name
        // screens show when the user returns here.
        String txtUserCode = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERNAME");
        userinfoUsercode.setText(txtUserCode);
        String txtPhone = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERPHONE");
        userinfoTvModifyphone.setText(txtPhone);
        String txtRealName = SPUtils.getInstance("SP_NAME_USER").getString("SP_REALNAME");
        userinfoTvRealname.setText(txtRealName);

    }

    @OnClick({R.id.title_iv_left, R.id.userinfo_head, R.id.userinfo_modifypwd, R.id.userinfo_ll_modifyphone, R.id.userinfo_ll_realname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:

                finish();
                break;
            case R.id.userinfo_head:

                showSelectPicDialog();
                break;
            case R.id.userinfo_modifypwd:

                ModifyPwdActivity.toThis(mContext);
                break;
            case R.id.userinfo_ll_modifyphone:

                // Mode 3 opens VerifyPhoneActivity in its modify-phone flow.
                VerifyPhoneActivity.toThis(mContext, 3);
                break;
            case R.id.userinfo_ll_realname:

                ModifyUserRealNameActivity.toThis(mContext);
                break;
        }
    }


    /**
     * 跳转到此界面
     *
     * @param context
     */
    public final static void toThis(Context context) {

        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    /**
     * Builds a bottom-aligned dialog with camera, album and cancel actions; each action dismisses
     * the dialog.
     */
    private void showSelectPicDialog() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_photo, null);
        final Dialog selectPicDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectPicDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The photo is written under external storage, so write permission is needed
                // first; when it is missing this click only requests it and does not open the
                // camera.
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCamera();
                }

                selectPicDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gallery image is read from external storage; without read permission this
                // click only requests it.
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(view);
        selectPicDialog.setCancelable(true);
        selectPicDialog.setCanceledOnTouchOutside(true);
        selectPicDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPicDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectPicDialog.show();
    }


    private void gotoPhoto() {

        // Wraps ACTION_PICK on the external images collection in a chooser titled "please select a
        // picture"; the result returns as REQUEST_PICK.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        startActivityForResult(intent, REQUEST_PICK);
    }

    private void gotoCamera() {

        // A new file is named by the current millisecond time under an "image" folder on external
        // storage, so each capture gets its own file.
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.bellanix.zs.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {

                    // The camera gives no Uri back in data here, so the crop Uri is rebuilt from
                    // tempFile, the file the camera was told to write.
                    Uri uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    //从相册返回的数据

                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {

                    // The crop screen returns the cropped image's Uri; a null Uri ends the flow
                    // silently.
                    Uri uri = data.getData();
                    if (uri != null) {

                        // Turns the Uri into a file path, because both Glide and the upload list
                        // work with the path.
                        String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);

                        BitmapFactory.decodeFile(cropImagePath);

                        // Shows the cropped image right away, before the upload finishes.
                        if (userinfoHead != null && mContext != null) {
                            Glide.with(mContext).load(cropImagePath).into(userinfoHead);
                        }

                        // 只上传本次裁剪的头像
                        imagePaths.clear();
                        imagePaths.add(cropImagePath);

                        // With no token yet, requestQiNiuToken(true) fetches one and then calls
                        // submitImage2Net itself; otherwise the upload starts at once.
                        if (TextUtils.isEmpty(mQiNiuToken)) {

                            requestQiNiuToken(true);
                        } else {
                            submitImage2Net();
                        }


                    }
                }
                break;
        }

    }

    // 打开截图界面
    public void gotoClipActivity(Uri uri) {
        // A null Uri starts no crop.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        // The crop result comes back to onActivityResult as REQUEST_CROP_PHOTO.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    /**
     * 压缩图片并上传七牛
     */
    private void submitImage2Net() {

        // The empty-list check returns before startMyDialog, so no progress dialog is left open.
        if (imagePaths.size() == 0) {

            ToastUtils.ToastShort(mContext, "未知错误");
            return;
        }

        // The dialog opened here is closed by the error handlers in compressWithRx and
        // submitImage2Qiniu, or by modifyHead2Net's onFinish.
        startMyDialog();

        compressWithRx(imagePaths);
    }

    private void compressWithRx(List<String> photos) {

        // The whole list is emitted as one item; observeOn(io) moves the blocking Luban
        // compression off the main thread, and the second observeOn brings the files back for the
        // upload and its toasts.
        Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {

                        // Luban's get() compresses synchronously and returns the compressed files.
                        return Luban.with(mContext).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) throws Exception {

                        submitImage2Qiniu(files);
                    }
                }, new Consumer<Throwable>() {
                    // A failed compression shows "image upload error" and closes the dialog.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                        ToastUtils.ToastShort(mContext, "图片上传错误");
                        stopMyDialog();
                    }
                });
    }

    private void submitImage2Qiniu(List<File> fileList) {

        for (File file : fileList) {

            // The upload key is the device pseudo-ID plus the current millis, with the original
            // extension kept when there is one.
            StringBuffer imageNameBuffer = new StringBuffer();

            // The extension is kept only when the name splits into exactly two parts: "abc.jpg"
            // gives ["abc","jpg"] and a key ending ".jpg", while "a.b.jpg" gives three parts and a
            // key with no extension.
            if (file.getName().split("\\.") != null && file.getName().split("\\.").length == 2) {

                imageNameBuffer.append(DevicesUtils.getUniquePsuedoID()).append(System.currentTimeMillis()).append("." + file.getName().split("\\.")[1]);
            } else {

                imageNameBuffer.append(DevicesUtils.getUniquePsuedoID()).append(System.currentTimeMillis());
            }


            // Uploads under the built key with the current token; the completion handler gets back
            // the key that was stored.
            QiNiuUtils.getInstance().initConfig().getUploadManager().put(file, imageNameBuffer.toString(), mQiNiuToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {

                    // On success the stored key is sent to the server as the new head image; on
                    // failure the dialog is closed here, because modifyHead2Net is never reached.
                    if (info.isOK()) {

                        modifyHead2Net(key);

                    } else {

                        ToastUtils.ToastShort(mContext, "图片上传错误");
                        stopMyDialog();
                    }
                }
            }, null);
        }
    }

    /**
     * 修改头像
     *
     * @param imageName
     */
    private void modifyHead2Net(String imageName) {

        // The user id comes from the same preferences file the screen reads its profile from.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");

        KalleHttpRequest.request(new RequestUploadHeadImgBean(imageName, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onSucess(String result) {

                ResponseSubmitHeadImgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseSubmitHeadImgBean.class);

                if (bean != null) {
                    // Success needs both status 200 and a student object; its portrait URL is
                    // cached so initView shows the new avatar on the next visit.
                    if (bean.statusCode == 200 && bean.student != null) {

                        ToastUtils.ToastShort(mContext, "头像更改成功");

                        SPUtils.getInstance("SP_NAME_USER").put("SP_HEADIMG", bean.student.studentPortrait);
                    } else {

                        // A non-200 reply shows the server's own message.
                        ToastUtils.ToastShort(mContext, bean.message);
                    }
                } else {

                    ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
                }
            }

            @Override
            public void onFailure(Exception e) {

                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {

                // Closes the progress dialog that submitImage2Net opened.
                stopMyDialog();
            }
        });
    }


}
