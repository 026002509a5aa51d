/*
 * Shows a course's categories, chapters and sections as one flat, expandable list beside the video
 * player and tracks which section is playing. A sticky EventBus wrapper fills the list. Tapping a
 * category or chapter inserts its children right below it and removes the children of the one
 * opened before it. Tapping an unlocked section, or calling playNext when playback ends, makes
 * that section current, repaints the highlights and posts it on EventBus. The fragment registers
 * on the bus once its views are set up and unregisters in onDestroy.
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
import com.bellanix.agentliveapp.project.model.eventbus.EventBusId;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSectionEntity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusVideoCatalogWrapper;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The arguments carry the course, resource and starting section, and the list state lives in
 * mDatas plus the two expand pointers below.
 */
public class PlayOverBuyCatalogFragment extends BaseFragment
{
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Flat display list that mixes category, chapter and section beans. Each row's view type comes
     * from its element's class, and children always sit directly after their parent row.
     */
    ArrayList<Object> mDatas = new ArrayList<>();
    VideoCatalogAdapter mAdapter;
    /**
     * The category whose chapters are currently inserted into mDatas, or null. When another
     * category opens, its chapter and section rows are removed.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean expandCategory;
    /**
     * The chapter whose sections are currently inserted, or null. It plays the same role as
     * expandCategory, one level down.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean expandChapter;

    ResponseMyClassBean.ClassListBean mCourseBean;
    ResponseMyClassResBean.ResourseListBean mResBean;
    /**
     * The section shown as playing. It drives the highlight colour on all three row kinds and is
     * the starting point of playNext. When it is null, nothing is highlighted and playNext does
     * nothing.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean currentSection;

    /**
     * Packs the three beans as Serializable arguments under the keys that initContentView reads
     * back. Any of them may be null, including the starting section.
     */
    public static PlayOverBuyCatalogFragment getInstance(ResponseMyClassBean.ClassListBean mCourseBean,
                                                         ResponseMyClassResBean.ResourseListBean mResBean,
                                                         ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean mSectionBean)
    {
        PlayOverBuyCatalogFragment instance = new PlayOverBuyCatalogFragment();
        Bundle catalogBundle = new Bundle();
        catalogBundle.putSerializable("BUNDLE_EXTRA_COURSE_ENTITY", mCourseBean);
        catalogBundle.putSerializable("BUNDLE_EXTRA_RES_ENTITY", mResBean);
        catalogBundle.putSerializable("BUNDLE_EXTRA_SECTION_ENTITY", mSectionBean);
        instance.setArguments(catalogBundle);
        return instance;
    }

