/*
 * Shows one course's downloaded videos as a two-level list: chapter rows, with the section rows of
 * the expanded chapter inserted below it. One flat list, mDatas, holds both Course.Chapter and
 * VideoDown objects, and the adapter picks each row's layout from the element's class. The title's
 * right-hand text toggles a manage mode in which section rows show checkboxes. In that mode,
 * tapping a row adds it to or removes it from mWillDeleteDatas, and the bottom bar offers
 * check-all and delete. Delete removes each selected record through the DAO session, deletes its
 * local file, drops those sections and any emptied chapters from both lists, posts an EventBus
 * event, and closes the screen if nothing is left.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalnoza.entity.VideoDown;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.normal.DownOverDatasEntity;
import com.bellanix.agentliveapp.project.model.normal.EventBusDownOverEntity;
import com.bellanix.agentliveapp.project.video.activity.DownLoadManagerActivity.Course;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VideoDownOverActivity extends BaseActivity {
    RecyclerView mRVContent;
    VideoDownOverAdapter mAdapter;
    TextView mTVManager;
    /**
     * These are the same Chapter objects that mDatas holds, so removing a section from
     * chapter.sections also changes what expanding that chapter will show.
     */
    public ArrayList<Course.Chapter> mChapters;//已下载的章节们
    /**
     * Raw list that mixes chapters and sections in display order; an expanded chapter's sections
     * sit directly after it.
     */
    ArrayList mDatas = new ArrayList();//列表数据
    /**
     * Decides whether section checkboxes show and whether tapping a section selects it or plays
     * it.
     */
    boolean mIsManager = false;//管理状态
    /**
     * Holds the sections chosen for deletion; it is cleared whenever manage mode is toggled.
     */
    ArrayList<VideoDown> mWillDeleteDatas = new ArrayList<>();//要删除的视频
    LinearLayout mLLBottomOperation;
    TextView mTVCheckAll;
    /**
     * Tracks the label of the check-all button; each press flips it, and the flipped value decides
     * whether all sections are selected or deselected.
     */
    boolean mIsCheckAll = false;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        mTVManager = findViewById(R.id.title_tv_right);
        mTVManager.setVisibility(View.VISIBLE);
        mTVManager.setText("管理");
        mRVContent = findViewById(R.id.rv_content);
        mRVContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VideoDownOverAdapter();
        mRVContent.setAdapter(mAdapter);

        mLLBottomOperation = findViewById(R.id.ll_bottom_operation);
        // The bottom bar with check-all and delete stays hidden until manage mode is entered.
        mLLBottomOperation.setVisibility(View.GONE);
        mTVCheckAll = findViewById(R.id.tv_check_all);
    }

    @Override
    protected void initData() {
        // Reads the entity under the key that toThis stores it with; a missing entity, or one with
        // no chapters, closes the screen with a toast.
        DownOverDatasEntity downOverDatasEntity = (DownOverDatasEntity) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        if (downOverDatasEntity == null) {
            finish();
            ToastUtils.ToastShort(mContext, "未知错误");
            return;
        }
        if (downOverDatasEntity.chapters.size() == 0) {
            finish();
            ToastUtils.ToastShort(mContext, "未知错误");
            return;
        }
        ((TextView) findViewById(R.id.title_txt)).setText(downOverDatasEntity.chapters.get(0).courseTitle);
        mChapters = downOverDatasEntity.chapters;
        mDatas.clear();
        // Only chapters are listed at first; a chapter's sections are inserted when its row is
        // tapped.
        mDatas.addAll(mChapters);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
        mTVManager.setOnClickListener(this);
        mTVCheckAll.setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.title_tv_right:
                // Manage mode cannot be entered when there is nothing in the list.
                if (mDatas == null) return;
                if (mDatas.size() == 0) return;
                if (mIsManager) {
                    mTVManager.setText("管理");
                    mLLBottomOperation.setVisibility(View.GONE);
                } else {
                    mTVManager.setText("完成");
                    mLLBottomOperation.setVisibility(View.VISIBLE);
                }
                mIsManager = !mIsManager;
                mAdapter.notifyDataSetChanged();

                // Toggling in either direction discards the selection and resets check-all, so
                // each manage session starts with nothing checked.
                mWillDeleteDatas.clear();

                mTVCheckAll.setText("全选");
                mIsCheckAll = false;
                break;
            case R.id.tv_delete:
                deleteChecked();
                break;
            case R.id.tv_check_all:
                checkAll();
                break;
        }
    }

    private void deleteChecked() {
        // The delete button stays disabled for the whole pass; it is re-enabled on the
        // empty-selection path and again after the deletion finishes.
        findViewById(R.id.tv_delete).setEnabled(false);
        findViewById(R.id.tv_delete).setClickable(false);
        if (mWillDeleteDatas.size() == 0) {
            ToastUtils.ToastShort(mContext, "请选择要删除的视频");
            findViewById(R.id.tv_delete).setEnabled(true);
            findViewById(R.id.tv_delete).setClickable(true);
        } else {
            for (VideoDown downBean : mWillDeleteDatas) {
                // Removes the database record first, then the downloaded file at its locationurl
                // if that file exists.
                app.getDaoSession().getVideoDownDao().delete(downBean);
                L.Li("下载完成地址====" + downBean.getLocationurl());
                File file = new File(downBean.getLocationurl());
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
            // Iterates over copies so that removing from the live lists does not disturb the
            // loops; mChapters.get(i) matches tempChapters.get(i) because no chapter is removed
            // until the next loop.
            ArrayList<Course.Chapter> tempChapters = new ArrayList<>();
            tempChapters.addAll(mChapters);
            for (int i = 0; i < tempChapters.size(); i++) {
                Course.Chapter chapter = tempChapters.get(i);
                ArrayList<VideoDown> sections = new ArrayList<>();
                sections.addAll(chapter.sections);
                for (VideoDown downBean : sections) {
                    if (mWillDeleteDatas.contains(downBean)) {
                        mChapters.get(i).sections.remove(downBean);
                        // Removing from mDatas only matters when the section's chapter is
                        // expanded; otherwise the section is not in mDatas and nothing changes.
                        mDatas.remove(downBean);
                    }
                }
            }

            // The copies share Chapter objects, so the removals above are visible here. For
            // example, a chapter with sections s1 and s2, both selected, now has zero sections and
            // is dropped from mChapters and mDatas.
            for (int i = 0; i < tempChapters.size(); i++) {
                Course.Chapter chapter = tempChapters.get(i);
                if (chapter.sections.size() == 0) {
                    mChapters.remove(chapter);
                    mDatas.remove(chapter);
                }
            }

            // Leaves manage mode after deleting and restores the default labels and the hidden
            // bar.
            mIsCheckAll = false;
            mIsManager = false;
            mTVCheckAll.setText("全选");
            mTVManager.setText("管理");
            mLLBottomOperation.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // Posts an EventBusDownOverEntity built with 0 to the default EventBus.
            EventBus.getDefault().post(new EventBusDownOverEntity(0));

            // Closes the screen once every chapter has been removed.
            if (mDatas.size() == 0) {
                ToastUtils.ToastShort(mContext, "本课程您还没有下载的章节");
                finish();
            }
            findViewById(R.id.tv_delete).setEnabled(true);
            findViewById(R.id.tv_delete).setClickable(true);
        }
    }

    private void checkAll() {
        // The flag is flipped first, so the first press selects. Sections of collapsed chapters
        // are included, and the contains check stops duplicates. With chapters of 3 and 2 sections
        // and one section already checked, the first press leaves 5 entries.
        mIsCheckAll = !mIsCheckAll;
        for (Course.Chapter chapter : mChapters) {
            for (int i = 0; i < chapter.sections.size(); i++) {
                if (mIsCheckAll) {
                    if (!mWillDeleteDatas.contains(chapter.sections.get(i)))
                        mWillDeleteDatas.add(chapter.sections.get(i));
                } else
                    mWillDeleteDatas.remove(chapter.sections.get(i));
            }
        }
        if (mIsCheckAll)
            mTVCheckAll.setText("全不选");
        else mTVCheckAll.setText("全选");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_video_down_over;
    }

    /**
     * Holds the chapter that is currently expanded, or null when none is; it is used to collapse
     * that chapter when another one opens.
     */
    Course.Chapter mPreExpandChapter;

    class VideoDownOverAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view-type values match getItemViewType: 1 for a chapter row, anything else for a
            // section row.
            if (viewType == 1)
                return new VideoDownOverOutterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false));
            else
                return new VideoDownOverInnerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_downover_section, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VideoDownOverOutterViewHolder) {
                final VideoDownOverOutterViewHolder chapterViewHolder = (VideoDownOverOutterViewHolder) holder;
                final Course.Chapter chapter = (Course.Chapter) mDatas.get(position);
                chapterViewHolder.tvTitle.setText(chapter.chapterName + "----" + chapter.resName);
                if (chapter.isExpand)
                    chapterViewHolder.ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_right);
                else
                    chapterViewHolder.ivExpandFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_arrow_down);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<VideoDown> sections = chapter.sections;
                        // Tapping a chapter that has no sections does nothing, so its expanded
                        // state never changes.
                        if (sections == null) return;
                        if (sections.size() == 0) return;
                        // Collapsing removes this chapter's section objects from mDatas one by one
                        // by equality.
                        if (chapter.isExpand) {
                            for (VideoDown down : sections) {
                                mDatas.remove(down);
                            }
                            mPreExpandChapter = null;
                        } else {
                            // Inserts the sections right after the chapter's current row, then
                            // removes the previously expanded chapter's sections by object. For
                            // example, A, a1, a2, B becomes A, B, b1, b2 when B is tapped.
                            mDatas.addAll(holder.getAdapterPosition() + 1, sections);
                            notifyDataSetChanged();
                            // 收起之前展开的章节，只保留一个展开
                            if (mPreExpandChapter != null) {
                                if (mPreExpandChapter.sections.size() > 0) {
                                    ArrayList<VideoDown> preSections = mPreExpandChapter.sections;
                                    for (VideoDown down : preSections) {
                                        mDatas.remove(down);
                                    }
                                    mPreExpandChapter.isExpand = false;
                                }
                            }
                            mPreExpandChapter = chapter;
                        }
                        // The collapse branch ends with false and the expand branch with true; the
                        // arrow icon is refreshed from this flag on the next bind.
                        chapter.isExpand = !chapter.isExpand;
                        notifyDataSetChanged();
                    }
                });
            } else {
                final VideoDownOverInnerViewHolder sectionViewHolder = (VideoDownOverInnerViewHolder) holder;
                // Section rows bind their VideoDown; the checkbox state is taken from the
                // selection list only in manage mode.
                final VideoDown section = (VideoDown) mDatas.get(position);
                sectionViewHolder.tvSectionName.setText(section.getName());
                sectionViewHolder.tvTeacherName.setText("讲师：" + section.getTeacher());
                // The value from getTotalSize is shown as-is with an "M" suffix.
                sectionViewHolder.tvTotalSize.setText(section.getTotalSize() + "M");
                if (mIsManager) {
                    sectionViewHolder.cbSelect.setVisibility(View.VISIBLE);
                    sectionViewHolder.cbSelect.setChecked(mWillDeleteDatas.contains(section));
                } else {
                    sectionViewHolder.cbSelect.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsManager) {
                            // The row toggles the checkbox itself because the holder makes the box
                            // unclickable, and the new checked state is mirrored into
                            // mWillDeleteDatas.
                            sectionViewHolder.cbSelect.setChecked(!sectionViewHolder.cbSelect.isChecked());
                            if (sectionViewHolder.cbSelect.isChecked()) {
                                mWillDeleteDatas.add(section);
                            } else {
                                mWillDeleteDatas.remove(section);
                            }
                        } else {
                            // Outside manage mode, tapping a section opens it in the local player.
                            gotoPlay(section);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the section rows of the expanded chapter as well as the chapter
            // rows.
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type is decided by the element's class, because mDatas is untyped.
            Object obj = mDatas.get(position);
            if (obj instanceof Course.Chapter)
                return 1;
            else
                return 2;
        }

        class VideoDownOverInnerViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvSectionName, tvTotalSize, tvTeacherName;

            public VideoDownOverInnerViewHolder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_select);
                // With the box unclickable, taps reach the row's click listener, which keeps the
                // selection list in sync.
                cbSelect.setClickable(false);
                tvSectionName = itemView.findViewById(R.id.tv_section_name);
                tvTotalSize = itemView.findViewById(R.id.tv_total_size);
                tvTeacherName = itemView.findViewById(R.id.tv_teacher_name);
            }
        }

        class VideoDownOverOutterViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivExpandFlag;

            public VideoDownOverOutterViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.chapter_title);
                ivExpandFlag = itemView.findViewById(R.id.chapter_expand_flag);
            }
        }
    }

    /**
     * Passes the chosen VideoDown to PlayLocalActivity.toThis.
     */
    private void gotoPlay(VideoDown vediodownBean) {
        PlayLocalActivity.toThis(mContext, vediodownBean);
    }

    /**
     * Starts this screen; the extra key must match the one initData reads, or initData finds no
     * entity and closes the screen.
     */
    public static void toThis(Context context, DownOverDatasEntity downBean) {
        Intent intent = new Intent(context, VideoDownOverActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", downBean);
        context.startActivity(intent);
    }

}
