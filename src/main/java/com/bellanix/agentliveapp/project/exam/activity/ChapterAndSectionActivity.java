/*
 * Shows a course's chapters as an expandable list, and opening a chapter inserts its sections into
 * the same flat list. Each section is locked until the course is bought or its chapter has been
 * shared. initView reads the purchase flag and attaches the adapter, and requestData fills mDatas,
 * the one list the adapter reads. Tapping a locked section goes through a warning dialog, a
 * storage permission check and a request for share content, then opens the platform picker. A
 * successful share saves a marker under the chapter id, and the row's notice and the section click
 * both read that marker. Every request uses one cancel tag, which onDestroy cancels.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.Manifest;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.normal.ExamIntentConfigBean;
import com.bellanix.agentliveapp.project.model.request.RequestChapterSectionTestBean;
import com.bellanix.agentliveapp.project.model.request.RequestNormalShareDataBean;
import com.bellanix.agentliveapp.project.model.response.ResponseChapterSectionTestBean;
import com.bellanix.agentliveapp.project.model.response.ResponseNormalShareBean;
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

/**
 * 章节练习
 */
public class ChapterAndSectionActivity extends BaseActivity {

    /**
     * The app's package name is appended to this prefix to build the URI that the app-details
     * settings screen takes.
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Ties the storage permission result back to this screen. Results with other codes go to the
     * superclass.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;

    /**
     * Every request started here carries this tag, so onDestroy can cancel them all with one call.
     */
    public static final String cancelTag = ChapterAndSectionActivity.class.getSimpleName();

    @BindView(R.id.title_txt) TextView titleTxt;
    @BindView(R.id.rv_content) RecyclerView rvContent;

    /**
     * Created in initView. onResume and the share callback check it for null before refreshing.
     */
    ChapterSectionAdapter mAdapter;

    /**
     * A flat list that mixes ChapterListBean and SectionListBean entries. The adapter picks each
     * row's type from the entry's class. An expanded chapter's sections sit directly after it.
     */
    ArrayList<Object> mDatas = new ArrayList<>();

    /**
     * The one chapter whose sections are currently in mDatas, or null when every chapter is
     * collapsed. Section clicks read its id and name.
     */
    ResponseChapterSectionTestBean.ChapterListBean currentExpandChapter;

    /**
     * Set only in initView. When true, chapter rows hide the share notice and sections open
     * without a share.
     */
    boolean isBuy = false;      // 是否已购买此课程

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(ChapterAndSectionActivity.this, R.drawable.shape_title_bg);
        titleTxt.setText("章节练习");