    @Override
    public void initContentView(View viewContent)
    {
        // The argument keys here must match the ones written in getInstance, or the beans come
        // back null.
        mCourseBean = (ResponseMyClassBean.ClassListBean) getArguments().getSerializable("BUNDLE_EXTRA_COURSE_ENTITY");
        mResBean = (ResponseMyClassResBean.ResourseListBean) getArguments().getSerializable("BUNDLE_EXTRA_RES_ENTITY");
        currentSection = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getArguments().getSerializable("BUNDLE_EXTRA_SECTION_ENTITY");

        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new VideoCatalogAdapter());
        // The adapter is attached before registering. A sticky event is delivered during
        // register() on the main thread, and onCatalog needs mAdapter to be non-null when it
        // arrives.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky, so the last wrapper posted before this fragment registered is still delivered on
     * registration. It runs on the main thread because it changes the adapter's data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCatalog(EventBusVideoCatalogWrapper data)
    {
        // A null or empty wrapper is ignored and the current list stays as it is.
        if (data != null && data.datas.size() > 0)
        {
            // Recovers which category and chapter are open from their isExpand flags. If several
            // are flagged, the last one in the list wins. The pointers are left unchanged when
            // none is flagged.
            for (int i = 0; i < data.datas.size(); i++)
            {
                Object o = data.datas.get(i);
                if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean
                        && ((ResponsePartChapterAndSectionBean.CourseCategoryListBean) o).isExpand)
                {
                    expandCategory = (ResponsePartChapterAndSectionBean.CourseCategoryListBean) o;
                }
                if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean
                        && ((ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) o).isExpand)
                {
                    expandChapter = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) o;
                }
            }
            // mDatas is refilled in place, so the adapter keeps the same list. Its elements are
            // the same bean objects as in the wrapper, so later isExpand changes are made on those
            // beans.
            mDatas.clear();
            mDatas.addAll(data.datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView()
    {
        return R.layout.layout_noly_rv_norefresh;
    }

    /**
     * 视频播放完成，自动下一个
     */
    public void playNext()
    {
        // Finds the current section by sectionId, searching only the section lists of chapters
        // present in mDatas, that is, chapters of an open category. The labelled break leaves both
        // loops at the first match.
        if (currentSection != null)
        {
            int index = -1;
            ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean belongChapter = null;
            out:
            for (int i = 0; i < mDatas.size(); i++)
            {
                Object o = mDatas.get(i);
                if (o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean)
                {
                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter
                            = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) o;
                    for (int j = 0; chapter.sectionList != null && j < chapter.sectionList.size(); j++)
                    {
                        ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section = chapter.sectionList.get(j);
                        if (currentSection.sectionId == section.sectionId)
                        {
                            index = j;
                            belongChapter = chapter;
                            break out;
                        }
                    }
                }
            }
            // Advances only within the same chapter. For sections [s1, s2, s3] with s2 playing,
            // index is 1 and s3 is chosen. With s3 playing, index 2 equals size - 1, so a toast
            // says this is the chapter's last section and nothing changes. If the section is not
            // found, nothing happens.
            if (index != -1 && belongChapter != null)
            {
                if (index == belongChapter.sectionList.size() - 1)
                {
                    ToastUtils.ToastShort(mContext, "已经是本章的最后一节");
                    return;
                }
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section
                        = belongChapter.sectionList.get(index + 1);
                if (section != null)
                {
                    currentSection = section;
                    mAdapter.notifyDataSetChanged();
                    // Posts both the section and its id, whereas a tap on a section row posts only
                    // the section.
                    EventBus.getDefault().post(new EventBusSectionEntity(section));
                    EventBus.getDefault().post(new EventBusId(section.sectionId));
                }
            }
        }
    }

    /**
     * 播放课程章节及目录的adapter
     */
    class VideoCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        /**
         * Row view types. getItemViewType maps bean classes to these values, and
         * onCreateViewHolder compares against them, with the literal 1 standing for CHAPTER.
         */
        public static final int CATEGORY = 0;
        public static final int CHAPTER = 1;
        public static final int SECTION = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Categories and chapters share the item_class_chapter layout. Every other type gets
            // item_class_section.
            return viewType == CATEGORY ?
                    new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false)) :
                    1 == viewType ?
                            new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter, parent, false)) :
                            new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_section, parent, false));
        }

        /**
         * Picks the branch by holder class and casts mDatas.get(position) to the matching bean.
         * Each click listener captures its bean and, for expanding, the holder, so the holder's
         * adapter position is read at click time.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
        {
            if (holder instanceof CategoryViewHolder)
            {
                //分类标题
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean category =
                        (ResponsePartChapterAndSectionBean.CourseCategoryListBean) mDatas.get(position);
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.chapterTitle.setText(category.categoryName);

                // Open rows get the ui_bg background and the open arrow, and closed rows get white
                // and the closed arrow. Both branches set both values because holders are reused.
                if (category.isExpand)
                {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    categoryViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }
                else
                {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    categoryViewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }
                // The category holding the playing section, matched by categoryId, is tinted
                // main_color, and the others use Three4.
                if (currentSection!=null&&currentSection.categoryId == category.id)
                {
                    categoryViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                }
                else
                {
                    categoryViewHolder.chapterTitle.setTextColor(getResources().getColor(R.color.Three4));
                }


                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        //关闭
                        if (category.isExpand)
                        {
                            // Closing removes every chapter of this category and all of their
                            // sections from mDatas, and marks those chapters closed, so reopening
                            // starts fully collapsed. Removing a section that is not in the list
                            // does nothing.
                            for (int i = 0; category.chapterList != null && i < category.chapterList.size(); i++)
                            {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = category.chapterList.get(i);
                                chapterListBean.isExpand = false;
                                mDatas.remove(chapterListBean);
                                for (int j = 0; chapterListBean.sectionList != null && j < chapterListBean.sectionList.size(); j++)
                                    mDatas.remove(chapterListBean.sectionList.get(j));
                            }
                            // Both pointers are cleared together with the rows.
                            expandChapter = null;
                            expandCategory = null;
                        }
                        else
                        {
                            //展开
                            if (category.chapterList != null) mDatas.addAll(holder.getAdapterPosition() + 1, category.chapterList);
                            // The previous category's rows are removed only after the new chapters
                            // have been inserted at holder.getAdapterPosition() + 1, while that
                            // position is still valid. Removal works by object, so the index shift
                            // does not matter. Example: with [A, a1, a2, B, C] and A open, tapping
                            // B at 3 inserts b1 at 4, giving [A, a1, a2, B, b1, C]. Removing a1
                            // and a2 then leaves [A, B, b1, C].
                            if (expandCategory != null)
                            {
                                expandCategory.isExpand = false;

                                //清空此前展开的Chapter
                                for (int i = 0; expandCategory.chapterList != null && i < expandCategory.chapterList.size(); i++)
                                {
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = expandCategory.chapterList.get(i);
                                    chapterListBean.isExpand = false;
                                    mDatas.remove(chapterListBean);
                                    for (int j = 0; chapterListBean.sectionList != null && j < chapterListBean.sectionList.size(); j++)
                                        mDatas.remove(chapterListBean.sectionList.get(j));
                                }
                            }
                            expandCategory = category;
                        }
                        // The flag flips after either branch, so an open category closes and a
                        // closed one opens. notifyDataSetChanged rebinds every row because rows
                        // have moved.
                        category.isExpand = !category.isExpand;
                        notifyDataSetChanged();
                    }
                });
            }
            else if (holder instanceof ChapterViewHolder)
            {
                //章标题
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter =
                        (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) mDatas.get(position);
                ((ChapterViewHolder) holder).chapterTitle.setText(chapter.chapterName);

                // Uses the same background and arrow scheme as category rows.
                if (chapter.isExpand)
                {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    ((ChapterViewHolder) holder).chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }
                else
                {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    ((ChapterViewHolder) holder).chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }

                // The chapter highlight matches on chapterId alone, regardless of category.
                if (currentSection!=null&&currentSection.chapterId == chapter.chapterId)
                {
                    ((ChapterViewHolder) holder).chapterTitle.setTextColor(getResources().getColor(R.color.main_color));
                }
                else
                {
                    ((ChapterViewHolder) holder).chapterTitle.setTextColor(getResources().getColor(R.color.Three4));
                }

                // Only this category's rows move, since the chapter click touches nothing but the
                // sections under chapters.
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (chapter.isExpand)
                        {
                            //关闭
                            for (int i = 0; chapter.sectionList != null && i < chapter.sectionList.size(); i++)
                                mDatas.remove(chapter.sectionList.get(i));
                            // Closing drops only this chapter's sections and clears expandChapter.
                            // expandCategory is left as it is.
                            expandChapter = null;
                        }
                        else
                        {
                            //打开
                            if (chapter.sectionList != null) mDatas.addAll(holder.getAdapterPosition() + 1, chapter.sectionList);
                            // Follows the same order as for categories. The sections are inserted
                            // below this row first. Then the previously open chapter's sections
                            // are removed by object, and that chapter is marked closed.
                            if (expandChapter != null)
                            {
                                //清空此前展开的section
                                expandChapter.isExpand = false;
                                for (int i = 0; expandChapter.sectionList != null && i < expandChapter.sectionList.size(); i++)
                                    mDatas.remove(expandChapter.sectionList.get(i));
                            }
                            expandChapter = chapter;
                        }
                        chapter.isExpand = !chapter.isExpand;
                        notifyDataSetChanged();
                    }
                });
            }
            else
            {
                //小节标题
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) mDatas.get(position);
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.sectionTitle.setText(section.sectionName);
                // A section is locked when sectionVideoUrl2 is null or empty, which
                // TextUtils.isEmpty covers both. Locked rows show the lock icon, and the others
                // show the play icon.
                if (TextUtils.isEmpty(section.sectionVideoUrl2))
                {
                    sectionViewHolder.sectionFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_lock);
                }
                else
                {
                    sectionViewHolder.sectionFlag.setImageResource(R.drawable.icon_audition_play);
                }

                // Only the playing section gets main_color, and the rest use Three6.
                if (currentSection!=null&&currentSection.sectionId == section.sectionId)
                {
                    sectionViewHolder.sectionTitle.setTextColor(getResources().getColor(R.color.main_color));
                }
                else
                {
                    sectionViewHolder.sectionTitle.setTextColor(getResources().getColor(R.color.Three6));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Tapping a locked section only shows a toast asking the user to buy the
                        // class first. The current section does not change.
                        if (TextUtils.isEmpty(section.sectionVideoUrl2))
                        {
                            ToastUtils.ToastShort(mContext, "您还未购买本班级，请先购买");
                        }
                        else
                        {
                            // An unlocked tap sets the current section and rebinds so that all
                            // three highlight levels follow it. It then posts the section for the
                            // player.
                            currentSection = section;
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusSectionEntity(section));
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount()
        {
            // The count follows mDatas directly, so every insert or remove must be followed by a
            // notify call.
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position)
        {
            // Any class other than the three beans falls back to 0, the CATEGORY value.
            Object o = mDatas.get(position);
            return o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean ?
                    CATEGORY :
                    o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean ?
                            CHAPTER :
                            o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean ?
                                    SECTION :
                                    0;
        }

        /**
         * Binds chapter_title and chapter_expand_flag through ButterKnife. ChapterViewHolder binds
         * the same ids from the same layout.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public CategoryViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class ChapterViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public ChapterViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Binds the title, a text flag and the lock or play icon from item_class_section.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.section_title)
            TextView sectionTitle;
            @BindView(R.id.section_txt_flag)
            TextView sectionTxtFlag;
            @BindView(R.id.section_flag)
            ImageView sectionFlag;

            public SectionViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters to match the register call in initContentView, so the bus stops delivering
        // catalog events to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
