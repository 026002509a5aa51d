/*
 * Shows a course catalog of categories, chapters and sections as one flat, scrolling list, and
 * lets the user open one category and one chapter at a time, accordion-style. The list is filled
 * from a sticky EventBus event whose flat list already holds the beans in display order. Opening
 * or closing a row inserts or removes child beans directly in mDatas, flips the bean's isExpand
 * flag and rebinds everything. The fields expandCategory and expandChapter remember which rows are
 * open so that opening another one can close them. The section passed at creation is highlighted
 * along with its chapter and category; tapping a playable section makes it current and posts its
 * video URL on the EventBus.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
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

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusUrlEntity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusVideoCatalogWrapper;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with the default EventBus in initContentView and unregisters in onDestroy, so the
 * catalog can arrive at any point between the two.
 */
public class PlayAuditionCatalogFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Reads mDatas directly, so every change to mDatas must be followed by a notify call on this
     * adapter.
     */
    VideoCatalogAdapter mAdapter;

    /**
     * Flat display list mixing three bean types; getItemViewType decides the row kind from each
     * element's class, and children sit right after their parent only while the parent is open.
     */
    ArrayList<Object> mDatas = new ArrayList<>();

    /**
     * Category whose chapters are currently inserted in mDatas, or null when none is open.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean expandCategory;

    /**
     * Chapter whose sections are currently inserted in mDatas, or null when none is open.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean expandChapter;

    /**
     * Section to highlight; it starts as the section passed to getInstance and is replaced when
     * the user taps a playable section.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean currentSection;

    /**
     * Stores the section as a Serializable argument so that it can be restored when the fragment
     * is re-created.
     */
    public static PlayAuditionCatalogFragment getInstance(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionBean) {
        PlayAuditionCatalogFragment fragment = new PlayAuditionCatalogFragment();
        Bundle todayExtras = new Bundle();
        todayExtras.putSerializable("BUNDLE_EXTRA_ENTITY", sectionBean);
        fragment.setArguments(todayExtras);
        return fragment;
    }

    @Override
    public void initContentView(View viewContent) {
        // Dereferences getArguments() directly, so the fragment must be built through getInstance.
        currentSection = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getArguments().getSerializable("BUNDLE_EXTRA_ENTITY");

        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new VideoCatalogAdapter());
        // Registration comes after the adapter is set because a pending sticky catalog is
        // delivered during register and onCatalog calls mAdapter right away.
        EventBus.getDefault().register(this);
    }

    /**
     * Being sticky, the last posted catalog is delivered even when it was posted before this
     * fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCatalog(EventBusVideoCatalogWrapper data) {
        // A null or empty catalog is ignored, and the list keeps its previous contents.
        if (data != null && data.datas.size() > 0) {
            // Finds the open category and open chapter by their isExpand flags; if several are
            // flagged, the last one in the list wins.
            for (int i = 0; i < data.datas.size(); i++) {
                Object object = data.datas.get(i);
                if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean && ((ResponsePartChapterAndSectionBean.CourseCategoryListBean) object).isExpand) {
                    expandCategory = (ResponsePartChapterAndSectionBean.CourseCategoryListBean) object;
                }

                if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean && ((ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) object).isExpand) {
                    expandChapter = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) object;
                }
            }

            // Replaces the whole list rather than merging, so any local expand changes are
            // overwritten by the incoming order.
            mDatas.clear();
            mDatas.addAll(data.datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.layout_noly_rv_norefresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class VideoCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        public static final int CATEGORY = 0x00;
        public static final int CHAPTER = 0x01;
        public static final int SECTION = 0x02;

        /**
         * Categories and chapters share the chapter row layout; every other type gets the section
         * layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == CATEGORY) {
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false));
            } else if (CHAPTER == viewType) {
                return new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false));
            }
            return new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_section, parent, false));
        }

        /**
         * Each branch casts mDatas.get(position) to the bean type that matches the holder, which
         * holds as long as getItemViewType and mDatas agree.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CategoryViewHolder) {
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean category = (ResponsePartChapterAndSectionBean.CourseCategoryListBean) mDatas.get(position);
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.chapterTitle.setText(category.categoryName);
                if (category.isExpand) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    categoryViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);

                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    categoryViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }

                // Highlights the category that contains the current section by comparing
                // currentSection.categoryId with category.id.
                if (currentSection != null && currentSection.categoryId == category.id) {
                    categoryViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    categoryViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.Three4));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch is chosen by the flag before it is toggled at the end of the
                        // click.
                        if (category.isExpand) {
                            // Closing a category also closes each of its chapters and removes
                            // their sections, so that no orphaned child rows stay in the list.
                            for (int i = 0; category.chapterList != null && i < category.chapterList.size(); i++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = category.chapterList.get(i);
                                chapterListBean.isExpand = false;
                                mDatas.remove(chapterListBean);
                                for (int j = 0; chapterListBean.sectionList != null && j < chapterListBean.sectionList.size(); j++) {
                                    mDatas.remove(chapterListBean.sectionList.get(j));
                                }
                            }
                            expandChapter = null;
                            expandCategory = null;
                        } else {
                            // Inserts before removing the old category's children because
                            // getAdapterPosition still matches mDatas only until the list changes.
                            // Example: with [A, B, b1, b2, C] and B open, tapping C at 4 inserts
                            // at 5 to give [A, B, b1, b2, C, c1, c2], and removing b1 and b2 then
                            // leaves [A, B, C, c1, c2]. In the other order, index 5 would exceed
                            // the size-3 list.
                            if (category.chapterList != null) mDatas.addAll(holder.getAdapterPosition() + 1, category.chapterList);
                            if (expandCategory != null) {
                                expandCategory.isExpand = false;
                                for (int i = 0; expandCategory.chapterList != null && i < expandCategory.chapterList.size(); i++) {
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = expandCategory.chapterList.get(i);
                                    chapterListBean.isExpand = false;
                                    mDatas.remove(chapterListBean);
                                    for (int j = 0; chapterListBean.sectionList != null && j < chapterListBean.sectionList.size(); j++) {
                                        mDatas.remove(chapterListBean.sectionList.get(j));
                                    }
                                }
                            }
                            expandCategory = category;
                        }

                        // Simply toggles the flag; the list changes above already match the new
                        // state.
                        category.isExpand = !category.isExpand ? true : false;
                        // Rebinds every row so that the backgrounds, arrows and click listeners
                        // reflect the new positions.
                        notifyDataSetChanged();
                    }
                });

            } else if (holder instanceof ChapterViewHolder) {
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) mDatas.get(position);
                ((ChapterViewHolder) holder).chapterTitle.setText(chapter.chapterName);

                if (chapter.isExpand) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    ((ChapterViewHolder) holder).chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);

                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    ((ChapterViewHolder) holder).chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }

                // Highlights the chapter that contains the current section by matching chapterId.
                if (currentSection != null && currentSection.chapterId == chapter.chapterId) {
                    ((ChapterViewHolder) holder).chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    ((ChapterViewHolder) holder).chapterTitle.setTextColor(getResources().getColor(R.color.Three4));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing removes only this chapter's sections; the chapter row itself
                        // stays.
                        if (chapter.isExpand) {
                            for (int i = 0; chapter.sectionList != null && i < chapter.sectionList.size(); i++) {
                                mDatas.remove(chapter.sectionList.get(i));
                            }
                            expandChapter = null;
                        } else {
                            // Same insert-then-remove order as for categories, so the index taken
                            // from getAdapterPosition still fits mDatas.
                            if (chapter.sectionList != null) mDatas.addAll(holder.getAdapterPosition() + 1, chapter.sectionList);
                            if (expandChapter != null) {
                                expandChapter.isExpand = false;
                                for (int i = 0; expandChapter.sectionList != null && i < expandChapter.sectionList.size(); i++) {
                                    mDatas.remove(expandChapter.sectionList.get(i));
                                }
                            }
                            expandChapter = chapter;
                        }

                        chapter.isExpand = !chapter.isExpand ? true : false;
                        notifyDataSetChanged();
                    }
                });
            } else {
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) mDatas.get(position);
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;

                sectionViewHolder.sectionTitle.setText(section.sectionName);
                // TextUtils.isEmpty treats both null and "" as empty, and either case shows the
                // section as locked.
                if (TextUtils.isEmpty(section.sectionVideoUrl2)) {
                    sectionViewHolder.sectionFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_lock);
                } else {
                    sectionViewHolder.sectionFlag.setImageResource(R.drawable.icon_audition_play);
                }

                // Sections are matched by sectionId alone to mark the one now playing.
                if (currentSection != null && currentSection.sectionId == section.sectionId) {
                    sectionViewHolder.sectionTitle.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    sectionViewHolder.sectionTitle.setTextColor(getResources().getColor(R.color.Three6));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A locked section shows a short toast and changes nothing else.
                        if (TextUtils.isEmpty(section.sectionVideoUrl2)) {
                            ToastUtils.ToastShort(mContext, "您还未购买本班级，请先购买");
                            return;
                        }

                        // Updates the highlight before posting, so the list shows the newly chosen
                        // section while its URL goes out on the EventBus.
                        currentSection = section;
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBusUrlEntity(section.sectionVideoUrl2));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Maps each bean class to a row type; an object of any other class falls back to CATEGORY.
         */
        @Override
        public int getItemViewType(int position) {
            Object object = mDatas.get(position);
            if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean) {
                return CATEGORY;
            }

            if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) {
                return CHAPTER;
            }

            if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) {
                return SECTION;
            }
            return CATEGORY;
        }

        /**
         * Holds the views of one section row, bound by ButterKnife.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.section_title)
            TextView sectionTitle;
            @BindView(R.id.section_txt_flag)
            TextView sectionTxtFlag;
            @BindView(R.id.section_flag)
            ImageView sectionFlag;

            public SectionViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Binds the same view ids as CategoryViewHolder because both inflate the chapter row
         * layout; they are separate classes only so that onBindViewHolder can tell them apart with
         * instanceof.
         */
        class ChapterViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public ChapterViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
