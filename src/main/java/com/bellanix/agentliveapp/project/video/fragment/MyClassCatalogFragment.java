/*
 * Shows a catalogue as a collapsible three-level list of categories, chapters and sections.
 * getInstance stores an id in the arguments, initData reads it back into resId and requests the
 * catalogue, and on success only the top-level categories go into the flat list mDatas. Clicking a
 * category or chapter row splices its children into or out of mDatas, while expandCategory and
 * expandChapter keep one of each open at a time. Clicking a section that has a video posts the
 * current list as a sticky event and asks the host activity to start playback.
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
import com.bellanix.agentliveapp.project.model.request.RequestMyClassCatalogBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCourseDetailActivity;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyClassCatalogFragment extends BaseFragment {
    /**
     * Tag passed with the catalogue request; it is the class's simple name, so every instance of
     * this fragment uses the same tag.
     */
    public static final String cancelTag= MyClassCatalogFragment.class.getSimpleName();
    /**
     * Use this instead of the constructor: the id goes into the arguments under the key initData
     * reads, and arguments are kept when the system recreates the fragment.
     */
    public static final MyClassCatalogFragment getInstance(int id) {
        MyClassCatalogFragment fragment=new MyClassCatalogFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("BUNDLE_EXTRA_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    MyClassCatalogAdapter mAdapter;
    /**
     * Flat backing list holding category, chapter and section beans side by side; a row's type
     * comes from its element's class, and an expanded parent's children sit directly after it.
     */
    ArrayList<Object> mDatas=new ArrayList<>();
    int resId;//记录对应课程Id 或者面授班Id
    /**
     * The category whose chapters are currently in mDatas, or null when none is open.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean expandCategory;
    /**
     * The chapter whose sections were last opened, or null after its own row or its category row
     * closes it.
     */
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean expandChapter;
    @Override
    public int getContentView() {
        return R.layout.layout_noly_rv_norefresh;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter=new MyClassCatalogAdapter());
    }

    @Override
    public void initData() {
        // getArguments is null if the fragment was made without getInstance, and this line would
        // then throw a NullPointerException.
        resId = getArguments().getInt("BUNDLE_EXTRA_ID");
        requestData();
    }
    private void requestData() {
        // onStart shows the progress dialog and onFinish hides it, so the dialog stays up through
        // both success and failure.
        KalleHttpRequest.request(new RequestMyClassCatalogBean(resId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponsePartChapterAndSectionBean bean = GsonWrapper.instanceOf().parseJson(result, ResponsePartChapterAndSectionBean.class);
                // A failed parse, a status other than 200 or an empty category list all lead to
                // the no-data view, and mDatas keeps its earlier contents.
                if (bean!=null&&bean.statusCode==200&&bean.courseCategoryList!=null&&bean.courseCategoryList.size()>0){
                    // Copies each parent's name and id onto its children, so a chapter or section
                    // bean handed on by itself, as a section is to startPlayActivity, still
                    // carries its category and chapter.
                    for (int i = 0; i < bean.courseCategoryList.size(); i++) {
                        ResponsePartChapterAndSectionBean.CourseCategoryListBean categoryListBean = bean.courseCategoryList.get(i);
                        if (categoryListBean.chapterList!=null&&categoryListBean.chapterList.size()>0){
                            for (int j = 0; j < categoryListBean.chapterList.size(); j++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = categoryListBean.chapterList.get(j);
                                chapterListBean.categoryName=categoryListBean.categoryName;
                                chapterListBean.categoryId=categoryListBean.id;
                                if (chapterListBean.sectionList!=null&&chapterListBean.sectionList.size()>0){
                                    for (int k = 0; k < chapterListBean.sectionList.size(); k++) {
                                        ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean sectionListBean = chapterListBean.sectionList.get(k);
                                        sectionListBean.chapterId=chapterListBean.chapterId;
                                        sectionListBean.chapterName=chapterListBean.chapterName;
                                        sectionListBean.categoryId=categoryListBean.id;
                                    }
                                }
                            }
                        }
                    }
                    // Only categories are added here; chapters and sections enter mDatas later,
                    // when their parent row is clicked.
                    mDatas.clear();
                    mDatas.addAll(bean.courseCategoryList);
                    mAdapter.notifyDataSetChanged();
                }else {
                    showNotData("还未更新");
                }
            }

            @Override
            public void onFailure(Exception e) {
               // Any exception from the request shows the network-error view with its message.
               showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

     /**
      * Renders mDatas as rows of three kinds; expanding and collapsing edit mDatas in place, and
      * notifyDataSetChanged then rebinds every row.
      */
     class MyClassCatalogAdapter extends RecyclerView.Adapter {
         public static final int CATEGORY=0;
         public static final int CHAPTER=1;
         public static final int SECTION=2;

        @Override
        public int getItemViewType(int position) {
           // An element of any other class falls back to a category row.
           int  type=CATEGORY;
            Object object = mDatas.get(position);
            if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean){
                type=CATEGORY;
            }else if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean){
                type=CHAPTER;
            }else if (object instanceof ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean){
                type=SECTION;
            }
            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder=null;
            if (viewType==CATEGORY){
                // Categories and chapters share one row layout; only the holder class differs, and
                // onBindViewHolder branches on that class.
                holder=new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter,parent, false));
            }else if (1==viewType){
                holder=new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_chapter,parent, false));
            }else{
                // Any view type other than 0 and 1 gets a section row.
                holder=new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_section,parent, false));
            }
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CategoryViewHolder){
                ResponsePartChapterAndSectionBean.CourseCategoryListBean category = (ResponsePartChapterAndSectionBean.CourseCategoryListBean) mDatas.get(position);
                CategoryViewHolder viewHolder= (CategoryViewHolder) holder;
                viewHolder.chapterTitle.setText(category.categoryName);
                // An open row gets the ui_bg background and the open arrow; a closed row is white
                // with the closed arrow.
                if (category.isExpand){
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    viewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }else{
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    viewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }
                // The listener captures this bind's category; each rebind after
                // notifyDataSetChanged replaces it with a new one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (category.isExpand){//当前大章节 被展开了，点击则要关闭它 删除所有子章节
                            for (int i = 0; category.chapterList!=null&&i < category.chapterList.size(); i++) {
                                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = category.chapterList.get(i);
                                chapterListBean.isExpand= false;//将大章节下子章节  收回
                                // remove(Object) deletes the first equal element and does nothing
                                // when it is absent, so sections of chapters that were never
                                // opened need no check.
                                mDatas.remove(chapterListBean);//将当前章节内容关闭
                                for (int j = 0; chapterListBean.sectionList!=null&&j < chapterListBean.sectionList.size(); j++) {
                                    mDatas.remove(chapterListBean.sectionList.get(j));//将当前子章节下的小节隐藏
                                }
                            }
                            // Both trackers are cleared because no chapter of this category is in
                            // the list any more.
                            expandChapter=null;
                            expandCategory=null;
                        }else{
                            // Insertion uses the click-time position and runs before the old
                            // category closes. Example: with A open, [A, a1, a2, B, C]; clicking C
                            // at 4 inserts c1 at 5, giving [A, a1, a2, B, C, c1], then removing a1
                            // and a2 by identity leaves [A, B, C, c1].
                            if (category.chapterList!=null) mDatas.addAll(holder.getAdapterPosition()+1,category.chapterList);//将当前展开
                            /**
                             * 先关闭之前章节内容
                             */
                            if (expandCategory!=null){//先将上一个章节 子章节收回
                                // The old category's chapters are also marked closed, so they show
                                // as collapsed if it is reopened.
                                expandCategory.isExpand=false;
                                for (int i = 0; expandCategory.chapterList!=null&&i < expandCategory.chapterList.size(); i++) {
                                    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapterListBean = expandCategory.chapterList.get(i);
                                    chapterListBean.isExpand= false;//将大章节下子章节  收回
                                    mDatas.remove(chapterListBean);//将当前章节内容关闭
                                    for (int j = 0; chapterListBean.sectionList!=null&&j < chapterListBean.sectionList.size(); j++) {
                                        mDatas.remove(chapterListBean.sectionList.get(j));//将当前子章节下的小节隐藏
                                    }
                                }
                            }
                            expandCategory=category;
                        }
                        // Toggles the flag; the full refresh that follows redraws arrows and
                        // backgrounds from the new flags.
                        category.isExpand=!category.isExpand?true:false;
                        notifyDataSetChanged();
                    }
                });
            }else if (holder instanceof ChapterViewHolder){
                // Same pattern one level down: sections are spliced in below the chapter row, and
                // expandChapter keeps only one chapter open.
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean chapter = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean) mDatas.get(position);
                ChapterViewHolder viewHolder= (ChapterViewHolder) holder;
                viewHolder.chapterTitle.setText(chapter.chapterName);
                if (chapter.isExpand){
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.ui_bg));
                    viewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_right_chapter_opne);
                }else{
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    viewHolder.chapterExpandFlag.setImageResource(R.drawable.icon_arrow_down_chapter_close);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing removes only this chapter's sections; the chapter row itself
                        // stays in the list.
                        if (chapter.isExpand){
                            for (int i = 0; chapter.sectionList!=null&&i < chapter.sectionList.size(); i++) {
                                mDatas.remove(chapter.sectionList.get(i));//将小节隐藏
                            }
                            expandChapter=null;
                        }else{
                            // Sections go in at the click-time position before the previously open
                            // chapter's sections are removed by identity, so the index is correct
                            // when used, whether the old chapter sits above or below.
                            if (chapter.sectionList!=null) mDatas.addAll(holder.getAdapterPosition()+1,chapter.sectionList);//将当前章节下的小节展开
                            /**
                             * 先关闭之前章节内容
                             */
                            if (expandChapter!=null){//先将上一个章节 子章节收回
                                expandChapter.isExpand=false;
                                for (int i = 0; expandChapter.sectionList!=null&&i < expandChapter.sectionList.size(); i++) {
                                    mDatas.remove(expandChapter.sectionList.get(i));
                                }
                            }
                            // Recorded so the next chapter opened anywhere in the list closes this
                            // one first.
                            expandChapter=chapter;
                        }
                        chapter.isExpand=!chapter.isExpand?true:false;

                        notifyDataSetChanged();
                    }
                });
            }else{
                ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) mDatas.get(position);
                SectionViewHolder viewHolder= (SectionViewHolder) holder;
                viewHolder.sectionTitle.setText(section.sectionName);
                // With no sectionVideoUrl2, the status text replaces the play icon; otherwise only
                // the icon shows.
                if (TextUtils.isEmpty(section.sectionVideoUrl2)){//不存在
                    viewHolder.sectionTxtFlag.setVisibility(View.VISIBLE);
                    viewHolder.sectionTxtFlag.setText("暂未更新");
                    viewHolder.sectionFlag.setVisibility(View.GONE);
                }else{
                    viewHolder.sectionTxtFlag.setVisibility(View.GONE);
                    viewHolder.sectionFlag.setVisibility(View.VISIBLE);
                }
                // A click on a section without a video only shows a short toast.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(section.sectionVideoUrl2)){
                            ToastUtils.ToastShort(mContext,"本小节尚未更新");
                        }else {
                            // The whole current mDatas is posted, including any open chapters and
                            // sections, and as a sticky event, so a subscriber that registers
                            // after the player screen starts still receives it.
                            EventBus.getDefault().postSticky(new EventBusVideoCatalogWrapper(mDatas));//将目录传过去
                            // Only these two host activities start playback; in any other host the
                            // click posts the event and does nothing else.
                            if (getActivity()instanceof  MyClassDetailActivity){
                                ((MyClassDetailActivity) getActivity()).startPlayActivity(section);
                            }else if (getActivity()instanceof  MyCourseDetailActivity){
                                ((MyCourseDetailActivity) getActivity()).startPlayActivity(section);
                            }
                        }
                    }
                });
            }
        }

         @Override
        public int getItemCount() {
            // The count follows mDatas, so it grows and shrinks as rows are expanded and
            // collapsed.
            return mDatas.size();
        }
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
                // Set once here because every section row shows the same play icon; binding only
                // toggles its visibility.
                sectionFlag.setImageResource(R.drawable.icon_audition_play);
            }
        }
    }
}
