/*
 * Shows a class's course catalog in a RecyclerView as an expandable three-level tree of
 * categories, chapters and sections. requestData fetches the catalog for classId, copies parent
 * names and ids down onto each chapter and section, and fills mDatas with the categories only.
 * Clicking a category or chapter row inserts its children into that flat list or removes them.
 * expandCategory and expandChapter track the open node of each level, so opening one closes the
 * previous one. Tapping a playable section posts the current list as a sticky event and opens the
 * player; tapping a locked section shows a toast.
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
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusVideoCatalogWrapper;
import com.bellanix.agentliveapp.project.model.request.RequestAuditionCatalogBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.activity.PlayAuditionVideoActivity;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 公共的课程的目录
 */
public class VideoCatalogFragment extends BaseFragment {
    /**
     * Tag under which catalog requests are sent and later cancelled in onDestroy.
     */
    public static final String cancelTag = VideoCatalogFragment.class.getSimpleName();
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    VideoCatalogAdapter mAdapter;
    /**
     * Class whose catalog is requested. initData reads it from the arguments, and it is 0 when the
     * key is absent.
     */
    int classId;
    //当前打开的类别
    ResponsePartChapterAndSectionBean.CourseCategoryListBean expandCategory;
    //当前打开的章
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean expandChapter;
    /**
     * Flat backing list for the adapter, in display order. It mixes CourseCategoryListBean,
     * ChapterListBean and SectionListBean objects, and an item's class alone decides its row type.
     * Children are inserted directly after their parent row.
     */
    ArrayList<Object> mDatas = new ArrayList<>();

    /**
     * Stores classId under the same key that initData reads back.
     */
    public static VideoCatalogFragment getInstace(int classId){
        VideoCatalogFragment mFragment = new VideoCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_EXTRA_ID",classId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initContentView(View viewContent) {
        // The adapter reads mDatas directly, so later edits to that list only need a notify call
        // to appear.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new VideoCatalogAdapter());
    }

    @Override
    public void initData() {
        classId = getArguments().getInt("BUNDLE_EXTRA_ID");
        requestData();
    }

