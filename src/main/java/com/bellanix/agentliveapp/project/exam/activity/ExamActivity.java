/*
 * Lists exam papers for one course type and category as chapters with expandable sections, and
 * lets the user open a section's questions or save them to the local database. initData picks the
 * category label from the launch extra and requestData fetches the chapters, so ExamAdapter can
 * render the flat mDatas list, where the sections of the single expanded chapter follow it. Users
 * who have not bought the course must share a chapter first: warning dialog, storage-permission
 * check, share-content request, then a Umeng share whose success callback records the chapter in
 * preferences. currentExpandChapter is shared by the adapter's click handlers, the share gate and
 * requestExam's download record.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zalnoza.entity.DownExamBean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamIntentConfigBean;
import com.bellanix.agentliveapp.project.model.request.RequestChapterSectionTestBean;
import com.bellanix.agentliveapp.project.model.request.RequestExamBean;
import com.bellanix.agentliveapp.project.model.request.RequestNormalShareDataBean;
import com.bellanix.agentliveapp.project.model.response.ResponseChapterSectionTestBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseNormalShareBean;
import com.bellanix.agentliveapp.utils.ExamConvertUtil;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.ShareDialogBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamActivity extends BaseActivity {


    /**
     * Tag passed with every request this screen sends; all of them use this same value.
     */
    public static final String cancelTag = ExamActivity.class.getSimpleName();
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Mixed list of ChapterListBean and SectionListBean objects; getItemViewType tells them apart
     * with instanceof, and a chapter's sections sit right after it only while that chapter is
     * expanded.
     */
    ArrayList<Object> mDatas = new ArrayList<>();
    ExamAdapter mAdapter;
    /**
     * Launch extra from 1 to 4 that selects the category; it defaults to 1 when the extra is
     * absent.
     */
    int fromWhere;
    /**
     * Used both as the screen title and as a request parameter; it stays null if fromWhere is
     * outside 1 to 4.
     */
    String categoryName;
    int userId;
    /**
     * The only chapter whose sections are currently in mDatas, or null when none is expanded; its
     * id and name go into download records and its id keys the share check.
     */
    ResponseChapterSectionTestBean.ChapterListBean currentExpandChapter;
    /**
     * Section ids already saved locally; it is filled from the database in initView and extended
     * after each download, and it drives the downloaded label on section rows.
     */
    ArrayList<Integer> mOverDownExam = new ArrayList<>();
    /**
     * When true, the share gate is skipped for every chapter and no unlock notice is shown.
     */
    boolean isBuy = false;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // Read up front because requestExam sends this id with every question request.
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        //修改背景色
        rootView.setBackgroundColor(Color.WHITE);
        //是否购买

        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        // Text containment test: for example, a stored value of "12,15" and course type 15 gives
        // isBuy true; a null preference leaves it false.
        String buyCourseTypeIds = SPUtils.getInstance("SP_NAME_USER").getString("SP_USER_OVERBUY_COURSETYPES");
        if (buyCourseTypeIds != null) {
            if (buyCourseTypeIds.contains(String.valueOf(courseTypeId))) {
                isBuy = true;
            }
        }

        //查询数据库已经下载过的试题
        List<DownExamBean> downExamBeen = app.getDaoSession().getDownExamBeanDao().loadAll();
        // Loads every saved paper once so that binding a row only checks the in-memory list and
        // never queries the database.
        for (int i = 0; i < downExamBeen.size(); i++) {
            mOverDownExam.add(downExamBeen.get(i).getSectionId());
        }
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is kept in mAdapter because network and share callbacks later call
        // notifyDataSetChanged on it.
        rvContent.setAdapter(mAdapter = new ExamAdapter());
    }

    @Override
    protected void initData() {
        fromWhere = getIntent().getIntExtra("INTENT_EXTRA_FROMWHERE", 1);
        // Maps the launch code to a fixed category label; the label must be set before requestData
        // because the request carries it.
        switch (fromWhere) {
            case 1:
                categoryName = "模拟考场";
                break;
            case 2:
                categoryName = "历年真题";
                break;
            case 3:
                categoryName = "组卷模考";
                break;
            case 4:
                categoryName = "考前押题";
                break;
        }
        titleTxt.setText(categoryName);
        requestData();

    }

    /**
     * Loads chapters for the stored course type and category. A loading dialog spans onStart to
     * onFinish; a non-200 status, an unparsable body or an empty chapter list shows the no-data
     * view, and a network failure shows the error view, whose click retries through onClick.
     */
    private void requestData() {
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        KalleHttpRequest.request(new RequestChapterSectionTestBean(courseTypeId, categoryName), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseChapterSectionTestBean bean = (ResponseChapterSectionTestBean) GsonWrapper.instanceOf().parseJson(result, ResponseChapterSectionTestBean.class);
                // An empty chapter list is treated like a failed response, so the no-data view
                // appears instead of a blank list.
                if (bean != null && bean.statusCode == 200 && bean.chapterList.size() > 0) {

                    // Copies each chapter's id onto its sections because sections are later used
                    // on their own, and ExamIntentConfigBean takes the chapter id from the
                    // section.
                    for (int i = 0; i < bean.chapterList.size(); i++) {
                        ResponseChapterSectionTestBean.ChapterListBean chapterListBean = bean.chapterList.get(i);
                        for (int j = 0; j < chapterListBean.sectionList.size(); j++) {
                            ResponseChapterSectionTestBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(j);
                            sectionListBean.chapterId = chapterListBean.chapterId;
                        }
                    }
                    // Clearing first means a retry from the error view replaces the chapters
                    // instead of appending duplicates.
                    mDatas.clear();
                    mDatas.addAll(bean.chapterList);
                    mAdapter.notifyDataSetChanged();

                } else {
                    showNotData();
                }
            }

            @Override
            public void onFailure(Exception e) {
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_norefresh;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only the network-error view is handled here; a tap on it repeats the chapter request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestData();
                break;

        }
    }

    /**
     * Fetches one section's questions. With isDown true it stores the full response text in the
     * database under the expanded chapter and marks the section downloaded; otherwise it converts
     * the questions and opens DoExamActivity. The tapped view is disabled from onStart until
     * onFinish so repeated taps do not send duplicate requests.
     */
    private void requestExam(View view, ResponseChapterSectionTestBean.ChapterListBean.SectionListBean section, boolean isDown) {
        KalleHttpRequest.request(new RequestExamBean(userId, section.sectionId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
                view.setEnabled(false);
                view.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseExamBean bean = (ResponseExamBean) GsonWrapper.instanceOf().parseJson(result, ResponseExamBean.class);
                // A response counts only if it has status 200, a section and a non-empty question
                // list; anything else shows the same error toast.
                if (bean != null && bean.statusCode == 200 && bean.section != null && bean.section.examList != null && bean.section.examList.size() > 0) {
                    if (isDown) {

                        // The raw JSON result is stored whole so the paper can be rebuilt later
                        // from the database without another request.
                        DownExamBean downExamBean = new DownExamBean(currentExpandChapter.chapterId, currentExpandChapter.chapterName, section.sectionId, section.sectionName, 0, 0, result);
                        app.getDaoSession().getDownExamBeanDao().insert(downExamBean);
                        mOverDownExam.add(section.sectionId);
                        // Rebinding makes the section row show the downloaded label with its
                        // button disabled.
                        mAdapter.notifyDataSetChanged();

                    } else {
                        ArrayList<ExamBean> examList = ExamConvertUtil.convert(bean.section.examList);
                        // The question list travels as a sticky EventBus event rather than an
                        // intent extra, so it is still available when DoExamActivity registers
                        // after it starts.
                        EventBus.getDefault().postSticky(examList);

                        DoExamActivity.toThis(mContext, 1, 1, new ExamIntentConfigBean
                                (section.chapterId, section.sectionId, bean.section.sectionExamNum, bean.section.sectionExamScore, true));
                    }


                } else {
                    ToastUtils.ToastShort(mContext, "试题数据请求错误");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
                view.setEnabled(true);
                view.setClickable(true);
            }
        });
    }


    /**
     * Renders mDatas with two row types: chapter rows toggle expansion and show the unlock notice,
     * and section rows open or download a paper behind the share gate.
     */
    class ExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int CHAPTER = 1;
        public static final int SECTION = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // CHAPTER gets the chapter layout; any other view type gets the section layout.
            return CHAPTER == viewType ? new ExamViewHolder
                    (LayoutInflater.from(mContext).inflate(R.layout.item_exam, parent, false)) : new UnitViewHolder
                    (LayoutInflater.from(mContext).inflate(R.layout.item_exam_unit, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ExamViewHolder) {

                ResponseChapterSectionTestBean.ChapterListBean chapter = (ResponseChapterSectionTestBean.ChapterListBean) mDatas.get(position);
                ExamViewHolder chapterViewHolder = (ExamViewHolder) holder;

                chapterViewHolder.chapterTitle.setText(chapter.chapterName);
                // Expanded chapters get a tinted background, the main text colour and a down
                // arrow; collapsed ones go back to white with a right arrow.
                if (chapter.isExpand) {
                    chapterViewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.ThreeF8));
                    chapterViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                    chapterViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_down);
                } else {
                    chapterViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    chapterViewHolder.chapterTitle.setTextColor(Color.parseColor("#3C4A55"));
                    chapterViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_right);
                }

                // A chapter with sections shows the unlock notice unless the course is bought or
                // the chapter was already shared; a chapter without sections shows the
                // not-yet-updated text instead.
                if (chapter.sectionList != null && chapter.sectionList.size() > 0) {
                    if (isBuy) {
                        //购买用户
                        chapterViewHolder.shareNotify.setVisibility(View.INVISIBLE);
                    } else {
                        //未购买用户
                        String result = SPUtils.getInstance("SP_NAME_APP").getString(String.valueOf(chapter.chapterId));
                        // A chapter counts as shared when app preferences hold any non-empty value
                        // under its id as a string; share's onResult writes that value.
                        if (TextUtils.isEmpty(result)) {
                            //没有分享
                            chapterViewHolder.shareNotify.setVisibility(View.VISIBLE);
                        } else {
                            //分享过了
                            chapterViewHolder.shareNotify.setVisibility(View.INVISIBLE);
                        }
                    }
                    chapterViewHolder.shareNotify.setText("分享即可解锁");
                } else {
                    chapterViewHolder.shareNotify.setText("尚未更新");
                }
                // A tap collapses an expanded chapter, or expands this one and collapses whichever
                // chapter was open before; a chapter without sections only shows a toast.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chapter.sectionList != null && chapter.sectionList.size() > 0) {
                            if (chapter.isExpand) {
                                //已经展开,收起
                                mDatas.removeAll(chapter.sectionList);
                                currentExpandChapter = null;
                            } else {
                                // The new sections are inserted before the old ones are removed,
                                // because the adapter position is still valid at that point.
                                // Example: list A,a1,a2,B with A expanded; tapping B at position 3
                                // inserts after it, giving A,a1,a2,B,b1,b2, and then removing a1
                                // and a2 leaves A,B,b1,b2.
                                mDatas.addAll(holder.getAdapterPosition() + 1, chapter.sectionList);
                                //将之前展开的数据移除
                                if (currentExpandChapter != null) {
                                    // Keeps at most one chapter expanded and resets the old
                                    // chapter's arrow state.
                                    currentExpandChapter.isExpand = false;
                                    for (int i = 0; i < currentExpandChapter.sectionList.size(); i++) {
                                        mDatas.remove(currentExpandChapter.sectionList.get(i));
                                    }
                                }

                                currentExpandChapter = chapter;
                            }
                            // The flag flips after the list is updated, so in both branches above
                            // it still holds the state before the tap.
                            chapter.isExpand = !chapter.isExpand;
                            // A full refresh is used because rows are inserted and removed at two
                            // places and two chapter headers change style.
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.ToastShort(mContext, "本章试题尚未更新");
                        }
                    }
                });

            } else {

                ResponseChapterSectionTestBean.ChapterListBean.SectionListBean section = (ResponseChapterSectionTestBean.ChapterListBean.SectionListBean) mDatas.get(position);
                UnitViewHolder sectionViewHolder = (UnitViewHolder) holder;
                sectionViewHolder.sectionTitle.setText(section.sectionName);
                // Rows are rebound on every refresh, so the label and enabled state are set in
                // both branches to overwrite whatever a recycled holder showed.
                if (mOverDownExam.contains(section.sectionId)) {
                    sectionViewHolder.down.setText("已下载");
                    sectionViewHolder.down.setEnabled(false);
                    sectionViewHolder.down.setClickable(false);
                } else {
                    sectionViewHolder.down.setText("下载");
                    sectionViewHolder.down.setEnabled(true);
                    sectionViewHolder.down.setClickable(true);
                }

                // Section rows exist only under the expanded chapter, so currentExpandChapter is
                // this section's chapter. Without a purchase and without a share record the
                // warning dialog appears; otherwise the paper is downloaded.
                sectionViewHolder.down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //下载流程
                        String result = SPUtils.getInstance("SP_NAME_APP").getString(String.valueOf(currentExpandChapter.chapterId));
                        if (!isBuy && TextUtils.isEmpty(result)) {
                            showShareWarningDialog(currentExpandChapter.chapterId);
                        } else {
                            requestExam(v, section, true);
                        }
                    }
                });
                // Same gate as the download button, but a pass opens the paper for answering
                // instead of saving it.
                sectionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String result = SPUtils.getInstance("SP_NAME_APP").getString(String.valueOf(currentExpandChapter.chapterId));
                        if (!isBuy && TextUtils.isEmpty(result)) {
                            showShareWarningDialog(currentExpandChapter.chapterId);
                        } else {
                            requestExam(v, section, false);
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
            // Type is decided by the object's class, so chapter and section beans can share one
            // list.
            Object oPosition = mDatas.get(position);
            if (oPosition instanceof ResponseChapterSectionTestBean.ChapterListBean) {
                return CHAPTER;
            } else {
                return SECTION;
            }
        }

        class ExamViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;
            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.share_notify)
            TextView shareNotify;

            public ExamViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class UnitViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.section_title)
            TextView sectionTitle;
            @BindView(R.id.down)
            TextView down;

            public UnitViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Starts this screen; fromWhere is the 1 to 4 category code read by initData.
     */
    public static void toThis(Context context, int fromWhere) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        context.startActivity(intent);
    }

    /**
     * The positive button starts the permission check that leads to sharing; the negative button
     * only closes the dialog.
     */
    private void showShareWarningDialog(final int chapterId) {
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("分享到qq群或微信群即可解锁做题")
                .positiveText("分享")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                        } else if (which == DialogAction.POSITIVE) {
                            //申请读写权限
                            checkPermission(chapterId);
                        }
                    }
                })
                .show();
    }

    /**
     * On API 16 and above, if read access to external storage is missing it is requested first;
     * otherwise it goes straight to loading the share content.
     */
    private void checkPermission(int chapterId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
            dynamicRequestPermission("QQ分享需要得到您的内存卡存储权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION, Manifest
                    .permission.READ_EXTERNAL_STORAGE);
        } else {

            requestShareData(chapterId);
        }
    }

    /**
     * Fetches the share title, description, picture and link. A bad response and a network failure
     * both open the share dialog with null fields, so the user can always share and share falls
     * back to built-in values.
     */
    private void requestShareData(final int chapterId) {
        //有读写权限
        KalleHttpRequest.request(new RequestNormalShareDataBean(1047039), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseNormalShareBean bean = (ResponseNormalShareBean) GsonWrapper.instanceOf().parseJson(result, ResponseNormalShareBean.class);
                if (bean != null && 200 == bean.statusCode && bean.category != null) {
                    showShareDialog(chapterId, bean.category.categoryName, bean.category.categoryNote, bean.category.categoryPic, bean.category.categoryOuturl);
                } else {
                    //默认
                    showShareDialog(chapterId, null, null, null, null);
                }
            }

            @Override
            public void onFailure(Exception e) {
                //默认
                showShareDialog(chapterId, null, null, null, null);

            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });

    }

    /**
     * The dialog reports the chosen target as an int type that share maps to a platform.
     */
    private void showShareDialog(final int chapterId, final String title, final String desc, final String imgUrl, final String outUrl) {
        new ShareDialogBuilder()
                .builder(mContext)
                .setListener(new ShareDialogBuilder.OnShareClickListener() {
                    @Override
                    public void onclick(int type) {
                        share(type, chapterId, title, desc, imgUrl, outUrl);
                    }
                }).show();
    }


    /**
     * Builds a web link card; a blank link, title, description or image each falls back to a fixed
     * default, with the app launcher icon used as the thumbnail.
     */
    private void share(int type, final int chapterId, String title, String desc, String imgUrl, String outUrl) {
        String webUrl = "http://www.sample-school.example/";
        if (!TextUtils.isEmpty(outUrl)) {
            webUrl = outUrl;
        }
        UMWeb umWeb = new UMWeb(webUrl);
        umWeb.setTitle(TextUtils.isEmpty(title) ? "示例课堂" : title);
        umWeb.setDescription(TextUtils.isEmpty(desc) ? "欢迎来到示例课堂" : desc);
        UMImage umImage;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mContext, imgUrl);
        }

        umWeb.setThumb(umImage);

        SHARE_MEDIA platform = null;
        // Type 1 is WeChat, 2 is QQ, 3 is WeChat Moments and 4 is QZone.
        if (type == 1) platform = SHARE_MEDIA.WEIXIN;
        else if (type == 2) platform = SHARE_MEDIA.QQ;
        else if (type == 3) platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        else if (type == 4) platform = SHARE_MEDIA.QZONE;


        new ShareAction(this).setPlatform(platform).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

                // Records the chapter as shared, so after the refresh its notice is hidden and the
                // share gate lets its sections through from then on.
                SPUtils.getInstance("SP_NAME_APP").put(String.valueOf(chapterId), "分享成功");
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                L.Li("分享成功了============================" + share_media);
                ToastUtils.ToastShort(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                ToastUtils.ToastLong(mContext, "分享失败,请允许内存卡读写权限");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                L.Li("取消了===================================分享" + share_media);
                ToastUtils.ToastShort(mContext, "分享取消");
            }
        }).share();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result passed on to finish shares that return from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request code that ties the storage permission request to the branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;


    /**
     * 开始动态运行时权限申请
     */
    private void dynamicRequestPermission(String permissionDes, final int Code, final String permission) {

        // True after an earlier denial without "don't ask again"; the explanation dialog is shown
        // before the system prompt in that case.
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        if (shouldShowRequestPermissionRationale) {

            new MaterialDialog.Builder(mContext)
                    .title("权限申请")
                    .content(permissionDes)
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.NEGATIVE) {
                                dialog.dismiss();
                            } else if (which == DialogAction.POSITIVE) {
                                ActivityCompat.requestPermissions(ExamActivity.this, new String[]{permission}, Code);
                            }
                        }
                    })
                    .show();

        } else {

            ActivityCompat.requestPermissions(ExamActivity.this, new String[]{permission}, Code);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only this screen's request code is handled here; other codes go to the base class.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            // An empty result array, as when the request is interrupted, is ignored; a denial
            // offers to open the app settings.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                goSetting();

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 权限被拒后,跳转系统的权限设置面板
     */
    private void goSetting() {

        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("分享需您同意读取内存卡权限")
                .positiveText("去设置")
                .negativeText("取消")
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
     * Combined with the package name, this builds the URI that opens this app's details page in
     * system settings.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";

    private void startAppSettings() {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }


}
