/*
 * Lists the exam papers saved on the device, grouped by chapter in an expandable list, and lets
 * the user delete them or open one to take. initData loads every stored record through the DAO,
 * builds a map from chapter id to that chapter's papers, and builds a flat row list holding one
 * Chapter per id. The adapter renders the flat list, where a chapter's papers sit right after its
 * row only while it is expanded, and expanding one chapter collapses the one expanded before. In
 * edit mode, chapter, paper and select-all clicks fill a shared pending list that gotoDelete
 * removes from the database, the map and the rows. Tapping a paper outside edit mode parses its
 * stored JSON, posts the questions as a sticky event and opens the exam screen.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalnoza.dao.DownExamBeanDao;
import cn.zalnoza.entity.DownExamBean;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;
import com.bellanix.agentliveapp.utils.ExamConvertUtil;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OutLineExamActivity extends BaseActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rl_bottom_operation)
    RelativeLayout rlBottomOperation;

    OutlineExamAdapter mAdapter;
    /**
     * Flat adapter rows mixing Chapter and DownExamBean objects; chapters keep the order their id
     * was first met in loadAll, and papers appear only under the expanded chapter.
     */
    ArrayList<Object> mDatas=new ArrayList<>();
    /**
     * Every stored paper per chapter id, including papers of collapsed chapters; expand, chapter
     * selection and select-all all read their papers from here.
     */
    HashMap<Integer, ArrayList<DownExamBean>> mMapDatas=new HashMap<>();

    /**
     * Pending deletions, holding both Chapter rows and paper records; it is cleared on each edit
     * toggle and each select-all click.
     */
    List<Object> mWillDeleteDatas =new ArrayList<>();

    /**
     * Chapter whose papers were last inserted into the rows; paper clicks in edit mode treat it as
     * the tapped paper's parent, since only that chapter's papers can be visible.
     */
    Chapter mCurrentExpandChapter =null;
    boolean mIsEdit =false;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this,R.drawable.shape_title_bg);
        titleTxt.setText("离线试卷");
        titleTvRight.setText("编辑");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Keeping the adapter in mAdapter lets initData and the click handlers refresh it later.
        rvContent.setAdapter(mAdapter=new OutlineExamAdapter());

    }

    @Override
    protected void initData() {

        // loadAll returns every saved paper, so the grouping below covers the whole table.
        List<DownExamBean> downExamBeen=app.getDaoSession().getDownExamBeanDao().loadAll();

        if(downExamBeen.size()>0){
            for (DownExamBean downExam:downExamBeen) {
                // The first paper of an id creates its list and its one Chapter row; ids 3, 5, 3
                // give rows [Chapter 3, Chapter 5] and map 3 to two papers and 5 to one.
                if(mMapDatas.get(downExam.getChapterId())==null){
                    ArrayList<DownExamBean> exams=new ArrayList<>();
                    exams.add(downExam);
                    mMapDatas.put(downExam.getChapterId(),exams);
                    // The chapter title is taken from the first paper seen with that id.
                    mDatas.add(new Chapter(downExam.getChapterName(),downExam.getChapterId()));
                }else {
                    mMapDatas.get(downExam.getChapterId()).add(downExam);
                }
            }
            mAdapter.notifyDataSetChanged();
        }else {
            // With nothing saved the edit button is hidden and the empty state shown instead.
            titleTvRight.setVisibility(View.GONE);
            showNotData("您还没有下载的试卷");
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_outline;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.title_tv_right, R.id.cb_all_select,R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_tv_right:
                mIsEdit =!mIsEdit;
                // Toggling clears the selection either way, so leaving edit mode discards any
                // checked rows.
                mWillDeleteDatas.clear();
                if(mIsEdit){
                    titleTvRight.setText("完成");
                    rlBottomOperation.setVisibility(View.VISIBLE);
                }else {
                    titleTvRight.setText("编辑");
                    rlBottomOperation.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                break;
            //全选逻辑
            case R.id.cb_all_select:
                // With no rows, the click changes nothing.
                if(mDatas.size()==0)
                    return;
                mWillDeleteDatas.clear();
                // Checking selects every chapter plus all of its papers from the map, collapsed or
                // not; unchecking leaves the list empty from the clear above.
                if(cbAllSelect.isChecked()){
                    for (int i=0;i<mDatas.size();i++){
                        Object o = mDatas.get(i);
                        if(o instanceof Chapter){
                            mWillDeleteDatas.add(o);
                            ArrayList<DownExamBean> downExams = mMapDatas.get(((Chapter) o).chapterId);
                            mWillDeleteDatas.addAll(downExams);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                gotoDelete();
                break;


        }
    }

    /**
     * Deletes everything pending, then returns the screen to normal mode.
     */
    private void gotoDelete() {
        if(mWillDeleteDatas.size()==0){
            ToastUtils.ToastShort(mContext,"请先选择要删除的试卷");
            return;
        }

        DownExamBeanDao examBeanDao = app.getDaoSession().getDownExamBeanDao();
        for (int i=0;i<mWillDeleteDatas.size();i++){
            Object o = mWillDeleteDatas.get(i);
            // Rows are removed for chapters and visible papers; papers of collapsed chapters are
            // not in the rows, so this removal does nothing for them.
            mDatas.remove(o);
            // Only paper records reach the DAO; Chapter rows exist only in memory, and a chapter's
            // map entry stays with its list shrunk.
            if(o instanceof DownExamBean){
                DownExamBean down= (DownExamBean) o;
                examBeanDao.delete(down);
                if(mMapDatas.get(down.getChapterId())!=null)
                    mMapDatas.get(down.getChapterId()).remove(down);
            }
        }
        // The UI leaves edit mode here; the pending list itself is next cleared by the edit
        // toggle.
        rlBottomOperation.setVisibility(View.GONE);
        mIsEdit =false;
        cbAllSelect.setChecked(false);
        titleTvRight.setText("编辑");
        // Once no rows remain, the edit button hides and the empty state appears.
        if(mDatas.size()==0){
            titleTvRight.setVisibility(View.GONE);
            showNotData("您还没有下载的试卷");
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Adapter over mDatas using view type 1 for Chapter rows and 2 for paper rows.
     */
    class OutlineExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 inflates the chapter header layout, any other type the paper item layout.
            return 1==viewType?new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.header_outline_exam,parent,false))
                    :new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_outline_exam,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof ChapterViewHolder){
                final ChapterViewHolder chapterViewHolder= (ChapterViewHolder) holder;
                final Chapter chapter = (Chapter) mDatas.get(position);
                chapterViewHolder.tv_chapter_name.setText(chapter.chapterName);
                // The arrow icon mirrors the chapter's isExpand flag.
                if(chapter.isExpand){
                    ((ChapterViewHolder) holder).iv_chapter_flag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_flag_expand);
                }else {
                    ((ChapterViewHolder) holder).iv_chapter_flag.setImageResource(R.drawable.icon_chapter_setion_test_chapter_flag_noexpand);
                }
                if(mIsEdit){
                    chapterViewHolder.cb_select.setVisibility(View.VISIBLE);
                    chapterViewHolder.cb_select.setChecked(mWillDeleteDatas.contains(chapter));
                }else {
                    chapterViewHolder.cb_select.setVisibility(View.GONE);
                }
                // The listener captures the position and chapter from this bind;
                // notifyDataSetChanged rebinds rows so later clicks see current positions.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<DownExamBean> sections = mMapDatas.get(chapter.chapterId);
                        // In edit mode a tap flips the box; checking adds the chapter and all its
                        // papers, with removeAll before addAll so papers already picked are not
                        // listed twice, while unchecking removes the chapter and each paper.
                        if(mIsEdit){
                            chapterViewHolder.cb_select.setChecked(chapterViewHolder.cb_select.isChecked()?false:true);
                            if(chapterViewHolder.cb_select.isChecked()){
                                if(!mWillDeleteDatas.contains(chapter)){
                                    mWillDeleteDatas.add(chapter);
                                }
                                mWillDeleteDatas.removeAll(sections);
                                mWillDeleteDatas.addAll(sections);
                            }else {
                                mWillDeleteDatas.remove(chapter);
                                for (int i=0;i<sections.size();i++)
                                    mWillDeleteDatas.remove(sections.get(i));
                            }
                            // Select-all shows checked only when every Chapter row is pending.
                            boolean isSelectAll=true;
                            for (int i=0;i<mDatas.size();i++){
                                Object o = mDatas.get(i);
                                if(o instanceof Chapter&&!mWillDeleteDatas.contains(o))
                                    isSelectAll=false;
                            }
                            cbAllSelect.setChecked(isSelectAll);
                            notifyDataSetChanged();
                            return;
                        }
                        // Outside edit mode a tap expands or collapses; the new papers are
                        // inserted after this row before the previous chapter's papers are
                        // removed, because position still matches the list only before removal.
                        // With rows [A, a1, a2, B], tapping B at 3 gives [A, a1, a2, B, b1], then
                        // [A, B, b1].
                        if(chapter.isExpand){
                            for (int i=0;i<sections.size();i++)
                                mDatas.remove(sections.get(i));
                        }else {
                            mDatas.addAll(position+1,sections);
                            if(mCurrentExpandChapter !=null&&chapter.chapterId!= mCurrentExpandChapter.chapterId){
                                ArrayList<DownExamBean> preSections=mMapDatas.get(mCurrentExpandChapter.chapterId);
                                for (DownExamBean downExam:preSections)
                                    mDatas.remove(downExam);
                                mCurrentExpandChapter.isExpand=false;
                            }
                            mCurrentExpandChapter =chapter;
                        }
                        notifyDataSetChanged();
                        // The flag flips after notifyDataSetChanged, which only schedules the
                        // rebind, so the redrawn arrow already shows the new state.
                        chapter.isExpand=chapter.isExpand?false:true;
                    }
                });
            }else {
                // Paper row: title, edit checkbox, and the connector lines linking neighbouring
                // papers.
                final SectionViewHolder sectionViewHolder= (SectionViewHolder) holder;
                final DownExamBean section= (DownExamBean) mDatas.get(position);
                sectionViewHolder.tvSectionName.setText(section.getSectionName());
                if(mIsEdit){
                    sectionViewHolder.cb_select.setVisibility(View.VISIBLE);
                    sectionViewHolder.cb_select.setChecked(mWillDeleteDatas.contains(section));
                }else {
                    sectionViewHolder.cb_select.setVisibility(View.GONE);
                }

                // A paper row always follows its chapter row, so position - 1 exists; the upper
                // line shows only when that row is also a paper.
                Object upO =mDatas.get(position-1);
                if(upO.getClass().getSimpleName().equals(section.getClass().getSimpleName())){
                    sectionViewHolder.viewUp.setVisibility(View.VISIBLE);
                }else {
                    sectionViewHolder.viewUp.setVisibility(View.INVISIBLE);
                }

                // The last row, or a paper followed by a chapter, hides its lower line.
                if(position+1==mDatas.size()){
                    sectionViewHolder.viewDown.setVisibility(View.INVISIBLE);
                }else {
                    Object downO =mDatas.get(position+1);
                    if(downO.getClass().getSimpleName().equals(section.getClass().getSimpleName())){
                        sectionViewHolder.viewDown.setVisibility(View.VISIBLE);
                    }else {
                        sectionViewHolder.viewDown.setVisibility(View.INVISIBLE);
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑状态
                        if(mIsEdit){
                            // Flips the checkbox, then adds or removes this paper from the pending
                            // list.
                            sectionViewHolder.cb_select.setChecked(sectionViewHolder.cb_select.isChecked()?false:true);
                            if(sectionViewHolder.cb_select.isChecked()){
                                if(!mWillDeleteDatas.contains(section))
                                    mWillDeleteDatas.add(section);
                                //检测是否要改变father状态
                                boolean isAll=true;
                                // When every paper of the expanded chapter is now pending, the
                                // chapter itself joins the list so deleting removes its row too.
                                ArrayList<DownExamBean> downExams = mMapDatas.get(mCurrentExpandChapter.chapterId);
                                for (DownExamBean downExam : downExams) {
                                    if (!mWillDeleteDatas.contains(downExam))
                                        isAll = false;
                                }
                                if(isAll)
                                    mWillDeleteDatas.add(mCurrentExpandChapter);
                            }else {
                                // Unchecking any paper also drops its parent chapter, since the
                                // chapter is no longer fully selected.
                                mWillDeleteDatas.remove(section);
                                mWillDeleteDatas.remove(mCurrentExpandChapter);
                            }
                            boolean isSelectAll=true;
                            for (int i=0;i<mDatas.size();i++){
                                Object o = mDatas.get(i);
                                if(o instanceof Chapter&&!mWillDeleteDatas.contains(o))
                                    isSelectAll=false;
                            }
                            // Same rule as chapter clicks: select-all reflects whether every
                            // chapter is pending.
                            cbAllSelect.setChecked(isSelectAll);
                            notifyDataSetChanged();

                        }else {
                            //获取试卷数据
                            ResponseExamBean bean= (ResponseExamBean) GsonWrapper.instanceOf().parseJson(section.getContent(),ResponseExamBean.class);

                            // A null parse result means the saved content could not be read, so
                            // the user is told to clear it.
                            if(bean!=null){
                                ArrayList<ExamBean> examList= ExamConvertUtil.convert(bean.section.examList);
                                // Posting sticky keeps the question list in EventBus after the
                                // post, so the exam screen can pick it up once started.
                                EventBus.getDefault().postSticky(examList);
                                DoExamActivity.toThis(mContext,1,1,null);
                            }else {
                                ToastUtils.ToastShort(mContext,"本章下载数据为空，请及时清除");
                            }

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
            // Chapter rows map to type 1, everything else to type 2, matching onCreateViewHolder.
            return mDatas.get(position) instanceof Chapter?1:2;
        }

        /**
         * Holds the arrow icon, chapter title and edit checkbox of a header row.
         */
        class ChapterViewHolder extends RecyclerView.ViewHolder{

            ImageView iv_chapter_flag;
            TextView tv_chapter_name;
            CheckBox cb_select;

            public ChapterViewHolder(View itemView) {
                super(itemView);
                iv_chapter_flag=itemView.findViewById(R.id.iv_chapter_flag);
                tv_chapter_name=itemView.findViewById(R.id.tv_chapter_name);
                cb_select=itemView.findViewById(R.id.cb_select);

            }
        }

        /**
         * Holds a paper's title, checkbox and the upper and lower connector lines.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder{

            TextView tvSectionName;

            View viewUp,viewDown;

            CheckBox cb_select;

            public SectionViewHolder(View itemView) {
                super(itemView);
                cb_select=itemView.findViewById(R.id.cb_select);
                tvSectionName=itemView.findViewById(R.id.tv_section_title);

                viewDown=itemView.findViewById(R.id.view_vertical_line_down);
                viewUp=itemView.findViewById(R.id.view_vertical_line_up);
            }
        }

    }
    /**
     * In-memory chapter row; equals is not overridden, so contains and remove on the lists match
     * this exact instance, and isExpand starts false.
     */
    class Chapter{

        public Chapter(String chapterName,int chapterId) {
            this.chapterName =chapterName;
            this.chapterId =chapterId;
        }
        boolean isExpand;
        String chapterName;
        int chapterId;

    }

    /**
     * Opens this screen from the given context with no extras.
     */
    public static void toThis(Context context){
        Intent intent=new Intent(context,OutLineExamActivity.class);
        context.startActivity(intent);
    }
}