    private void requestData(){
        KalleHttpRequest.request(new RequestAuditionCatalogBean(classId),cancelTag,new OnResponseListener(){

            @Override
            public void onSucess(String json) {
                L.Li(json);
                ResponsePartChapterAndSectionBean bean = (ResponsePartChapterAndSectionBean) GsonWrapper.instanceOf().parseJson(json, ResponsePartChapterAndSectionBean.class);
                if (bean != null && bean.statusCode == 200 && bean.courseCategoryList != null && bean.courseCategoryList.size()>0){
                    // Copies each category's name and id onto its chapters, and each chapter's id
                    // and name plus the category id onto its sections, so a section passed on by
                    // itself still carries its parents. Example: for category id 3 with chapter 7,
                    // every section of chapter 7 ends up with chapterId 7 and categoryId 3.
                    for (int i = 0; i < bean.courseCategoryList.size(); i++){
                        ResponsePartChapterAndSectionBean.CourseCategoryListBean courseCategoryListBean = bean.courseCategoryList.get(i);
                        if (courseCategoryListBean.chapterList != null && courseCategoryListBean.chapterList.size()>0){
                            for (int j = 0; j < courseCategoryListBean.chapterList.size(); j++){
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = courseCategoryListBean.chapterList.get(j);
                                chapterListBean.categoryName = courseCategoryListBean.categoryName;
                                chapterListBean.categoryId = courseCategoryListBean.id;
                                if (chapterListBean.sectionList != null && chapterListBean.sectionList.size()> 0){
                                    for (int k = 0; k<chapterListBean.sectionList.size(); k++){
                                        ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(k);
                                        sectionListBean.chapterId = chapterListBean.chapterId;
                                        sectionListBean.chapterName = chapterListBean.chapterName;
                                        sectionListBean.categoryId = courseCategoryListBean.id;
                                    }
                                }
                            }
                        }
                    }

                    // Only top-level categories go into the list, so the first display shows
                    // category rows only. Clearing first keeps a retry from duplicating rows.
                    mDatas.clear();
                    mDatas.addAll(bean.courseCategoryList);
                    mAdapter.notifyDataSetChanged();
                }else {
                    // A null bean, a non-200 status or an empty category list all lead here,
                    // instead of leaving a blank list.
                    showNotData("还未更新");
                }
            }

            @Override
            public void onFailure(Exception e) {
                showNetError(e.getMessage());
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.layout_noly_rv_norefresh;
    }

    @Override
    public void onClick(View v) {
        // Tapping the network-error view repeats the same catalog request.
        switch (v.getId()){
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still registered under this fragment's tag.
        KalleHttpRequest.cancle(cancelTag);
    }

    class VideoCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        //Type
        public static final int CATEGORY = 0;
        /**
         * Row types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        public static final int CHAPTER = 1;
        public static final int SECTION = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Categories and chapters share one row layout and differ only by holder class. Any
            // type other than 0 or 1 gets a section row.
            return viewType == CATEGORY ? new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter,parent,false)) :
                    1==viewType? new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter,parent,false)) :
                            new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_section,parent,false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, int position) {
            // The holder class stands in for the row type, and it matches the cast of
            // mDatas.get(position) below.
            if (viewholder instanceof CategoryViewHolder){
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean category = (ResponsePartChapterAndSectionBean.CourseCategoryListBean) mDatas.get(position);
                CategoryViewHolder holder = (CategoryViewHolder) viewholder;
                holder.chapterTitle.setText(category.categoryName);
                // An open row gets the ui_bg background and the open arrow; a closed one gets
                // white and the closed arrow. Chapter rows follow the same rule.
                if(category.isExpand){
                    viewholder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    holder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }else {
                    viewholder.itemView.setBackgroundColor(Color.WHITE);
                    holder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }

                viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing removes every chapter of this category and every section of
                        // those chapters, using List.remove(Object), whether or not a chapter was
                        // open. It also marks the chapters closed and resets both trackers.
                        if (category.isExpand){
                            for (int i = 0; category.chapterList != null && i< category.chapterList.size(); i++){
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = category.chapterList.get(i);
                                chapterListBean.isExpand = false;
                                mDatas.remove(chapterListBean);

                                for (int j = 0; chapterListBean.sectionList != null && j<chapterListBean.sectionList.size(); j++){
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(j);
                                    mDatas.remove(sectionListBean);
                                }
                            }
                            expandChapter = null;
                            expandCategory = null;
                        }else {
                            // Children are inserted right after this row before the old category
                            // is collapsed, because getAdapterPosition does not see list edits
                            // made before notifyDataSetChanged. Inserting first keeps the index
                            // correct. Example: with A open in [A, a1, a2, B, C], tapping C at 4
                            // inserts c1 at 5, giving [A, a1, a2, B, C, c1]. Removing a1 and a2
                            // then leaves [A, B, C, c1].
                            if (category.chapterList != null) mDatas.addAll(viewholder.getAdapterPosition()+1,category.chapterList);

                            // Closes the previously open category the same way as a collapse, so
                            // only the newly tapped category remains expanded.
                            if (expandCategory != null){
                                expandCategory.isExpand = false;
                                for (int i = 0; expandCategory.chapterList != null && i< expandCategory.chapterList.size(); i++){
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = expandCategory.chapterList.get(i);
                                    chapterListBean.isExpand = false;
                                    mDatas.remove(chapterListBean);

                                    for (int j = 0; chapterListBean.sectionList != null && j<chapterListBean.sectionList.size(); j++){
                                        ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(j);
                                        mDatas.remove(sectionListBean);
                                    }
                                }
                            }
                            expandCategory = category;

                        }

                        // The flag flips after the list edits in both branches.
                        // notifyDataSetChanged then rebinds every row, because the edits were not
                        // reported as item-level changes.
                        category.isExpand = !category.isExpand;
                        notifyDataSetChanged();
                    }
                });

            }else if (viewholder instanceof ChapterViewHolder){
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) mDatas.get(position);
                ChapterViewHolder holder = (ChapterViewHolder) viewholder;
                holder.chapterTitle.setText(chapter.chapterName);
                if(chapter.isExpand){
                    viewholder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    holder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }else {
                    viewholder.itemView.setBackgroundColor(Color.WHITE);
                    holder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }

                viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing a chapter removes only its own sections and clears
                        // expandChapter; the parent category stays open.
                        if (chapter.isExpand){
                            for (int i = 0; chapter.sectionList != null && i<chapter.sectionList.size(); i++){
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapter.sectionList.get(i);
                                mDatas.remove(sectionListBean);
                            }
                            expandChapter = null;
                        }else {
                            // Expanding inserts this chapter's sections after its row and then
                            // removes the sections of the previously open chapter. This uses the
                            // same insert-then-remove order as categories, for the same position
                            // reason.
                            if (chapter.sectionList != null) mDatas.addAll(viewholder.getAdapterPosition()+1,chapter.sectionList);

                            if (expandChapter != null){
                                expandChapter.isExpand = false;
                                for (int i = 0; expandChapter.sectionList != null && i<expandChapter.sectionList.size(); i++){
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = expandChapter.sectionList.get(i);
                                    mDatas.remove(sectionListBean);
                                }
                            }
                            expandChapter = chapter;

                        }

                        chapter.isExpand = !chapter.isExpand;
                        notifyDataSetChanged();
                    }
                });

            }else {
                final ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) mDatas.get(position);
                SectionViewHolder holder = (SectionViewHolder) viewholder;
                holder.sectionTitle.setText(section.sectionName);

                // A section without sectionVideoUrl2 shows the lock icon and, when tapped, only a
                // toast. A section with a URL shows the play icon and opens the player.
                if (TextUtils.isEmpty(section.sectionVideoUrl2)){
                    holder.sectionFlag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_lock);
                }else {
                    holder.sectionFlag.setImageResource(R.drawable.icon_audition_play);
                }

                viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(section.sectionVideoUrl2)){
                            ToastUtils.ToastShort(mContext,"您还未购买本班级，请先购买");
                        }else {
                            // The sticky post passes the current flattened list, with whatever is
                            // expanded, to subscribers, including ones that register after the
                            // post. It is sent before the activity starts.
                            EventBus.getDefault().postSticky(new EventBusVideoCatalogWrapper(mDatas));
                            PlayAuditionVideoActivity.toThis(mContext,section);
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
            // An item of any other class falls back to the CATEGORY row type.
            Object o = mDatas.get(position);
            return o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean ? CATEGORY :
                    o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean ? CHAPTER :
                    o instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean ? SECTION : CATEGORY;
        }

        /**
         * Each holder binds its annotated fields through ButterKnife in the constructor, so view
         * lookups happen once per created row, not on every bind.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        /**
         * Has the same views as the category holder; the separate class lets onBindViewHolder tell
         * chapter rows apart with instanceof.
         */
        class ChapterViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.chapter_title)
            TextView chapterTitle;
            @BindView(R.id.chapter_expand_flag)
            ImageView chapterExpandFlag;

            public ChapterViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        /**
         * Section rows use their own layout, with a title, a text flag and an icon flag.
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
                ButterKnife.bind(this,itemView);
            }
        }
    }

}
