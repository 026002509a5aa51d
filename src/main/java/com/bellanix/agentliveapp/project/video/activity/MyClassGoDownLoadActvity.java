/*
 * Shows a course resource's catalogue as a collapsible category, chapter and section list, lets
 * the user tick sections that have a video URL, and queues them for offline download. requestData
 * fetches the catalogue, copies parent ids and names onto chapters and sections, and loads the
 * top-level categories into mDatas, the flat list the adapter draws; expanding a row splices its
 * children into that list. The download button runs download, then checkMyPermission, then
 * gotoDown: these check the network, the decryption file and a ten-download cap, then save one
 * database record per selected section before requestPlayAuth passes tokens to the download
 * manager or deletes those records again. mDownOverSectionId, reloaded from the database in
 * onResume, holds the video URLs already queued, and mDownLoadDatas holds the current selection;
 * both decide how section rows are drawn.
 */
package com.bellanix.agentliveapp.project.video.activity;

import bravizo.utils.NetworkUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalnoza.dao.VideoDownDao;
import cn.zalnoza.entity.VideoDown;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.bellanix.agentliveapp.BuildConfig;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassCatalogBean;
import com.bellanix.agentliveapp.project.model.response.PlayAuthTokensBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.StorageCardUtil;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expects the two serializable extras that toThis puts on the intent.
 */
