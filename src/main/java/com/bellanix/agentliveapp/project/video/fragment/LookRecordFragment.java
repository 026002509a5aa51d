/*
 * Lists the viewing records handed over by LookRecordActivity for the position in the fragment's
 * arguments, and lets the user either delete records or replay one. An edit mode, flipped by
 * setUi, shows per-row checkboxes and a bottom bar; the selection lives in mWantDelDatas and the
 * select-all box is kept in step with it, and deleting removes rows from both the DAO and mDatas.
 * Outside edit mode a row tap checks the network and the mobile-data preference, fetches the
 * course catalog, posts it as a sticky EventBus event with the played section's branch expanded,
 * and opens PlayOverBuyVideoActivity.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import bravizo.utils.NetworkUtils;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalnoza.entity.PlayTimeVedio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusVideoCatalogWrapper;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassCatalogBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.activity.LookRecordActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayOverBuyVideoActivity;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LookRecordFragment extends BaseFragment {
    /**
     * Passed as the request tag to KalleHttpRequest in requestChapterData.
     */
    public static final String cancelTag = LookRecordFragment.class.getSimpleName();

    RecyclerView mRVContent;

    LookRecordAdapter mAdapter;
    /**
     * Rows shown by the adapter; filled once in initContentView and shrunk only by delData.
     */
    ArrayList<PlayTimeVedio> mDatas = new ArrayList<>();
    RelativeLayout mRLBottomOperation;
    CheckBox mCBCheckAll;
    TextView mTVDelete;

    public boolean mIsEdit = false;// 是否处于 编辑模式
    /**
     * Selected records; every add checks contains first, so it holds no duplicates and its size
     * can be compared with mDatas to drive the select-all box.
     */
    ArrayList<PlayTimeVedio> mWantDelDatas = new ArrayList<>();// 想要删除数据记录

    // 在onResume时清除
    ArrayList mVedioDatas = new ArrayList<>();


    @Override
    public int getContentView() {
        return R.layout.fragment_look_record;
    }

    @Override
    public void initContentView(View viewContent) {
        // Rows come only from a LookRecordActivity host; under any other host the list stays
        // empty. getArguments must be set, and a missing position falls back to 0.
        if (getActivity() instanceof LookRecordActivity) {
            ArrayList<PlayTimeVedio> data = ((LookRecordActivity) getActivity()).getPositionData(getArguments().getInt("position", 0));
            mDatas.addAll(data);
        }

        mRVContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        mRVContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRVContent.setAdapter(mAdapter = new LookRecordAdapter());
        mRLBottomOperation = (RelativeLayout) viewContent.findViewById(R.id.rl_bottom_operation);
        mCBCheckAll = (CheckBox) viewContent.findViewById(R.id.cb_all_select);
        mTVDelete = (TextView) viewContent.findViewById(R.id.tv_delete);
    }

    @Override
    public void initData() {
        // The fragment itself is the click listener, and onClick below tells the two views apart
        // by id.
        mTVDelete.setOnClickListener(this);
        mCBCheckAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_all_select:
                // Select-all rebuilds the selection from scratch: checked selects every row,
                // unchecked leaves nothing selected, and the rebind redraws each row checkbox from
                // the new list.
                mWantDelDatas.clear();
                if (mCBCheckAll.isChecked()) {
                    mWantDelDatas.addAll(mDatas);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                delData();
                break;
        }
    }

    private void delData() {

        // With nothing selected only a toast is shown and edit mode stays on.
        if (mWantDelDatas.size() == 0) {
            ToastUtils.ToastShort(mContext, "请先选择要删除的数据");
        } else {
            AgentLiveApplication app = (AgentLiveApplication) getActivity().getApplication();
            for (int i = 0; i < mWantDelDatas.size(); i++) {
                PlayTimeVedio bean = mWantDelDatas.get(i);
                // Each record is deleted through the DAO and removed from mDatas by equals, so
                // rows and stored data drop together.
                app.getDaoSession().getPlayTimeVedioDao().delete(bean);
                mDatas.remove(bean);
            }
            mWantDelDatas.clear();
            // After deleting, edit mode always ends, the bottom bar hides and the host activity
            // gets setRightOperationUI(false).
            mIsEdit = false;
            mRLBottomOperation.setVisibility(View.GONE);
            if (getActivity() instanceof LookRecordActivity) {
                ((LookRecordActivity) getActivity()).setRightOperationUI(false);
            }
            // When every row was deleted the empty-state view is shown instead of a list refresh.
            if (mDatas.size() == 0) {
                showNotData("您还没有观看记录");
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Flips edit mode. Each flip clears the selection and the select-all box, so entering or
     * leaving edit mode never keeps an old selection; with no rows it only shows a toast and the
     * mode stays as it was.
     */
    public void setUi() {
        if (mDatas.size() == 0) {
            ToastUtils.ToastShort(mContext, "数据为空");
        } else {
            mWantDelDatas.clear();
            mCBCheckAll.setChecked(false);
            mIsEdit = !mIsEdit;
            if (mIsEdit) {// 显示 --> 全选 ui
                mRLBottomOperation.setVisibility(View.VISIBLE);
            } else {
                mRLBottomOperation.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    class LookRecordAdapter extends RecyclerView.Adapter<LookRecordAdapter.LookRecordViewHolder> {

        @Override
        public LookRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LookRecordViewHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.item_look_record, parent, false));
        }

        @Override
        public void onBindViewHolder(final LookRecordViewHolder holder, int position) {

            // Holders are recycled, so visibility, texts and both click listeners are set again on
            // each bind for the record at this position.
            final PlayTimeVedio playTimeVedio = mDatas.get(position);

            if (TextUtils.isEmpty(playTimeVedio.getCoursePic())) {
                holder.ivCover.setVisibility(View.GONE);
            } else {
                holder.ivCover.setVisibility(View.VISIBLE);
                // The cover is center-cropped, then passed through GlideRoundTransform with 6; the
                // same placeholder stands in while loading and on error.
                if (mContext != null) {
                    Glide.with(mContext).load(playTimeVedio.getCoursePic())
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                            .placeholder(R.drawable.shape_img_loading_placeholder)
                            .error(R.drawable.shape_img_loading_placeholder)
                            .into(holder.ivCover);
                }
            }
            // The title joins course and chapter names, for example Math and Unit 1 give
            // "Math--Unit 1".
            holder.tvCorseTitle.setText(playTimeVedio.getCourseName() + "--" + playTimeVedio.getChapterName());
            holder.chapterTitle.setText(playTimeVedio.getName());
            if (mIsEdit) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                // The checked state is read from mWantDelDatas, not kept in the view, so a
                // recycled row shows the right state.
                holder.cbSelect.setChecked(mWantDelDatas.contains(playTimeVedio));
            } else {
                holder.cbSelect.setVisibility(View.GONE);
            }
            holder.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // is already the new state.
                    if (holder.cbSelect.isChecked()) {
                        if (!mWantDelDatas.contains(playTimeVedio)) {
                            mWantDelDatas.add(playTimeVedio);
                        }
                    } else {
                        mWantDelDatas.remove(playTimeVedio);
                    }
                    // Select-all is checked exactly when all rows are selected, e.g. 3 of 3 checks
                    // it and 2 of 3 clears it.
                    mCBCheckAll.setChecked(mWantDelDatas.size() == mDatas.size());
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsEdit) {// 切换选中状态
                        // A tap on the row itself does not toggle the box, so it is flipped by
                        // hand first and then the same selection update as the checkbox listener
                        // runs.
                        holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
                        if (holder.cbSelect.isChecked()) {
                            if (!mWantDelDatas.contains(playTimeVedio)) {
                                mWantDelDatas.add(playTimeVedio);
                            }
                        } else {
                            mWantDelDatas.remove(playTimeVedio);
                        }
                        mCBCheckAll.setChecked(mWantDelDatas.size() == mDatas.size() ? true : false);
                    } else {
                        goToPlay(playTimeVedio);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class LookRecordViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            ImageView ivCover;
            TextView tvCorseTitle;
            TextView chapterTitle;

            public LookRecordViewHolder(View itemView) {
                super(itemView);
                cbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
                ivCover = (ImageView) itemView.findViewById(R.id.cover);
                tvCorseTitle = (TextView) itemView.findViewById(R.id.title);
                chapterTitle = (TextView) itemView.findViewById(R.id.chapter_title);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVedioDatas != null) {
            mVedioDatas.clear();
        }
    }


    /**
     * 跳转到播放界面，需要先获取章节目录列表对象
     */
    public void goToPlay(final PlayTimeVedio bean) {
        // Three outcomes: no network shows a toast; the stored allow-mobile-data flag (default
        // false) plays at once with a reminder; otherwise, when NetworkUtils.isWifiEnabled reports
        // false, a dialog asks first.
        if (!NetworkUtils.isNetworkAvalible(mContext)) {
            ToastUtils.ToastShort(mContext, "检测到您未开启网络，请开启网络");
        } else {
            boolean isAllow4gPlay = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_ALLOW_4G_PLAY", false);
            if (isAllow4gPlay) {
                ToastUtils.ToastShort(mContext, "您已允许在3/4G网络下进行播放，如需关闭请在个人中心->设置中关闭。");
                requestChapterData(bean);
            } else {
                if (!NetworkUtils.isWifiEnabled(mContext)) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                            .title("温馨提示")
                            .content("你没有处于wifi状态，是否直接观看？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onAny(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Only the positive button starts the request; either button
                                    // closes the dialog.
                                    if (which == DialogAction.POSITIVE) {
                                        requestChapterData(bean);
                                    }
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                } else {
                    requestChapterData(bean);
                }
            }
        }
    }

    /**
     * 1.请求章节目录的数据 2.选择指定章节 3.跳转
     */
    private void requestChapterData(final PlayTimeVedio bean) {
        // The catalog is requested by the record's resource id, with the progress dialog opened in
        // onStart and closed in onFinish.
        KalleHttpRequest.request(new RequestMyClassCatalogBean(bean.getResId().intValue()), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseMyClassBean.ClassListBean classBean = null;
                ResponseMyClassResBean.ResourseListBean resBean = null;
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean currentSection = null;
                hideNetError();
                ResponsePartChapterAndSectionBean partBean = (ResponsePartChapterAndSectionBean) GsonWrapper.instanceOf().parseJson(result, ResponsePartChapterAndSectionBean.class);
                // Anything but a parsed response with status 200 and at least one category shows
                // the not-updated state, and no screen opens.
                if (partBean != null && partBean.statusCode == 200 && partBean.courseCategoryList != null && partBean.courseCategoryList.size() > 0) {

                    // The flat list starts with the categories only, and children are spliced in
                    // just for the branch holding the played section.
                    ArrayList<Object> datas = new ArrayList<Object>();
                    datas.addAll(partBean.courseCategoryList);
                    for (int i = 0; i < partBean.courseCategoryList.size(); i++) {
                        ResponsePartChapterAndSectionBean.CourseCategoryListBean courseCategoryListBean = partBean.courseCategoryList.get(i);
                        for (int j = 0; courseCategoryListBean.chapterList != null && j < courseCategoryListBean.chapterList.size(); j++) {
                            ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = courseCategoryListBean.chapterList.get(j);
                            // Every chapter gets its category's name and id, whether or not it
                            // holds the played section.
                            chapterListBean.categoryName = courseCategoryListBean.categoryName;
                            chapterListBean.categoryId = courseCategoryListBean.id;
                            for (int k = 0; chapterListBean.sectionList != null && k < chapterListBean.sectionList.size(); k++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(k);
                                // A section matches when its id equals the record's video id; it
                                // then gets its chapter and category ids, and the chapter and
                                // category are marked expanded.
                                if (sectionListBean.sectionId == bean.getVedioId().intValue()) {
                                    currentSection = sectionListBean;
                                    sectionListBean.chapterId = chapterListBean.chapterId;
                                    sectionListBean.chapterName = chapterListBean.chapterName;
                                    sectionListBean.categoryId = courseCategoryListBean.id;
                                    chapterListBean.isExpand = true;
                                    courseCategoryListBean.isExpand = true;
                                    // Insert positions count from the original category index.
                                    // Example: categories [A,B,C], match in A (i 0) at chapter a1
                                    // (j 1) of [a0,a1,a2]: chapters go in at 1, giving
                                    // [A,a0,a1,a2,B,C], then sections at 0+1+1+1 = 3, right after
                                    // a1.
                                    datas.addAll(i + 1, courseCategoryListBean.chapterList);
                                    datas.addAll(i + 1 + j + 1, chapterListBean.sectionList);
                                }
                            }
                        }
                    }

                    // Posted sticky so the screen opened below still receives the catalog when it
                    // registers with EventBus after this call.
                    EventBus.getDefault().postSticky(new EventBusVideoCatalogWrapper(datas));

                    classBean = new ResponseMyClassBean.ClassListBean();
                    classBean.className = bean.getCourseName();
                    classBean.classId = bean.getCourseId();
                    classBean.classPic = bean.getCoursePic();
                    try {
                        // A year that does not parse as an integer leaves classBelongYear at its
                        // default, and the play still goes ahead.
                        classBean.classBelongYear = Integer.valueOf(bean.getYear());
                    } catch (Exception e) {
                    }

                    resBean = new ResponseMyClassResBean.ResourseListBean();
                    resBean.resourseId = bean.getResId();
                    resBean.resourseName = bean.getResName();

                    // currentSection stays null when no section id matched the record's video id,
                    // and is passed on as is.
                    PlayOverBuyVideoActivity.toThis(mContext, classBean, resBean, currentSection);
                } else {
                    showNotData("还未更新");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Failures show the network error view with the exception message.
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

}
