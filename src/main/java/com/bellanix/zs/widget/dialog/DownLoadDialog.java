/*
 * Shows a bottom sheet listing the course chapters passed in the arguments under "DOWN_COURSE",
 * and expands a tapped chapter into its sections fetched from the server. Tapping a chapter row
 * hands that row's ll_add container to showSeaction, which requests the section list off the main
 * thread, inflates a nested RecyclerView into the container, and fills it with MySectionAdapter.
 * ViewSubList remembers each container that received sections, so the next expansion empties them
 * first. Tapping a section forwards its hwUrl and name to the ICheckSubmitClickListener set
 * through setListener. ShowCourse does the same nested expansion with child chapters, tracking its
 * containers in ViewList.
 */
package com.bellanix.zs.widget.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DownLoadDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private List<CourseChapterListModel.DataBean> data;
    private ICheckSubmitClickListener listener;
    /**
     * Adapter for the top-level chapter list built in initView; it stays null when the arguments
     * hold no chapters.
     */
    MyChildChapterAdapter myChildChapterAdapter;
    /**
     * Holds the most recent section adapter; each successful showSeaction response replaces it.
     */
    MySectionAdapter mySectionAdapter;
    /**
     * Containers filled by ShowCourse; each later ShowCourse response empties all of them before
     * adding its new list.
     */
    List<LinearLayout> ViewList = new ArrayList<>();
    /**
     * Containers filled by showSeaction, emptied in the same way before the next section list is
     * added.
     */
    private List<LinearLayout> ViewSubList = new ArrayList<>();

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.download_dialog_item;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs once the dialog window exists, so gravity and size are set here: the sheet
        // sits at the bottom, full width, and only as tall as its content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void initView(View view) {

        recyclerView = view.findViewById(R.id.rv_download_dialog);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        // The list from the arguments replaces the empty one above; it may be null or empty, and
        // then no adapter is attached and the list stays blank.
        data = (List<CourseChapterListModel.DataBean>) getArguments().getSerializable("DOWN_COURSE");
        if (data != null && data.size() > 0) {
            myChildChapterAdapter = new MyChildChapterAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(myChildChapterAdapter);
            // Each chapter tap expands its sections into that row's own ll_add container rather
            // than into a shared area.
            myChildChapterAdapter.setCourseChapterListener((lldd, chapterName, id) -> {
                showSeaction(lldd, chapterName, id);
            });
        }
    }

    @Override
    protected void initEvent() {
        // Clicks on the list view itself close the dialog, but only once a listener has been set.
        recyclerView.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public ICheckSubmitClickListener getListener() {
        return listener;
    }

    public void setListener(ICheckSubmitClickListener listener) {
        this.listener = listener;
    }

    public interface ICheckSubmitClickListener {
        void checkListener(String url, String name);
    }

    /**
     * Fetches the child chapters of chapter id for the stored user id (an empty string when none
     * is saved), then on the main thread inflates a nested list into lldd. Containers already in
     * ViewList are emptied first, so only the newest child list keeps content. The new child
     * chapters expand into sections through showSeaction like the top level. chapterName is not
     * sent with the request, and a failed request leaves the view unchanged.
     */
    public void ShowCourse(LinearLayout lldd, String chapterName, String id) {
        HttpManager.getHttpManager().getHttpService().courseChapterList(id,
                SpUtils.getString(getContext(), "user_id", ""),
                1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CourseChapterListModel>() {
            @Override
            public void accept(CourseChapterListModel bean) throws Exception {
                // Only status "0" with non-null data changes the view; any other status leaves it
                // as it was.
                if (bean.getStatus().equals("0")) {
                    if (bean.getData() != null) {
                        View view = View.inflate(lldd.getContext(), R.layout.ui_item_recycleview, null);
                        RecyclerView childRecyclerView = view.findViewById(R.id.recyclerView);
                        if (ViewList.size() > 0) {
                            for (int i = 0; i < ViewList.size(); i++) {
                                ViewList.get(i).removeAllViews();
                                lldd.setVisibility(View.GONE);
                            }
                        }
                        // The container is hidden while earlier ones are cleared and shown again
                        // once the new list is attached.
                        lldd.addView(view);
                        lldd.setVisibility(View.VISIBLE);
                        ViewList.add(lldd);
                        List<CourseChapterListModel.DataBean> data = bean.getData();
                        MyChildChapterAdapter myChildChapterAdapter = new MyChildChapterAdapter(data);
                        childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        childRecyclerView.setAdapter(myChildChapterAdapter);
                        myChildChapterAdapter.setCourseChapterListener((adddv, chapterName, id) -> {
                            showSeaction(adddv, chapterName, id);
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Binds chapter rows: the name, a section count label, and a click on the header row that
     * reports the row's ll_add container, name and id to the ICourseClickListener. A null list
     * gives zero rows.
     */
    class MyChildChapterAdapter extends RecyclerView.Adapter<MyChildChapterAdapter.MyChildChapterViewHolder> {
        private List<CourseChapterListModel.DataBean> data;

        public MyChildChapterAdapter(List<CourseChapterListModel.DataBean> data) {
            this.data = data;
        }

        public void setCourseChapterListener(ICourseClickListener courseChapterListener) {
            this.courseChapterListener = courseChapterListener;
        }

        private ICourseClickListener courseChapterListener;

        @NonNull
        @Override
        public MyChildChapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyChildChapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chapter_child_item, viewGroup, false));
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MyChildChapterViewHolder myChildChapterViewHolder, int i) {
            CourseChapterListModel.DataBean dataBean = data.get(i);
            myChildChapterViewHolder.name.setText(dataBean.getCourseChapterName());
            // The count wraps the section size in a fixed prefix and suffix; a size of 5 shows
            // "共5节".
            myChildChapterViewHolder.count.setText("共" + dataBean.getCourseSectionSize() + "节");
            // The row's inner rv_child_chapter is always hidden; sections appear in ll_add via
            // showSeaction instead.
            myChildChapterViewHolder.content.setVisibility(View.GONE);
            // Holders are reused on scrolling, so each bind installs a fresh click listener
            // capturing the current row's data and holder.
            myChildChapterViewHolder.linearLayout.setOnClickListener(v -> {
                if (courseChapterListener != null) {
                    courseChapterListener.courseID(myChildChapterViewHolder.ll_add,
                            dataBean.getCourseChapterName(),
                            dataBean.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        private boolean isExpand = false;

        /**
         * Stores the flag and calls notifyDataSetChanged, which rebinds all visible rows.
         */
        public void setAll(boolean all) {
            this.isExpand = all;
            notifyDataSetChanged();
        }

        /**
         * Looks up a row's views once at creation so binding avoids repeated findViewById; ll_add
         * is the empty slot that showSeaction fills with a nested section list.
         */
        public class MyChildChapterViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView count;
            RecyclerView content;
            View line;
            LinearLayout linearLayout;
            LinearLayout ll_add;

            public MyChildChapterViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_child_chapter_name);
                count = itemView.findViewById(R.id.tv_child_chapter_count);
                content = itemView.findViewById(R.id.rv_child_chapter);
                line = itemView.findViewById(R.id.line);
                linearLayout = itemView.findViewById(R.id.ll_top_chapter);
                ll_add = itemView.findViewById(R.id.ll_add);
            }
        }
    }

    interface ICourseClickListener {
        /**
         * Reports a chapter tap: ll is the container to expand into, plus the chapter's name and
         * id.
         */
        void courseID(LinearLayout ll, String chapterName, String id);
    }

    /**
     * Fetches the sections of chapter id for the stored user id, then on the main thread works
     * like ShowCourse with ViewSubList: earlier containers are emptied, lladd gets a freshly
     * inflated nested list, and lladd is recorded for the next call. Tapping the same chapter
     * twice requests again and redraws rather than collapsing. chapterName is not used, and a
     * failed request changes nothing.
     */
    final void showSeaction(LinearLayout lladd, String chapterName, String id) {
        HttpManager.getHttpManager().getHttpService().courseSectionList(id,
                SpUtils.getString(getContext(), "user_id", ""),
                1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SeactionModel>() {
            @Override
            public void accept(SeactionModel bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    if (bean.getData() != null) {
                        View view = View.inflate(lladd.getContext(), R.layout.ui_item_recycleview, null);
                        RecyclerView childRecyclerView = view.findViewById(R.id.recyclerView);
                        if (ViewSubList.size() > 0) {
                            for (int i = 0; i < ViewSubList.size(); i++) {
                                ViewSubList.get(i).removeAllViews();
                                lladd.setVisibility(View.GONE);
                            }
                        }
                        lladd.addView(view);
                        lladd.setVisibility(View.VISIBLE);
                        ViewSubList.add(lladd);
                        // The adapter is built straight from the response list, so a row tap later
                        // reads that section's data directly.
                        mySectionAdapter = new MySectionAdapter(bean.getData());
                        childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        childRecyclerView.setAdapter(mySectionAdapter);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });


    }

    /**
     * Binds section rows with their name; a row tap passes the section's hwUrl and name to the
     * dialog's listener without dismissing the dialog.
     */
    private class MySectionAdapter extends RecyclerView.Adapter<MySectionAdapter.MySectionViewHolder> {
        private List<SeactionModel.DataBean> data;

        public MySectionAdapter(List<SeactionModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MySectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MySectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MySectionViewHolder mySectionViewHolder, int i) {
            SeactionModel.DataBean dataBean = data.get(i);
            mySectionViewHolder.seactionName.setText(dataBean.getSectionName());
            // The schedule label is always hidden in this list.
            mySectionViewHolder.tvSchdule.setVisibility(View.GONE);
            mySectionViewHolder.itemView.setOnClickListener(v -> {
                // owner() reaches the outer dialog's listener; while it is null a tap does
                // nothing.
                if (owner().listener != null) {
                    owner().listener.checkListener(dataBean.getHwUrl(),dataBean.getSectionName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MySectionViewHolder extends RecyclerView.ViewHolder {

            public MySectionViewHolder(@NonNull View itemView) {
                super(itemView);
                seactionName = itemView.findViewById(R.id.tv_seaction_name);
                tvSchdule = itemView.findViewById(R.id.tv_schedule);
                seactionShow = itemView.findViewById(R.id.iv_seaction_isshow);
                play = itemView.findViewById(R.id.iv_play_icon_seaction);
            }

            ImageView  seactionShow, play;
            TextView seactionName, tvSchdule;
        }
    }

    /**
     * Returns the enclosing dialog so the inner adapters can reach its fields explicitly.
     */
    private DownLoadDialog owner() {
        return DownLoadDialog.this;
    }
}