public class MyClassGoDownLoadActvity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.tv_available_space)
    TextView tvAvailableSpace;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_checked_num)
    TextView tvCheckedNum;
    /**
     * Raw list that mixes category, chapter and section beans in display order; getItemViewType
     * picks the row kind from each element's runtime type, so children must sit directly after
     * their parent.
     */
    ArrayList mDatas = new ArrayList();
    MyVideoGoDownLoadAdapter mAdapter;
    /**
     * Passed as the tag of both network requests, so they can be cancelled together by this tag.
     */
    public static final String cancelTag = MyClassGoDownLoadActvity.class.getSimpleName();
    ResponseMyClassBean.ClassListBean mCourseBean;
    ResponseMyClassResBean.ResourseListBean mResBean;
    /**
     * Sections ticked but not yet queued; gotoDown empties it after saving records, and
     * tvCheckedNum shows its size.
     */
    List<ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean> mDownLoadDatas = new ArrayList();
    /**
     * Request code that onRequestPermissionsResult matches before deciding between gotoDown and
     * the settings prompt.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Holds sectionVideoUrl2 values, not section ids: onResume fills it from each saved record's
     * video URL, and gotoDown adds each newly queued URL. A section whose URL is listed here is
     * drawn greyed out, checked and disabled.
     */
    ArrayList<String> mDownOverSectionId = new ArrayList();
    AliyunDownloadManager aliyunDownloadManager;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // The download manager instance, fetched once per activity from the application context.
        aliyunDownloadManager = AliyunDownloadManager.getInstance(mContext);
        titleTxt.setText("选择下载");
        titleTvRight.setVisibility(View.VISIBLE);
        titleTvRight.setText("下载管理");
        // The list gets a vertical layout and the single adapter that renders mDatas; the adapter
        // exists before any data arrives and shows nothing until requestData fills the list.
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new MyVideoGoDownLoadAdapter());
        tvAvailableSpace = (TextView) findViewById(R.id.tv_available_space);
        // Shows the free space reported by StorageCardUtil, read once when the view is built.
        String availableSpaceSize = StorageCardUtil.getSDAvailableSize(mContext);
        tvAvailableSpace.setText(availableSpaceSize);
    }

    @Override
    protected void initData() {
        // Both extras come from toThis. requestData runs straight after and reads
        // mResBean.resourseId, so the resource extra has to be present.
        mCourseBean = (ResponseMyClassBean.ClassListBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        mResBean = (ResponseMyClassResBean.ResourseListBean) getIntent().getSerializableExtra("INTENT_EXTRA_RES_ENTITY");
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在 onResume() 中查询数据库
        List<VideoDown> vedioDowns = app.getDaoSession().getVideoDownDao().loadAll();
        // Cleared first so that URLs whose records are gone stop greying out their rows.
        mDownOverSectionId.clear();
        for (VideoDown vedioDown : vedioDowns) {
            mDownOverSectionId.add(vedioDown.getVedioUrl());
        }
        // Only refreshes the rows when the adapter has been created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife routes the back arrow, the download-manager link and the download button to this
     * one handler.
     */
    @OnClick({R.id.title_iv_left, R.id.title_tv_right, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.title_tv_right:
                //跳转到下载管理界面
                DownLoadManagerActivity.toThis(mContext);
                break;
            case R.id.tv_download:
                //下载
                download();
                break;
        }
    }

    /**
     * Loads the chapter and section tree for the current resource; the loading dialog spans
     * onStart to onFinish.
     */
    private void requestData() {
        KalleHttpRequest.request(new RequestMyClassCatalogBean(mResBean.resourseId), cancelTag,
                new OnResponseListener() {
                    @Override
                    public void onStart() {
                        startMyDialog();
                    }

                    @Override
                    public void onSucess(String result) {
                        L.Li(result);
                        hideNetError();
                        ResponsePartChapterAndSectionBean bean = GsonWrapper.instanceOf().parseJson(result, ResponsePartChapterAndSectionBean.class);
                        // A null parse, any status other than 200, or an empty category list all
                        // show the same empty state, and mDatas is left unchanged.
                        if (bean == null || bean.statusCode != 200 || bean.courseCategoryList == null || bean.courseCategoryList.size() <= 0) {
                            showNotData("还未更新");
                        } else {
                            // Copies parent fields down the tree so that later code can read a
                            // chapter's category, or a section's chapter, without walking back up.
                            for (int i = 0; i < bean.courseCategoryList.size(); i++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean categoryListBean = bean.courseCategoryList.get(i);
                                if (categoryListBean.chapterList != null && categoryListBean.chapterList.size() > 0) {
                                    for (int j = 0; j < categoryListBean.chapterList.size(); j++) {
                                        ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = categoryListBean.chapterList.get(j);
                                        // The chapter gets its category's name and id.
                                        chapterListBean.categoryName = categoryListBean.categoryName;
                                        chapterListBean.categoryId = categoryListBean.id;
                                        if (chapterListBean.sectionList != null && chapterListBean.sectionList.size() > 0) {
                                            for (int k = 0; k < chapterListBean.sectionList.size(); k++) {
                                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(k);
                                                // gotoDown writes chapterId and chapterName into
                                                // each download record straight from the section, so
                                                // these copies must be made before any selection
                                                // happens.
                                                sectionListBean.chapterId = chapterListBean.chapterId;
                                                sectionListBean.chapterName = chapterListBean.chapterName;
                                                sectionListBean.categoryId = categoryListBean.id;
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the categories go into the flat list; chapters and sections are
                            // inserted later, when their parent row is expanded.
                            mDatas.clear();
                            mDatas.addAll(bean.courseCategoryList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The failure message goes to the network-error view, and the list is left
                        // as it was.
                        showNetError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        stopMyDialog();
                    }
                });
    }

    /**
     * Checks in order: any network at all, then the stored three-or-four-G preference, then Wi-Fi.
     * Only the Wi-Fi-off case asks the user before continuing.
     */
    private void download() {
        //判断是否可以下载
        if (!NetworkUtils.isNetworkAvalible(mContext)) {
            ToastUtils.ToastShort(mContext, "请检查您的网络是否开启。");
        } else {
            // Defaults to false, so unless the user has turned the setting on, a mobile connection
            // leads to the confirmation dialog.
            boolean isAllow4GDown = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_ALLOW_4G_DOWN", false);
            if (isAllow4GDown) {
                ToastUtils.ToastShort(mContext, "您已允许在3/4G网络下进行下载，如需关闭请在个人中心->设置中关闭。");
                checkMyPermission();
            } else {
                //判断wifi
                if (NetworkUtils.isWifiEnabled(mContext)) {
                    //可以下载
                    checkMyPermission();
                } else {
                    //提示用户是否下载
                    new MaterialDialog.Builder(mContext)
                            .title("温馨提示")
                            .content("您现在未处于wifi状态，")
                            .positiveText("下载")
                            .negativeText("取消")
                            .positiveColorRes(R.color.main_color)
                            .negativeColorRes(R.color.main_color)
                            .onAny(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Cancel only dismisses; the positive button continues exactly
                                    // as the Wi-Fi path does.
                                    if (which == DialogAction.NEGATIVE) {
                                        dialog.dismiss();
                                    } else if (which == DialogAction.POSITIVE) {
                                        checkMyPermission();
                                    }
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * Makes sure the decryption file exists before queueing. When it is missing, the file is
     * copied from raw resources and the download configuration is set up again; if the copy fails,
     * nothing is queued and the selection stays.
     */
    private void checkMyPermission() {
        //判断解析文件是否存在，不存在则从raw中复制
        if (app.isAliEncryptedFileExist()) {
            gotoDown();
        } else {
            if (app.copyFilesFromRaw()) {
                app.initAliYunDownConfig();
                gotoDown();
            } else {
                ToastUtils.ToastShort(mContext, "解析文件保存失败，请稍后重试");
            }
        }

    }

    /**
     * Enforces the download cap, saves one record per selected section that has a URL, then asks
     * for play auth for all of them in one request.
     */
    private void gotoDown() {
        if (mDownLoadDatas.size() == 0) {
            ToastUtils.ToastShort(mContext, "请选择要下载的视频");
        } else {
            VideoDownDao videoDownDao = app.getDaoSession().getVideoDownDao();
            // Counts records not yet finished. Finished downloads do not count against the cap.
            int size = videoDownDao.queryBuilder().where(VideoDownDao.Properties.IsDone.eq(false)).list().size();
            // For example, with 3 unfinished records and 8 sections selected, 11 is over 10, so
            // the dialog reports 8 selected and 10 - 3 = 7 still allowed, and nothing is queued.
            if ((mDownLoadDatas.size() + size) > 10) {
                //提示只能下载10个
                new MaterialDialog.Builder(mContext)
                        .title("温馨提示")
                        .content("本程序支持最多同时下载10节视频，你选中了" + mDownLoadDatas.size() + "节,你还可以下载" + (10 - size) + "节视频")
                        .positiveText("确认")
                        .positiveColorRes(R.color.main_color)
                        .negativeText("取消")
                        .negativeColorRes(R.color.txt_more_gray)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Both buttons only dismiss, so the selection stays and the user
                                // can untick some sections and try again.
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                //可以下载
                //拿到视频url去请求playauth
                StringBuffer sb = new StringBuffer();
                // Builds the comma-joined URL list and the database records in the same pass, so
                // each URL sent has a matching record.
                for (int i = 0; i < mDownLoadDatas.size(); i++) {
                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean bean = mDownLoadDatas.get(i);
                    // Sections with no URL are skipped. Row clicks normally keep them out of the
                    // selection anyway, because such a click shows the not-updated dialog.
                    if (!TextUtils.isEmpty(bean.sectionVideoUrl2)) {
                        // Each URL is followed by a comma, so two sections produce "a,b," with a
                        // trailing comma.
                        sb.append(bean.sectionVideoUrl2).append(',');

                        VideoDown vedioDown = new VideoDown();
                        vedioDown.setClassName(mCourseBean.className);
                        vedioDown.setClassId(mCourseBean.classId);
                        //传入资源id
                        vedioDown.setResName(mResBean.resourseName);
                        vedioDown.setResID(mResBean.resourseId);
                        // 视频id
                        vedioDown.setVedioId(bean.sectionId);
                        // 视频地址
                        vedioDown.setVedioUrl(bean.sectionVideoUrl2);
                        //视频总大小
                        vedioDown.setTotalSize(0);
                        // 完成下载的大小
                        vedioDown.setOverDownSize(0);
                        //是否暂停
                        vedioDown.setIsPause(false);
                        // 视频标题
                        vedioDown.setName(bean.sectionName);
                        // 视频老师
                        vedioDown.setTeacher("");
                        // 视频讲义
                        vedioDown.setHantout("");
                        // 视频缓存路径
                        vedioDown.setLocationurl(app.aliBaseDownloadPath + bean.sectionId + System.currentTimeMillis() + ".rmyx");
                        // 是否下载完成
                        vedioDown.setIsDone(false);
                        // 章id
                        vedioDown.setChapterId(bean.chapterId);
                        // 章名称
                        vedioDown.setChapterName(bean.chapterName);
                        // 章序号
                        vedioDown.setChapterOrder("?");
                        // 节序号
                        vedioDown.setSectionOrder("");
                        // 年度
                        vedioDown.setYear(String.valueOf(mCourseBean.classBelongYear));
                        // 是否加密
                        vedioDown.setIsEncode(false);
                        // 开始下载时间
                        vedioDown.setDownTime(String.valueOf(System.currentTimeMillis()));
                        //保存在本地
                        app.getDaoSession().getVideoDownDao().save(vedioDown);
                        // The section is marked as queued at once, so its row greys out before the
                        // play-auth reply arrives; onException removes the mark again.
                        mDownOverSectionId.add(bean.sectionVideoUrl2);
                    }

                }
                // The selection and the counter are reset right after the request is sent, not
                // after it succeeds; a failure is handled through the saved records instead.
                requestPlayAuth(sb.toString());
                mDownLoadDatas.clear();
                tvCheckedNum.setText("0");
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * params is the comma-joined URL string from gotoDown. On success, each returned video id and
     * play auth is handed to the download manager; on any failure, the records saved for these
     * URLs are deleted.
     */
    private void requestPlayAuth(String params) {
        // The joined ids and the build's dealer id go into the query string. The trailing comma
        // from gotoDown stays in the videoIds value.
        Kalle.get(KalleHttpRequest.redirect("https://api.example/getAuth?videoIds=" + params + "&dealerId=" + BuildConfig.dealerId))
                .tag(cancelTag)
                .perform(new Callback<String, Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResponse(SimpleResponse<String, Object> response) {
                        // Every failure path calls onException directly, so the rollback logic
                        // lives in one place.
                        if (response != null && response.isSucceed()) {
                            String res = response.succeed();
                            if (TextUtils.isEmpty(res)) {
                                onException(new Exception());
                            } else {
                                PlayAuthTokensBean entity = GsonWrapper.instanceOf().parseJson(res, PlayAuthTokensBean.class);
                                // statusCode is compared as the string "200" here, while the
                                // catalogue response in requestData compares a number.
                                if (entity != null && "200".equals(entity.statusCode) && entity.videos.size() > 0) {
                                    for (int i = 0; i < entity.videos.size(); i++) {
                                        PlayAuthTokensBean.VideosBean bean = entity.videos.get(i);

                                        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                                        aliyunPlayAuthBuilder.setVid(bean.ID);
                                        aliyunPlayAuthBuilder.setPlayAuth(bean.PlayAuth);
                                        // Each id and play-auth pair is built into an
                                        // AliyunPlayAuth and passed to prepareDownloadMedia on the
                                        // shared manager instance.
                                        AliyunDownloadManager.getInstance(getApplicationContext()).prepareDownloadMedia(aliyunPlayAuthBuilder.build());
                                    }
                                } else {
                                    onException(new Exception());
                                }
                            }
                        } else {
                            onException(new Exception());
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        VideoDownDao videoDownDao = app.getDaoSession().getVideoDownDao();
                        // String.split drops trailing empty strings, so "a,b," becomes [a, b] and
                        // no empty URL is ever matched.
                        List<String> failedUrls = Arrays.asList(params.split(","));
                        // Only unfinished records whose URL was in this request are deleted and
                        // unmarked; records queued by earlier requests stay.
                        for (VideoDown videoDown : videoDownDao.queryBuilder().where(VideoDownDao.Properties.IsDone.eq(false)).list()) {
                            if (failedUrls.contains(videoDown.getVedioUrl())) {
                                videoDownDao.delete(videoDown);
                                mDownOverSectionId.remove(videoDown.getVedioUrl());
                            }
                        }
                        // Refreshes the rows so the sections just rolled back become selectable
                        // again.
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.ToastShort(mContext, "获取下载信息失败，请稍后重试");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_class_go_download;
    }


    /**
     * Renders mDatas as three row kinds. Expanding and collapsing edit mDatas in place and then
     * redraw the whole list.
     */
    class MyVideoGoDownLoadAdapter extends RecyclerView.Adapter {
        public static final int CATEGORY = 0;
        public static final int CHAPTER = 1;
        public static final int SECTION = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Category and chapter rows share the chapter layout and differ only in their holder
            // class; sections use the layout with the checkbox.
            return viewType == CATEGORY ? new MyVideoGoDownLoadCategoryViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false)) :
                    viewType == CHAPTER ? new MyVideoGoDownLoadOutterViewHolder(
                            LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false)) :
                            new MyVideoGoDownLoadInnerViewHolder(
                                    LayoutInflater.from(mContext).inflate(R.layout.item_my_video_go_download, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyVideoGoDownLoadCategoryViewHolder) {
                ResponsePartChapterAndSectionBean.CourseCategoryListBean category =
                        (ResponsePartChapterAndSectionBean.CourseCategoryListBean) mDatas.get(position);
                ((MyVideoGoDownLoadCategoryViewHolder) holder).tvTitle.setText(category.categoryName);
                // An expanded category gets the tinted background and the right arrow; a collapsed
                // one gets a white background and the down arrow.
                if (category.isExpand) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    ((MyVideoGoDownLoadCategoryViewHolder) holder).ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_right);
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    ((MyVideoGoDownLoadCategoryViewHolder) holder).ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_down);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing removes every chapter and all of its sections by object
                        // equality, and resets each chapter's isExpand. The next expand of the
                        // category then shows its chapters collapsed, which matches the list,
                        // since no sections are inserted with them.
                        if (category.isExpand) {
                            for (int i = 0; category.chapterList != null && i < category.chapterList.size(); i++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = category.chapterList.get(i);
                                chapterListBean.isExpand = false;
                                mDatas.remove(chapterListBean);
                                for (int j = 0; chapterListBean.sectionList != null && j < chapterListBean.sectionList.size(); j++) {
                                    mDatas.remove(chapterListBean.sectionList.get(j));
                                }
                            }
                        } else if (category.chapterList != null) {
                            // Children go right after the clicked row. For example, a category at
                            // adapter position 2 with 3 chapters puts them at positions 3, 4 and
                            // 5.
                            mDatas.addAll(holder.getAdapterPosition() + 1, category.chapterList);
                        }
                        category.isExpand = !category.isExpand;
                        // A full refresh is used because every row after the change point shifts
                        // position.
                        notifyDataSetChanged();
                    }
                });
            } else if (holder instanceof MyVideoGoDownLoadOutterViewHolder) {
                MyVideoGoDownLoadOutterViewHolder chapterViewHolder = (MyVideoGoDownLoadOutterViewHolder) holder;
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter =
                        (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) mDatas.get(position);
                chapterViewHolder.tvTitle.setText(chapter.chapterName);
                if (chapter.isExpand) {
                    chapterViewHolder.ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_right);
                } else {
                    chapterViewHolder.ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_down);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing a chapter removes only its sections; the chapter row itself
                        // stays.
                        if (chapter.isExpand) {
                            for (int i = 0; chapter.sectionList != null && i < chapter.sectionList.size(); i++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapter.sectionList.get(i);
                                mDatas.remove(sectionListBean);
                            }
                        } else if (chapter.sectionList != null) {
                            // A chapter at position 4 with 2 sections gets them at positions 5 and
                            // 6.
                            mDatas.addAll(chapterViewHolder.getAdapterPosition() + 1, chapter.sectionList);
                        }
                        chapter.isExpand = !chapter.isExpand;
                        notifyDataSetChanged();
                    }
                });
            } else {
                MyVideoGoDownLoadInnerViewHolder sectionHolder = (MyVideoGoDownLoadInnerViewHolder) holder;
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section =
                        (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) mDatas.get(position);
                sectionHolder.tvSectionName.setText(section.sectionName);
                // Queued sections are forced to checked and disabled. A disabled row does not fire
                // its click listener, so a queued section cannot be selected again.
                if (mDownOverSectionId.contains(section.sectionVideoUrl2)) {
                    holder.itemView.setEnabled(false);
                    sectionHolder.cbSelect.setEnabled(false);
                    sectionHolder.cbSelect.setChecked(true);
                    holder.itemView.setBackgroundColor(Color.parseColor("#33000000"));
                } else {
                    // Recycled holders may carry the disabled state from a queued row, so every
                    // field is reset here.
                    holder.itemView.setEnabled(true);
                    sectionHolder.cbSelect.setEnabled(true);
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    // The tick follows mDownLoadDatas, not the checkbox state of a recycled view.
                    if (mDownLoadDatas.contains(section)) {
                        sectionHolder.cbSelect.setChecked(true);
                    } else {
                        sectionHolder.cbSelect.setChecked(false);
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sections without a URL cannot be selected; the click only shows the
                        // not-updated dialog.
                        if (TextUtils.isEmpty(section.sectionVideoUrl2)) {
                            //提示视频尚未更新
                            showVideoNoUpdateDialog();
                        } else {
                            // The checkbox is not clickable, so the row click is the only toggle.
                            // Its current state decides whether the section leaves or joins
                            // mDownLoadDatas before the box is flipped.
                            if (sectionHolder.cbSelect.isChecked()) {
                                mDownLoadDatas.remove(section);
                            } else {
                                mDownLoadDatas.add(section);
                            }
                            sectionHolder.cbSelect.setChecked(!sectionHolder.cbSelect.isChecked());
                            // The counter shows the selection size after the toggle.
                            tvCheckedNum.setText(String.valueOf(mDownLoadDatas.size()));
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Any element that is none of the three bean types falls back to the category view
            // type.
            int i;
            Object o = mDatas.get(position);
            if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean) {
                i = CATEGORY;
            } else if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) {
                i = CHAPTER;
            } else if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) {
                i = SECTION;
            } else {
                i = CATEGORY;
            }
            return i;
        }

        /**
         * Holder for category rows; the title and expand arrow come from the chapter layout.
         */
        class MyVideoGoDownLoadCategoryViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivExpandFlag;

            public MyVideoGoDownLoadCategoryViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.chapter_title);
                ivExpandFlag = (ImageView) itemView.findViewById(R.id.chapter_expand_flag);
            }
        }

        /**
         * Holder for chapter rows, on the same layout and views as the category holder.
         */
        class MyVideoGoDownLoadOutterViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivExpandFlag;

            public MyVideoGoDownLoadOutterViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.chapter_title);
                ivExpandFlag = (ImageView) itemView.findViewById(R.id.chapter_expand_flag);
            }
        }

        /**
         * Holder for section rows; the checkbox only displays state and is driven from the row
         * click.
         */
        class MyVideoGoDownLoadInnerViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvSectionName;

            public MyVideoGoDownLoadInnerViewHolder(View itemView) {
                super(itemView);
                cbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
                // Made non-clickable so that taps reach the row listener. onBindViewHolder
                // re-enables the box for unqueued rows, but it stays non-clickable.
                cbSelect.setEnabled(false);
                cbSelect.setClickable(false);
                tvSectionName = (TextView) itemView.findViewById(R.id.tv_section_title);
            }
        }
    }

    /**
     * Keeps only the permissions for which the system says a rationale should be shown. If there
     * are none, it goes straight to the settings prompt; otherwise it explains the rationale and,
     * after confirmation, requests just those permissions.
     */
    private void requestPermission(String rationale, final int requestCode, String[] permissions) {
        final ArrayList<String> tempPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                tempPermissions.add(permissions[i]);
            }
        }
        if (tempPermissions.size() == 0) {
            //代表不再提示，可跳转设置界面
            goSetting();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage(rationale)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // tempPermissions is non-empty on this branch, so list2Array returns a
                            // real array here.
                            ActivityCompat.requestPermissions(MyClassGoDownLoadActvity.this, list2Array(tempPermissions), requestCode);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        }
    }

    /**
     * Runs gotoDown only when no result is denied; any denial leads to the settings prompt. If
     * grantResults is empty, flag stays true and gotoDown runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            boolean flag = true;
            for (int i = 0; i < grantResults.length; i++) {
                L.Li("============================" + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                }
            }
            if (flag) {
                gotoDown();
            } else {
                //跳转设置界面
                goSetting();
            }
        } else {
            // Results for other request codes go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks the user to enable storage access in system settings. Cancel dismisses; the positive
     * button opens this app's detail page.
     */
    private void goSetting() {
        //提示用户去设置中开启权限
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("需要使用读取存储卡权限")
                .positiveText("去设置")
                .negativeText("取消")
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                        } else if (which == DialogAction.POSITIVE) {
                            startAppSettings();
                        }
                    }
                })
                .show();
    }

    /**
     * The "package:" scheme plus this package name points the settings intent at this app's own
     * detail screen.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * Starts this screen with the class entity and the resource entity under the two extra keys
     * that initData reads.
     */
    public static void toThis(Context context, ResponseMyClassBean.ClassListBean bean, ResponseMyClassResBean.ResourseListBean resBean) {
        Intent intent = new Intent(context, MyClassGoDownLoadActvity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", bean);
        intent.putExtra("INTENT_EXTRA_RES_ENTITY", resBean);
        context.startActivity(intent);
    }

    /**
     * Returns null for a null or empty list, otherwise an array with the same elements in the same
     * order.
     */
    private String[] list2Array(ArrayList<String> datas) {
        String[] dataArray = null;
        if (datas == null || datas.size() == 0) {
            return dataArray;
        }
        dataArray = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            dataArray[i] = datas.get(i);
        }
        return dataArray;
    }

    /**
     * 视频尚未更新提示
     */
    private void showVideoNoUpdateDialog() {
        // Both buttons only dismiss; the section is not selected.
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("本章节视频尚未更新，我们会尽快更新，敬请期待")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
