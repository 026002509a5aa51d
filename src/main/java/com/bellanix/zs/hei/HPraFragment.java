/*
 * Drives a question-bank home screen. It shows a banner, today's practice statistics, the daily
 * check-in status, a shortcut to resume practice and a list of chapter practice groups, and it
 * sends taps to other screens. Each refresh reads the stored user id and the chosen subject from
 * SpUtils and sends several presenter requests. The presenter answers through the IChapterPraView
 * callbacks, and each callback updates one part of the screen. Access flags from isOpenSuccess are
 * kept in fields and passed to the chapter adapter and the practice screens, and data from
 * GetPriceSuccess feeds the unlock dialog.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.hei.ui.QbCollectActivity;
import com.bellanix.zs.hei.ui.QbReportActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.DayBannerModel;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.bean.CagetoryPrice;
import com.bellanix.zs.model.bean.IdentityBean;
import com.bellanix.zs.model.bean.ProblemBean;
import com.bellanix.zs.ui.activity.PayBankActivity;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.v2.adapter.cp.ChapterPracticeAdapter;
import com.bellanix.zs.v2.presenter.ChapterPracticePresenter;
import com.bellanix.zs.v2.view.IChapterPraView;
import com.bellanix.zs.widget.CustomDialog;
import com.bellanix.zs.widget.avaview.DiscussionAvatarView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class HPraFragment extends XFragment<ChapterPracticePresenter> implements IChapterPraView {
    @BindView(R.id.tv_college_top_title)
    TextView tab;
    @BindView(R.id.tv_cp)
    TextView cp;
    @BindView(R.id.rv_college_live)
    RecyclerView recyclerView;
    @BindView(R.id.tv_couse_title)
    TextView tvCouseTitle;
    @BindView(R.id.ll_see_video)
    LinearLayout llSeeVideo;
    @BindView(R.id.tv_sutent_one)
    TextView tvSutentOne;
    @BindView(R.id.tv_sutent_two)
    TextView tvSutentTwo;
    @BindView(R.id.tv_sutent_three)
    TextView tvSutentThree;
    @BindView(R.id.tv_hpra_had)
    TextView tvHpraHad;
    @BindView(R.id.tv_hpra_time)
    TextView tvHpraTime;
    @BindView(R.id.tv_hpra_right)
    TextView tvHpraRight;
    @BindView(R.id.tv_hpra_title)
    TextView tvHpraTitle;
    @BindView(R.id.tv_hpra_call_state)
    TextView tvHpraCallState;
    @BindView(R.id.tv_hpra_call_days)
    TextView tvHpraCallDays;
    @BindView(R.id.daview)
    DiscussionAvatarView daview;
    @BindView(R.id.tv_call_person)
    TextView tvCallPerson;
    @BindView(R.id.tv_day_pra)
    TextView tvDayPra;
    /**
     * Request parameters for the chapter list. They are cleared and refilled on each refresh, so
     * no key from an earlier subject or user is kept.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Parameters for the daily check-in report; only the user id is sent.
     */
    private Map<String, String> dayMap = new HashMap<>();
    private ChapterPracticeAdapter practiceAdapter;

    /**
     * Access flags copied from the identity response. They stay empty strings until isOpenSuccess
     * runs and are passed as they are to the chapter adapter and the practice screens.
     */
    private String mStudentOrNot = "";
    private String mBuyOrNot = "";


    @BindView(R.id.banner_hpra)
    Banner banner;
    /**
     * True only when the user is a student or a buyer and the stored course name is among their
     * purchased types. It is reset to false at the start of every refresh.
     */
    private boolean isOpen = false;
    /**
     * Banner image URLs, rebuilt from scratch on each successful banner response.
     */
    private List<String> imgs = new ArrayList<String>();
    /**
     * User id captured at the last refresh. praClick tests this copy, so a login made after that
     * refresh is not seen there until the next refresh.
     */
    private String userId = "";
    private String ctsn = "";
    /**
     * Purchased type names from the identity response. The field is null until that response
     * arrives and is passed to the adapter and the practice screens.
     */
    private ArrayList<String> mList;
    Unbinder unbinder;


    private Timer mUpdateUITimer;

    @Override
    public void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        // This login check reads the stored user id directly instead of the userId field, so it
        // sees the current login state even before the next refresh.
        tab.setOnClickListener(v -> {
            if (SpUtils.getString(HPraFragment.this.getContext(), "user_id", "").equals("")) {
                Toast.makeText(mActivity, "请登录", Toast.LENGTH_SHORT).show();
                return;
            }
            Navigation.getInstance().startProfressionActivity(HPraFragment.this.getActivity());
        });

        tvDayPra.setOnClickListener(v -> {
            if (SpUtils.getString(HPraFragment.this.getContext(), "user_id", "").equals("")) {
                Toast.makeText(mActivity, "请登录", Toast.LENGTH_SHORT).show();
                return;
            }
            toClass(getActivity(), DayClockInActivity.class);
        });
        // The banner loads once per initView call, not on each refresh.
        loadBanner();
    }

    private void loadBanner() {
        // Requests banner data for the stored user with fixed arguments, registered through
        // addSubscription.
        addSubscription(apiStores().getDayBanner(SpUtils.getString(getContext(), "user_id", ""), "1", "xiaohei"), new ApiCallback<DayBannerModel>() {
            @Override
            public void onSuccess(DayBannerModel model) {
                // Only status "0" counts as success. Any other status leaves the current banner
                // unchanged.
                if (model.getStatus().equals("0")) {
                    imgs.clear();
                    List<DayBannerModel.DataBean.ListBean> list = model.getData().getList();
                    for (int i = 0; i < list.size(); i++) {
                        imgs.add(list.get(i).getImgUrl());
                    }

                    // banner can be null when the response arrives after the bindings were
                    // cleared, because unbind sets that field to null.
                    if (imgs != null && banner != null) {
                        banner.setImages(imgs).
                                setImageLoader(new GlideImageLoader()).
                                start();
                    }
                }

            }

            // Failures are ignored, so the banner keeps whatever it showed before.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Loads each banner image through Glide, rounds the corners with RoundedCorners(10) and uses
     * the same cover drawable as both placeholder and error image.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).
                    load(path).
                    apply(new RequestOptions().
                            transforms(new RoundedCorners(10)).
                            placeholder(R.mipmap.holder_cover).
                            error(R.mipmap.holder_cover))
                    .into(imageView);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view is bound or the presenter exists. The tab and
        // presenter null checks keep refreshData from running at that point.
        if (isVisibleToUser && tab != null && mPresenter != null) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also refreshes on every resume, so returning from another screen reloads the data.
        refreshData();

    }

    /**
     * Resets isOpen, shows the chosen subject and then sends requests whose answers come back
     * later through the view callbacks. The problem and access requests go out only for a
     * logged-in user. The chapter, daily report, report and price requests are sent even when the
     * user id is empty.
     */
    public void refreshData() {
        isOpen = false;
        tab.setText(SpUtils.getString(getActivity(), "pro", "全部"));
        userId = SpUtils.getString(getActivity(), "user_id", "");
        if (!StringUtils.isEmpty(userId)) {
            mPresenter.GetIsOpen(userId);
            mPresenter.GetProblem(userId, SpUtils.getString(getActivity(), "pro", ""));
        } else {
            // Without a user there is no resume shortcut to show.
            llSeeVideo.setVisibility(View.GONE);
        }
        map.clear();
        // Falls back to the same default label as the title, so the chapter query always carries a
        // subject.
        map.put("courseTypeSubclassName", SpUtils.getString(getActivity(), "pro", "全部"));
        map.put("types", "章节");
        map.put("userId", userId);
        mPresenter.getChapterData(map);

        ctsn = SpUtils.getString(getActivity(), "pro", "全部");

        dayMap.clear();
        dayMap.put("userId", userId);

        mPresenter.getDayReport(dayMap);

        mPresenter.getReport(userId);

        // The price is looked up by the stored course name, not by the subject used above. The
        // result only feeds ShowPayDialog.
        mPresenter.GetPrice(SpUtils.getString(mActivity, "course_name", ""));

    }

    @Override
    public void GetProblemSuccess(ProblemBean model) {
        // The shortcut is shown only when the response names a category. A null model or an empty
        // category name hides it.
        if (model != null) {
            if (!StringUtils.isEmpty(model.categoryName)) {
                llSeeVideo.setVisibility(View.VISIBLE);
                tvCouseTitle.setText(model.subCategoryName);
                llSeeVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fourth argument is (times - totalTime) / 60. For times 3600 and
                        // totalTime 1200 that gives 2400 / 60 = 40. The listener captures this
                        // model and is replaced on the next response.
                        Navigation.getInstance().startVExamActivity(mActivity,
                                model.categoryId, model.categorySubId,
                                (model.times - model.totalTime) / 60, "章节", 9);
                    }
                });
            } else {
                llSeeVideo.setVisibility(View.GONE);
            }

        } else {
            llSeeVideo.setVisibility(View.GONE);
        }
    }

    // Positions of expanded chapter items, restored when the adapter is rebuilt
    private Map<Integer, Boolean> posMap = new HashMap<>();

    @Override
    public void onExamRootSuccess(List<QuestionCateModel.DataBean> list) {
        // Builds a new adapter on every chapter response, using the access flags and type list
        // current at that moment. If the identity response has not arrived yet, these are empty
        // strings and null. The callback records which positions the user has expanded.
        practiceAdapter = new ChapterPracticeAdapter(SpUtils.getString(getContext(), "user_id", ""),
                "章节", mStudentOrNot, mBuyOrNot, mList, new ChapterPracticeAdapter.OnSubClickListener() {
            @Override
            public void onClick(int position, boolean checked) {
                if (checked) {
                    posMap.put(position, true);
                } else {
                    posMap.remove(position);
                }
            }
        });
        // The header shows the group count: 12 groups gives "章节练习(12)". A null or empty list gives
        // 0 and an empty list, so the adapter never holds null.
        if (list != null && list.size() > 0) {
            cp.setText("章节练习(" + list.size() + ")");
            practiceAdapter.setData(list);
        } else {
            cp.setText("章节练习(0)");
            practiceAdapter.setData(new ArrayList<QuestionCateModel.DataBean>());
        }

        recyclerView.setAdapter(practiceAdapter);

        // Re-expands the recorded positions on the new adapter. They are stored by index, so after
        // the list changes they apply to whatever item now sits at each index.
        if (posMap.keySet().size() > 0) {
            for (Integer key : posMap.keySet()) {
                practiceAdapter.expandPos(key);
            }
        }

    }

    /**
     * On failure the previous list and count stay in place.
     */
    @Override
    public void onExamRootFailed() {

    }

    @Override
    public void GetProblemError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void isOpenSuccess(IdentityBean bean) {
        if (bean != null) {
            mStudentOrNot = bean.studentOrNot;
            mBuyOrNot = bean.buyOrNot;
            // mList ends up as the response's own list, which may be null.
            mList = new ArrayList<>();
            mList = bean.typesList;
            // Either flag equal to "1" qualifies, and "1".equals avoids an exception on null
            // flags. The stored course name must then appear in typesList. For example, flags "0"
            // and "1" with the course name present give true, while a null typesList gives false.
            if ("1".equals(bean.studentOrNot) || "1".equals(bean.buyOrNot)) {
                if (bean.typesList != null) {
                    if (bean.typesList.contains(SpUtils.getString(mActivity, "course_name", ""))) {
                        isOpen = true;
                    } else {
                        isOpen = false;
                        Log.e("isopen", "暂无购买");
                    }

                } else {
                    isOpen = false;
                }
            } else {
                isOpen = false;
            }
        } else {
            isOpen = false;
        }
    }

    @Override
    public void isOpenError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Holds the last price response. The price stays 0.0 until then, and ShowPayDialog treats that
     * as "no price set".
     */
    private String groupProductId;
    private double groupProductPrice;

    @Override
    public void GetPriceSuccess(CagetoryPrice price) {
        // A null response keeps the previous id and price.
        if (price != null) {
            groupProductId = price.id;
            groupProductPrice = price.price;
        }
    }

    @Override
    public void GetPriceError(String msg) {

    }

    @Override
    public void onDayReportSuccess(DayHomeModel.DataBean bean) {
        tvHpraCallDays.setText(bean.getContinuousCount() + "天");
        tvCallPerson.setText(bean.getUserCount() + "人成功打卡");
        if (bean.getHeadImgList() != null && bean.getHeadImgList().size() > 0) {
            daview.initDatas(bean.getHeadImgList());
        }
        List<DayHomeModel.DataBean.DayListBean> dayList = bean.getDayList();
        // Shows "checked in" only when the day list is non-empty and getTodaySignIn() is 1. Every
        // other case shows "not checked in".
        if (dayList != null && dayList.size() > 0) {
            if (bean.getTodaySignIn() == 1) {
                tvHpraCallState.setText("已打卡");
                // "call_date" holds a comma-separated list of StringUtils.getDate() values. An
                // empty value becomes today's date. Otherwise today's date is appended unless it
                // is already contained, so "A" becomes "A,B" on day B, and repeated responses on
                // the same day add nothing.
                String s = SpUtils.getString(getContext(), "call_date", "");
                if (s.equals("")) {
                    SpUtils.put(getContext(), "call_date", StringUtils.getDate());
                } else {
                    if (!s.contains(StringUtils.getDate())) {
                        SpUtils.put(getContext(), "call_date", s + "," + StringUtils.getDate());
                    }
                }


            } else {
                tvHpraCallState.setText("未打卡");
            }
        } else {
            tvHpraCallState.setText("未打卡");
        }
    }

    @Override
    public void onReportSuccess(QBReportModel.DataBean bean) {
        tvHpraTime.setText(bean.getAvgTime() + "s");
        tvHpraHad.setText(bean.getTodayBank() + "道");
        tvHpraRight.setText(bean.getAccuracy() + "%");
    }

    @Override
    public void onReportFailed() {
        // Dashes replace earlier values when the report fails.
        tvHpraTime.setText("-");
        tvHpraHad.setText("-");
        tvHpraRight.setText("-");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tiku_fragment;
    }

    @Override
    protected void attachView() {
    }

    @Override
    protected ChapterPracticePresenter createPresenter() {
        return new ChapterPracticePresenter(this);
    }


    /**
     * Handles the eight buttons wired in HPraFragment_ViewBinding. The first check uses the userId
     * field from the last refresh: a logged-out user gets a toast and nothing opens.
     */
    @OnClick({R.id.tv_college_netcourse, R.id.tv_college_relive, R.id.tv_college_zjmk, R.id.tv_college_subject, R.id.tv_college_cuoti, R.id.tv_college_collect, R.id.tv_college_recode, R.id.tv_college_report})
    void praClick(View view) {
        if (StringUtils.isEmpty(userId)) {
            Toast.makeText(getContext(), "请登录后使用此功能", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            // Opens the same check-in screen as tvDayPra.
            case R.id.tv_college_netcourse:
                if (SpUtils.getString(HPraFragment.this.getContext(), "user_id", "").equals("")) {
                    Toast.makeText(mActivity, "请登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                toClass(getActivity(), DayClockInActivity.class);

                break;
            case R.id.tv_college_relive:
                if (StringUtils.isEmpty(userId)) {
                    Toast.makeText(getContext(), "请登录后使用此功能", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This case and tv_college_subject open the same chapter practice screen, told
                // apart by "1" and "2" and given the current access flags.
                Navigation.getInstance().startChapterPracticeActivity1(getContext(), "1", mStudentOrNot, mBuyOrNot, mList);
                break;
            case R.id.tv_college_zjmk:
                if (StringUtils.isEmpty(userId)) {
                    Toast.makeText(getContext(), "请登录后使用此功能", Toast.LENGTH_SHORT).show();
                    return;
                }
                Navigation.getInstance().startDayActivity(getContext(), "2");

                break;
            case R.id.tv_college_subject:
                if (StringUtils.isEmpty(userId)) {
                    Toast.makeText(getContext(), "请登录后使用此功能", Toast.LENGTH_SHORT).show();
                    return;
                }
                Navigation.getInstance().startChapterPracticeActivity1(getContext(), "2", mStudentOrNot, mBuyOrNot, mList);
                break;
            case R.id.tv_college_cuoti:
                // This case and tv_college_recode share the record screen, told apart by 0 and 1.
                Navigation.getInstance().startPraRecodeActivity(getContext(), 0);
                break;
            case R.id.tv_college_collect:
                toClass(getContext(), QbCollectActivity.class);
                break;
            case R.id.tv_college_recode:
                Navigation.getInstance().startPraRecodeActivity(getContext(), 1);
                break;

            case R.id.tv_college_report:
                toClass(getContext(), QbReportActivity.class);
                break;
        }
    }

    /**
     * Shows the unlock dialog. The content text is replaced only when a positive price is known;
     * otherwise the layout's own text stays.
     */
    public void ShowPayDialog() {

        final CustomDialog dialog = new CustomDialog(mActivity, R.style.customDialog, R.layout.ui_dialog_unlock);
        dialog.show();

        TextView cancelView = dialog.findViewById(R.id.tv_cancle);
        TextView payView = dialog.findViewById(R.id.tv_pay);
        TextView contentView = dialog.findViewById(R.id.tv_content);
        if (groupProductPrice > 0) {
            contentView.setText("解锁此功能需要费用" + groupProductPrice + "元");
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Paying needs a positive price and a chosen subject. It then opens
                // PayBankActivity with the product id and price from the last price response.
                if (groupProductPrice > 0) {
                    if (!StringUtils.isEmpty(SpUtils.getString(mActivity, "pro", ""))) {
                        Log.e("Project:", SpUtils.getString(mActivity, "pro", ""));
                        startActivity(new Intent(mActivity, PayBankActivity.class).putExtra("id", groupProductId).putExtra("price", groupProductPrice));
                    } else {
                        Toast.makeText(mActivity, "请选择专业", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "暂无设置价格", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
