/*
 * Collects the app's screen launches behind one shared object. Its methods ask the target
 * activity's static createIntent (or createIntent1) for an Intent built from the given arguments,
 * then start it through the caller's Context. Navigation holds no state, so the single instance
 * only groups these calls, and no call order between methods is needed. Two methods take an
 * Activity rather than a Context: one sets a transition animation and one starts a screen for a
 * result.
 */
package com.bellanix.zs.utils;

import android.app.Activity;
import android.content.Context;

import com.bellanix.zs.R;
import com.bellanix.zs.hei.HMyCourseActivity;
import com.bellanix.zs.hei.YtActivity;
import com.bellanix.zs.hei.ui.PraRecordActivity;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerEvaluationActivity;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.shop.ui.GBCourseDesActivity;
import com.bellanix.zs.shop.ui.GBShopDesActivity;
import com.bellanix.zs.shop.ui.GbDesActivity;
import com.bellanix.zs.shop.ui.GoodsDesActivity;
import com.bellanix.zs.shop.ui.H5Activity;
import com.bellanix.zs.shop.ui.LimitGoodsDesActivity;
import com.bellanix.zs.shop.ui.pay.GoodsPayActivity;
import com.bellanix.zs.ui.activity.AddAddressActivity;
import com.bellanix.zs.ui.activity.AddressManagerActivity;
import com.bellanix.zs.ui.activity.ApplyRefundActivity;
import com.bellanix.zs.ui.activity.CartActivity;
import com.bellanix.zs.ui.activity.LoginActivity;
import com.bellanix.zs.ui.activity.OidPayActivity;
import com.bellanix.zs.ui.activity.RefundSuccessActivity;
import com.bellanix.zs.ui.activity.WebActivity;
import com.bellanix.zs.ui.activity.college.CoursePayActivity;
import com.bellanix.zs.ui.activity.college.MyDrmCourseDesActivity;
import com.bellanix.zs.ui.activity.msg.MsgActivity;
import com.bellanix.zs.ui.activity.shop.GoodsDetailActivity;
import com.bellanix.zs.v2.DrmCourseActivity;
import com.bellanix.zs.v2.PDFActivity;
import com.bellanix.zs.v2.PayStateActivity;
import com.bellanix.zs.v2.college.FreeCourseMoreActivity;
import com.bellanix.zs.v2.question.EmptyActivity;
import com.bellanix.zs.v2.ui.ProfessionActivity;
import com.bellanix.zs.v2.ui.answercard.ChapterPracticeActivity;
import com.bellanix.zs.v3.ShortPlayActivity;

import java.util.ArrayList;

/**
 * The constructor is private and the instance is built in a static field initializer, so every
 * caller shares one object obtained through getInstance. JVM class initialization makes that
 * creation happen once, even across threads.
 */
public class Navigation {
    private Navigation() {
    }

    private static final Navigation ourInstance = new Navigation();

    /**
     * Returns the same object on every call. It needs no lazy creation or null check because the
     * field is set when the class loads.
     */
    public static Navigation getInstance() {
        return ourInstance;
    }

    /**
     * data goes straight into the address form's intent; any handling of a null data is left to
     * AddAddressActivity.createIntent.
     */
    public void startAddAddressActivity(Context context, AddressModel.DataBean data) {
        context.startActivity(AddAddressActivity.createIntent(context, data));
    }

    public void startLoginActivity(Context context) {
        context.startActivity(LoginActivity.createIntent(context));
    }

    public void startGoodsDesActivity(Context context, String GoodId) {
        context.startActivity(GoodsDetailActivity.createIntent(context, GoodId));
    }

    public void startCartActivity(Context context) {
        context.startActivity(CartActivity.createIntent(context));
    }

    public void startAddressManagerActivity(Context context) {
        context.startActivity(AddressManagerActivity.createIntent(context));
    }

    /**
     * oid, money and title are forwarded unchanged as strings. No formatting or validation of the
     * amount happens here, so callers must pass the text the payment screen expects.
     */
    public void startOidPay(Context context, String oid, String money, String title) {
        context.startActivity(OidPayActivity.createIntent(context, oid, money, title));
    }

    public void startOrderDesActivity(Context context, String oid) {
        context.startActivity(GoodsDesActivity.createIntent(context, oid));
    }

    public void startRefundActivity(Context context, String oid) {
        context.startActivity(ApplyRefundActivity.createIntent(context, oid));
    }

    public void startRefundSuccessActivity(Context context) {
        context.startActivity(RefundSuccessActivity.createIntent(context));
    }

    /**
     * This method and startShopActivity take the same arguments (cid plus bz and ifup) and differ
     * only in which activity is started.
     */
    public void startCoursesActivity(Context context, String cid,int bz,int ifup) {
        context.startActivity(GBCourseDesActivity.createIntent(context, cid,bz,ifup));
    }

    public void startShopActivity(Context context, String cid,int bz,int ifup) {
        context.startActivity(GBShopDesActivity.createIntent(context, cid,bz,ifup));
    }