        // 是否已购买此课程
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        String buyCourseTypeIds = SPUtils.getInstance("SP_NAME_USER").getString("SP_USER_OVERBUY_COURSETYPES");
        // A null string from preferences leaves isBuy false.
        if (buyCourseTypeIds != null && buyCourseTypeIds.contains(String.valueOf(courseTypeId))) {
            isBuy = true;
        }


        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new ChapterSectionAdapter());
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding re-reads the progress counts and share markers from preferences, which may
        // have changed while another screen was in front.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the chapter list for the course id saved in preferences. The loading dialog opens in
     * onStart and closes in onFinish.
     */
    private void requestData() {
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        RequestChapterSectionTestBean requestBean = new RequestChapterSectionTestBean(courseTypeId, "章节练习");
        KalleHttpRequest.request(requestBean, cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseChapterSectionTestBean responseBean = GsonWrapper.instanceOf().parseJson(result, ResponseChapterSectionTestBean.class);
                // An unparsable body, a status other than 200 or an empty list shows the no-data
                // state and keeps the previous rows.
                if (responseBean != null && responseBean.statusCode == 200 && responseBean.chapterList.size() > 0) {
                    // Only chapter entries are added, so no section rows appear until a chapter is
                    // tapped.
                    mDatas.clear();

                    mDatas.addAll(responseBean.chapterList);

                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // Network failures show the exception's message in the error state instead of the
                // list.
                showNetError(exception.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_chapter_section_test;
    }

    @OnClick(R.id.title_back_btn_new)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        KalleHttpRequest.cancle(cancelTag);
    }

    /**
     * Asks the user to share before a locked chapter opens. Only the positive button goes on, to
     * the permission check, and the chapter id is carried all the way to the share callback.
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
                            checkPermission(chapterId);
                        }
                    }
                }).show();
    }

    private void checkPermission(int chapterId) {
        // READ_EXTERNAL_STORAGE became a permission in API 16; below that, the share goes ahead
        // directly. When the permission is missing, this path stops after requesting it. The
        // result handler does not resume the share, so the user taps the section again once
        // permission is granted.
        if (Build.VERSION.SDK_INT >= 16) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                dynamicRequestPermission("QQ分享需要得到您的内存卡存储权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
                return;
            }
        }
        requestShareData(chapterId);
    }

    private void requestShareData(final int chapterId) {
        // Asks the server for the share title, description, image and link.
        RequestNormalShareDataBean requestBean = new RequestNormalShareDataBean(1047039);
        KalleHttpRequest.request(requestBean, cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseNormalShareBean responseBean = GsonWrapper.instanceOf().parseJson(result, ResponseNormalShareBean.class);
                // Fields in a successful response may still be empty; share replaces each empty
                // one with its default.
                if (responseBean != null && 200 == responseBean.statusCode && responseBean.category != null) {
                    showShareDialog(chapterId, responseBean.category.categoryName, responseBean.category.categoryNote,
                            responseBean.category.categoryPic, responseBean.category.categoryOuturl);
                } else {
                    // 获取响应数据失败了也没关系，可以使用默认数据分享的
                    showShareDialog(chapterId, null, null, null, null);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // 获取响应数据失败了也没关系，可以使用默认数据分享的
                showShareDialog(chapterId, null, null, null, null);
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * Opens the platform picker. The chosen type code goes to share together with the content,
     * which may be null.
     */
    private void showShareDialog(final int chapterId, final String title, final String desc, final String imgUrl, final String outUrl) {
        ShareDialogBuilder dialog = new ShareDialogBuilder();
        dialog.builder(mContext).setListener(new ShareDialogBuilder.OnShareClickListener() {
            @Override
            public void onclick(int type) {
                share(type, chapterId, title, desc, imgUrl, outUrl);
            }
        }).show();
    }

    /**
     * Builds a web-link share and puts a fixed link, title, description or the launcher icon in
     * place of each null or empty value. For example, after a failed content request all four
     * values are null, so everything shared is a default.
     */
    private void share(int type, final int chapterId, String title, String desc, String imgUrl, String outUrl) {
        if (TextUtils.isEmpty(outUrl)) outUrl = "http://www.share-site.example/";
        UMWeb web = new UMWeb(outUrl);
        web.setTitle(TextUtils.isEmpty(title) ? "学习平台" : title);
        web.setDescription(TextUtils.isEmpty(desc) ? "欢迎来到学习平台" : desc);
        UMImage umImage = null;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mContext, imgUrl);
        }
        web.setThumb(umImage);


        // 具体平台
        SHARE_MEDIA media = null;
        // Type codes from the share dialog are 1 WeChat chat, 2 QQ, 3 WeChat Moments and 4 QZone.
        if (type == 1) {
            media = SHARE_MEDIA.WEIXIN;
        } else if (type == 2) {
            media = SHARE_MEDIA.QQ;
        } else if (type == 3) {
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (type == 4) {
            media = SHARE_MEDIA.QZONE;
        }

        new ShareAction(this).setPlatform(media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // This marker is what unlocks the chapter: the row hides its notice, and
                        // section clicks check the same key under SP_NAME_APP. Only its being
                        // non-empty matters.
                        SPUtils.getInstance("SP_NAME_APP").put(String.valueOf(chapterId), "分享成功");
                        // Redraws the rows so the share notice disappears without leaving the
                        // screen.
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();

                        L.Li("分享成功了============================" + share_media);
                        ToastUtils.ToastShort(mContext, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Share errors are reported as a storage-permission problem whatever the
                        // thrown cause was; the cause is only logged.
                        ToastUtils.ToastLong(mContext, "分享失败,请允许内存卡读写权限");
                        L.Li(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        L.Li("取消了===================================分享" + share_media);
                        ToastUtils.ToastShort(mContext, "分享取消");
                    }
                }).share();
    }

    // 把分享界面的返回结果交给友盟处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK receives every activity result so it can finish the share and call the
        // listener set in share.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    // 动态申请权限
    private void dynamicRequestPermission(String rationale, final int requestCode, final String permission) {
        // The rationale dialog appears only when the system says one should be shown, usually
        // after an earlier denial. Otherwise the system prompt opens at once.
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        if (shouldShowRequestPermissionRationale) {
            new MaterialDialog.Builder(mContext)
                    .title("权限申请")
                    .content(rationale)
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.NEGATIVE) {
                                dialog.dismiss();
                            } else if (which == DialogAction.POSITIVE) {
                                ActivityCompat.requestPermissions(ChapterAndSectionActivity.this, new String[]{permission}, requestCode);
                            }
                        }
                    }).show();
        } else {
            ActivityCompat.requestPermissions(ChapterAndSectionActivity.this, new String[]{permission}, requestCode);
        }
    }

    // 权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            // An empty result array, which arrives when the request is interrupted, is ignored. A
            // grant does nothing more here.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 授权失败了
                goSetting();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Offered after a denial. Its positive button leads to the app's settings page, where the
     * permission can be turned on by hand.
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
                }).show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The URI is "package:" followed by this app's id, which makes the settings screen open
        // this app's own details.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * Draws mDatas as chapter and section rows. On chapter clicks it edits mDatas directly and
     * then redraws the whole list.
     */
    class ChapterSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type codes. getItemViewType returns them and onCreateViewHolder reads them; any
         * code other than CHAPTER becomes a section row.
         */
        public static final int CHAPTER = 1;
        public static final int SECTION = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row type decides the layout, so the holder class always matches the entry type
            // that onBindViewHolder casts to.
            RecyclerView.ViewHolder vh = (CHAPTER == viewType) ? new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_chapter, parent, false))
                    : new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_section, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Chapter rows set both expanded and collapsed styling on every bind, because holders
            // are reused across chapters.
            if (holder instanceof ChapterViewHolder) {

                // 绑定数据源
                final ResponseChapterSectionTestBean.ChapterListBean chapter = (ResponseChapterSectionTestBean.ChapterListBean) mDatas.get(position);

                // 绑定UI
                ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
                chapterViewHolder.chapterTitle.setText(chapter.chapterName);

                // 展开时背景为灰色
                if (chapter.isExpand) {
                    chapterViewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.ThreeF8));
                    chapterViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                    chapterViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_flag_expand);
                    chapterViewHolder.chapterExpandFlagArrow.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_down);
                } else {
                    chapterViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    chapterViewHolder.chapterTitle.setTextColor(Color.parseColor("#3C4A55"));
                    chapterViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_flag_noexpand);
                    chapterViewHolder.chapterExpandFlagArrow.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_right);
                }

                // 显示未分享
                if (chapter.sectionList != null && chapter.sectionList.size() > 0) {
                    // A bought course hides the notice. Otherwise it stays visible until a share
                    // marker exists for this chapter id.
                    if (isBuy) {
                        chapterViewHolder.shareNotify.setVisibility(View.INVISIBLE);
                    } else {
                        // 当前章节是否已经分享过了
                        String result = SPUtils.getInstance("SP_NAME_APP").getString(String.valueOf(chapter.chapterId));
                        if (TextUtils.isEmpty(result)) {
                            chapterViewHolder.shareNotify.setVisibility(View.VISIBLE);
                        } else {
                            chapterViewHolder.shareNotify.setVisibility(View.INVISIBLE);
                        }
                    }
                    chapterViewHolder.shareNotify.setText("分享即可解锁");
                } else {
                    chapterViewHolder.shareNotify.setText("尚未更新");
                }
                // end 显示未分享

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing removes this chapter's sections. Expanding inserts them right
                        // after the row and then removes the previously open chapter's sections,
                        // so at most one chapter is open. Example: with A open on two sections the
                        // list is [A,a1,a2,B]. Tapping B at position 3 inserts its sections at 4,
                        // then removes a1 and a2, which leaves [A,B,b1,...].
                        if (chapter.sectionList != null && chapter.sectionList.size() > 0) {
                            if (chapter.isExpand) {
                                mDatas.removeAll(chapter.sectionList);

                                currentExpandChapter = null;
                            } else {
                                // Inserting happens before the old sections are removed, so the
                                // position read from the holder still points at this row even when
                                // the open chapter sits above it.
                                mDatas.addAll(holder.getAdapterPosition() + 1, chapter.sectionList);

                                if (currentExpandChapter != null) {
                                    currentExpandChapter.isExpand = false;
                                    // 移除掉上一个已经展开的章节
                                    for (int i = 0; i < currentExpandChapter.sectionList.size(); i++) {
                                        mDatas.remove(currentExpandChapter.sectionList.get(i));
                                    }
                                }

                                currentExpandChapter = chapter;
                            }
                            // The flag flips only after the list edits, because the branches above
                            // test its old value.
                            chapter.isExpand = !chapter.isExpand;
                            // A full refresh is needed because rows above and below may have moved
                            // and changed styling.
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.ToastShort(mContext, "本章试题尚未更新");
                        }
                    }
                });
            } else {
                // 绑定数据源
                final ResponseChapterSectionTestBean.ChapterListBean.SectionListBean section = (ResponseChapterSectionTestBean.ChapterListBean.SectionListBean) mDatas.get(position);

                // 绑定UI
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.sectionTitle.setText(section.sectionName);
                // 获取当前小节已做的题数
                String examResult = SPUtils.getInstance("SP_NAME_USER").getString(section.sectionId + "DONE", "");
                int doneNum = examResult.split(",").length;
                // An empty string still splits into one piece, so it is forced back to zero here.
                if (TextUtils.isEmpty(examResult)) {
                    doneNum = 0;
                }
                // Shows the number done out of sectionExamScore, for example 3/20.
                sectionViewHolder.txtProgress.setText(doneNum + "/" + section.sectionExamScore);

                // 上
                if (position - 1 >= 0) {
                    Object o = mDatas.get(position - 1);
                    if (o instanceof ResponseChapterSectionTestBean.ChapterListBean) {
                        sectionViewHolder.viewDecorate.setVisibility(View.INVISIBLE);
                    } else {
                        sectionViewHolder.viewDecorate.setVisibility(View.VISIBLE);
                    }
                } else {
                    sectionViewHolder.viewDecorate.setVisibility(View.INVISIBLE);
                }

                // 下
                if (position + 1 < mDatas.size()) {
                    Object o = mDatas.get(position + 1);
                    if (o instanceof ResponseChapterSectionTestBean.ChapterListBean) {
                        sectionViewHolder.viewDecorate1.setVisibility(View.INVISIBLE);
                    } else {
                        sectionViewHolder.viewDecorate1.setVisibility(View.VISIBLE);
                    }
                } else {
                    sectionViewHolder.viewDecorate1.setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 是否已分享当前章节
                        String result = SPUtils.getInstance("SP_NAME_APP").getString(String.valueOf(currentExpandChapter.chapterId));
                        // A purchase or a saved share marker opens the exam preview with both ids
                        // and names. Otherwise the share prompt starts for this chapter.
                        if (isBuy || !TextUtils.isEmpty(result)) {
                            // 已购买此课程可以直接进入，不用分享
                            DoExamPreViewActivity.toThis(ChapterAndSectionActivity.this.mContext,
                                    new ExamIntentConfigBean(currentExpandChapter.chapterId, section.sectionId,
                                            currentExpandChapter.chapterName, section.sectionName));
                        } else {
                            showShareWarningDialog(currentExpandChapter.chapterId);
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
            // The entry's class alone decides the row type, and the casts in onBindViewHolder rely
            // on that.
            Object oPosition = mDatas.get(position);
            return (oPosition instanceof ResponseChapterSectionTestBean.ChapterListBean) ? CHAPTER : SECTION;
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.section_title) TextView sectionTitle;
            @BindView(R.id.view_decorate) View viewDecorate;
            @BindView(R.id.view_decorate_1) View viewDecorate1;
            @BindView(R.id.txtProgress) TextView txtProgress;

            public SectionViewHolder(View itemView) {
                super(itemView);
                // Fills the four fields from the row view, so the section layout must contain all
                // four ids or binding fails.
                ButterKnife.bind(this, itemView);
            }
        }

        class ChapterViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.chapter_expand_flag) ImageView chapterExpandFlag;
            @BindView(R.id.chapter_title) TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag_arrow) ImageView chapterExpandFlagArrow;
            @BindView(R.id.share_notify) TextView shareNotify;

            public ChapterViewHolder(View itemView) {
                super(itemView);
                // Fills the chapter row's fields through the chapter binding class, which needs
                // all four ids in the layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
