/*
 * Drives the home screen: a title naming the chosen category, a complaint entry, a banner, a short
 * hot-course list and a two-column grid of free listening courses. attachView finds the views and
 * then wires the adapters and listeners, and onResume requests data from the presenter. The
 * presenter answers through the callback methods, which replace adapter contents or show the empty
 * labels. Both lists are reloaded only when the stored "pro" category has changed since the last
 * load, and the banner is requested on each resume until one success arrives. The complaint tap
 * shows a progress dialog, which is dismissed by either the success callback or onFailed.
 */
package com.bellanix.zs.hei;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.FreeListeningAdapter;
import com.bellanix.zs.adapter.HotCourseAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.hei.presenter.NewHomePresenter;
import com.bellanix.zs.model.BannerModel;
import com.bellanix.zs.model.ComplaintBean;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.PreHandleOpinionModel;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.rcvadapter.RcvMultiAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.rcvadapter.listener.RcvItemViewClickListener;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.VCollegeFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends XFragment<NewHomePresenter> implements NewHomePresenter.HomePresenterCallBack {

    private TextView tvTitle, tvComplaint;
    private Banner banner;
    private TextView tvAllCourse, tvCourseDataIsNullDes;
    private RecyclerView rvCourse;
    private TextView tvAllListening, tvListeningDataIsNullDes;
    private RecyclerView rvListening;

    /**
     * The category the lists were last loaded for; onResume reloads only when the stored value
     * differs from it.
     */
    private String courseTypeSubclassName = "";
    private String courseTypeName;
    /**
     * Replaced on each banner success and read by the banner click listener to find the link for a
     * position.
     */
    private BannerModel bannerModel = new BannerModel();
    /**
     * Set in getBannerSuccess whatever status comes back, so later resumes stop asking for the
     * banner.
     */
    private boolean loadBannerSuccess = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Views must be found first, because setAdapter and setListener use them right away.
     */
    @Override
    protected void attachView() {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvComplaint = view.findViewById(R.id.tvComplaint);
        banner = view.findViewById(R.id.banner);
        tvAllCourse = view.findViewById(R.id.tvAllCourse);
        tvCourseDataIsNullDes = view.findViewById(R.id.tvCourseDataIsNullDes);
        rvCourse = view.findViewById(R.id.rvCourse);
        tvAllListening = view.findViewById(R.id.tvAllListening);
        tvListeningDataIsNullDes = view.findViewById(R.id.tvListeningDataIsNullDes);
        rvListening = view.findViewById(R.id.rvListening);

        setAdapter();
        setListener();
    }

    @Override
    protected NewHomePresenter createPresenter() {
        return new NewHomePresenter(this);
    }

    private HotCourseAdapter hotCourseAdapter;

    private void setAdapter() {
        // Both adapters start without data; getCourseListSuccess and getFreeCourseSuccess fill
        // them later.
        hotCourseAdapter = new HotCourseAdapter(requireContext(), R.layout.item_hot_course, null);
        hotCourseAdapter.enableItemShowingAnim(true);
        rvCourse.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvCourse.setAdapter(hotCourseAdapter);
        hotCourseAdapter.setOnChildClickListener(R.id.llParent, new RcvMultiAdapter.OnChildClickListener<CourseListModel2.CourseListModel2Data>() {
            @Override
            public void onChildClicked(int position, View holder, CourseListModel2.CourseListModel2Data bean, int childPosition) {
                // The hot course card's llParent child opens the course activity with that
                // course's id.
                Navigation.getInstance().startDrmCoursesActivity(requireContext(), bean.getId(), 0, "", "");
            }
        });

        freeListeningAdapter = new FreeListeningAdapter(requireContext(), R.layout.item_free_listening, null);
        freeListeningAdapter.enableItemShowingAnim(true);
        rvListening.setLayoutManager(
                new GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        );
        rvListening.setAdapter(freeListeningAdapter);
        freeListeningAdapter.setOnItemClickListener(new RcvItemViewClickListener<FreeCourseModel.DataBean>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, FreeCourseModel.DataBean bean, int position) {
                // Bumps the shown watch count locally before playing. For example, "12" becomes
                // "13" and only that row is redrawn. A count that doesn't parse is logged and left
                // alone, and the video still starts.
                if (freeListeningAdapter.getDataSize() > position) {
                    try {
                        int count = Integer.parseInt(freeListeningAdapter.getDatas().get(position).getWatchNumber()) + 1;
                        freeListeningAdapter.getDatas().get(position).setWatchNumber("" + count);
                        freeListeningAdapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        Log.i("Exception", e.toString());
                    }
                }
                startActivity(VideoPlayActivity.createIntent(requireContext(), bean.getAssetId(), bean.getHwDuration(), bean.getHwSize(), "HD", bean.getHwUrl(),bean.getCourseName()));
            }
        });
    }


    private void setListener() {
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no user_id is stored, the default comes back, so the tap only shows a login
                // toast and never opens the category picker.
                if (SpUtils.getString(requireActivity(), "user_id", "").equals("")) {
                    Toast.makeText(mActivity, "请登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                Navigation.getInstance().startProfressionActivity(requireActivity());
            }
        });
        tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed in preHandleOpinionSuccess or onFailed, whichever the
                // presenter calls.
                showProgressDialog();
                mPresenter.preHandleOpinion(SpUtils.getString(requireActivity(), "user_id", ""));
            }
        });
        tvAllCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), AllHotCourseActivity.class));
            }
        });
        tvAllListening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), AllListeningActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume so the requests below use the latest stored course name, with a
        // default when none is saved.
        courseTypeName = SpUtils.getString(requireContext(), "course_name", "全部");

        String pro = SpUtils.getString(requireContext(), "pro", "全部");
        // Requests go out only when the stored category changed. If it was X last time and is
        // still X, nothing reloads; if it is now Y, the title shows Y and both the course list and
        // the free list are requested for Y.
        if (!courseTypeSubclassName.equals(pro)) {
            courseTypeSubclassName = pro;
            tvTitle.setText(courseTypeSubclassName);
            mPresenter.getCourseList(new CourseListBean("xiaohei", courseTypeSubclassName, courseTypeName, 0, 3));
            mPresenter.getFreeList(new CourseListBean("xiaohei", courseTypeSubclassName, 1, courseTypeName));
        }
        // Retried on each resume until a banner success has arrived.
        if (!loadBannerSuccess) {
            mPresenter.getBanner();
        }
    }


    @Override
    public void getBannerSuccess(BannerModel model) {
        // The flag is set before the status check, so even a non-"0" reply stops further banner
        // requests.
        loadBannerSuccess = true;
        bannerModel = model;
        if (model.getStatus().equals("0") && model.getData() != null) {
            List<String> bis = new ArrayList<>();

            for (int i = 0; i < model.getData().size(); i++) {
                bis.add(model.getData().get(i).getImageurl());
            }
            // The banner is started only when at least one image URL came back.
            if (bis.size() > 0) {
                banner.setImages(bis)
                        .setImageLoader(new VCollegeFragment.GlideImageLoader())
                        .setDelayTime(5000)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Checks the position against the stored model's data, then opens
                                // WebViewActivity with that item's outLinks under "URL".
                                if (null != bannerModel && null != bannerModel.getData() && bannerModel.getData().size() > position) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    intent.putExtra("URL", bannerModel.getData().get(position).getOutLinks());
                                    startActivity(intent);
                                }
                            }
                        })
                        .start();
            }
        }
    }

    @Override
    public void getCourseListSuccess(CourseListModel2 courseListModel) {
        // A non-"0" status leaves the current rows and empty label untouched.
        if (courseListModel.getStatus().equals("0")) {
            // Clears the old rows before adding the new ones, so each result replaces the list
            // rather than appending to it.
            hotCourseAdapter.deleteDatas(hotCourseAdapter.getDatas());
            if (null != courseListModel.getData() && courseListModel.getData().size() > 0) {
                tvCourseDataIsNullDes.setVisibility(View.GONE);
                hotCourseAdapter.addDatas(courseListModel.getData());
            } else {
                tvCourseDataIsNullDes.setVisibility(View.VISIBLE);
            }
        }
    }

    private FreeListeningAdapter freeListeningAdapter;

    /**
     * Mirrors getCourseListSuccess for the free listening grid: replaces the rows on status "0"
     * and shows the empty label when none came back.
     */
    @Override
    public void getFreeCourseSuccess(FreeCourseModel courseListModel) {
        if (courseListModel.getStatus().equals("0")) {
            freeListeningAdapter.deleteDatas(freeListeningAdapter.getDatas());
            if (null != courseListModel.getData() && courseListModel.getData().size() > 0) {
                tvListeningDataIsNullDes.setVisibility(View.GONE);
                freeListeningAdapter.addDatas(courseListModel.getData());
            } else {
                tvListeningDataIsNullDes.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void preHandleOpinionSuccess(PreHandleOpinionModel model) {
        dismissProgressDialog();
        if (model.getStatus().equals("0")) {
            List<ComplaintBean> dataList = new ArrayList<>();
            // getData() is used without a null check whenever the status is "0".
            if (model.getData().getClassList() != null) {
                for (int i = 0; i < model.getData().getClassList().size(); i++) {
                    PreHandleOpinionModel.ClassListBean it = model.getData().getClassList().get(i);
                    dataList.add(new ComplaintBean(it.getClassName(), 1, it.getId()));
                }
            }
            if (model.getData().getCourseList() != null) {
                for (int i = 0; i < model.getData().getCourseList().size(); i++) {
                    PreHandleOpinionModel.CourseListBean it = model.getData().getCourseList().get(i);
                    dataList.add(new ComplaintBean(it.getCourseName(), 2, it.getId()));
                }
            }
            if (dataList.size() == 0) {
                ToastUtils.show("当前可投诉列表为空");
                return;
            }
            Gson gson = new Gson();
            Intent intent = new Intent(requireContext(), ComplaintActivity.class);
            intent.putExtra("COMPLAINT_DATA", gson.toJson(dataList));
            startActivity(intent);
        } else {
            // Any other status shows the message sent back with the reply.
            ToastUtils.show(model.getMessage());
        }
    }

    @Override
    public void onFailed(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

}