    /**
     * The course name and cover are passed along with cid and type, so the course screen receives
     * them with the Intent.
     */
    public void startDrmCoursesActivity(Context context, String cid,int type,String courseName,String courseCover) {
        context.startActivity(DrmCourseActivity.createIntent(context, cid,type,courseName,courseCover));
    }

    public void startCoursePayActivity(Context context,int type, ArrayList<CourseClassModel.DataBean.CourselistBean> courseList,int bz,String id,String price) {
        context.startActivity(CoursePayActivity.createIntent(context,type,courseList,bz,id,price));
    }

    public void startMyCourseActivity(Context context) {
        context.startActivity(HMyCourseActivity.createIntent(context));
    }

    public void startWebActivity(Context context,String url) {
        context.startActivity(WebActivity.createIntent(context,url));
    }

    public void startMsgActivity(Context context) {
        context.startActivity(MsgActivity.createIntent(context));
    }

    /**
     * The parameter is an Activity rather than a Context because overridePendingTransition exists
     * only on Activity.
     */
    public void startProfressionActivity(Activity context) {
        context.startActivity(ProfessionActivity.createIntent(context));
        // Must run right after startActivity so the platform applies these enter and exit
        // animations to this transition instead of the default one.
        context.overridePendingTransition(R.anim.bottom_dialog_enter,R.anim.bottom_dialog_exit);
    }

    public void startFreeCourseActivity(Context context,String id) {
        context.startActivity(FreeCourseMoreActivity.createIntent(context,id));
    }

    public void startEmptyActivity(Context context,String vid) {
        context.startActivity(EmptyActivity.createIntent(context,vid));
    }

    public void startPayStateActivity(Context context,String oid) {
        context.startActivity(PayStateActivity.createIntent(context,oid));
    }

    public void startMyCourseDesActivity(Context context,String oid,String courseName,String cover,String type) {
        context.startActivity(MyDrmCourseDesActivity.createIntent(context,oid,courseName,cover,type));
    }

    /**
     * Uses createIntent1, a separate factory on ChapterPracticeActivity, which takes one sectionID
     * together with the whole sectionIDS list.
     */
    public void startChapterPracticeActivity1(Context context,String sectionID, String id, String codes, ArrayList<String> sectionIDS) {
        context.startActivity(ChapterPracticeActivity.createIntent1(context,sectionID,id,codes,sectionIDS));
    }

    public void startHeiProfressionActivity(Context context,boolean bool) {
        // Fully qualified because a different ProfessionActivity is imported above; the short name
        // would resolve to that one.
        context.startActivity(com.bellanix.zs.hei.ProfessionActivity.createIntent(context,bool));
    }

    public void startVAnswerEvalutionActivity(Activity context,String vid,String name,String course,int type,long time, ArrayList<VExamModel.DataBean> projectList,int state,int state2) {
        // Started for a result with request code 101, so the calling Activity's onActivityResult
        // gets the answer with requestCode 101. Changing the number breaks any caller that checks
        // for it.
        context.startActivityForResult(VAnswerEvaluationActivity.createIntent(context,vid,name,course,type,time,projectList,state,state2),101);
    }

    public void startPraRecodeActivity(Context context,int type) {
        context.startActivity(PraRecordActivity.createIntent(context,type));
    }

    public void startVExamActivity(Context context,String vid,String name,int time,String code,int position) {
        context.startActivity(VAnswerCardActivity.createIntent(context,vid,name,time,code,position));
    }

    public void startDayActivity(Context context,String id) {
        context.startActivity(DayAnswerCardActivity.createIntent(context,id));
    }

    public void startYtActivity(Context context) {
        context.startActivity(YtActivity.createIntent(context));
    }

    /**
     * Opens H5Activity for the given URL, not the WebActivity used by startWebActivity.
     */
    public void startPayH5Activity(Context context,String URL) {
        context.startActivity(H5Activity.createIntent(context,URL));
    }

    public void startGBDesActivity(Context context,String id) {
        context.startActivity(GbDesActivity.createIntent(context,id));
    }

    public void startGoodsPayActivity(Context context,int type,String price,String id,String m) {
        context.startActivity(GoodsPayActivity.createIntent(context,type,price,id,m));
    }

    public void startMoreCourseActivity(Context context,String url) {
    }

    public void startPlayerActivity(Context context,String id,String courseName,String cover,String attId,String attName) {
    }

    public void startIjkPlayerActivity(Context context,String id,String courseName) {
    }

    /**
     * Hands the whole SeckillListModel to the limited-goods screen instead of an id.
     */
    public void startLimitGoodsDesActivity(Context context,SeckillListModel data){
        context.startActivity(LimitGoodsDesActivity.createIntent(context,data));
    }

    public void startPdfActivity(Context context,String url,String title){
        context.startActivity(PDFActivity.createIntent(context,url,title));
    }

    /**
     * Passes the selected bean together with its position in the list the caller shows.
     */
    public void startShortPlayActivity(Context context, BKDModel.DataBean bean, int position){
        context.startActivity(ShortPlayActivity.createIntent(context,bean,position));
    }
}
