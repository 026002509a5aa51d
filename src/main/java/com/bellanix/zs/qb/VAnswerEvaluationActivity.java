/*
 * Shows the scored result of a finished practice round. initView reads the answered question list,
 * timing and ids from the launching Intent, scores every question, uploads a summary through the
 * presenter, and then fills the progress ring and an answer card grouped by question type. Tapping
 * a card number, "analysis" or "retry" hands result code 101 with a STATE extra back to the caller
 * and finishes, while the wrong-answer button opens VWrongCardActivity. The poster is requested on
 * the first tap and cached by succ, and showDialog builds a dialog whose rendered view can be
 * shared as an image through the WeChat SDK.
 */
package com.bellanix.zs.qb;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.App;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.GetPosterCallBack;
import com.bellanix.zs.model.bean.QuestionBankUserFinishBean;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.PlayerUtil;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.WeChatUtil;
import com.bellanix.zs.v2.presenter.AnswerEvaUplodPresenter;
import com.bellanix.zs.v2.view.IAnswerEvaUploadView;
import com.bellanix.zs.widget.CustomCircleProgressBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//答题评测
public class VAnswerEvaluationActivity extends XActivity<AnswerEvaUplodPresenter> implements IAnswerEvaUploadView {

    private static final String TAG="UNITSIZE";
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_allTime)
    TextView allTime;
    @BindView(R.id.tv_averagetime)
    TextView averageTime;
    @BindView(R.id.tv_answer_correct_num)
    TextView answerCorrectNum;
    @BindView(R.id.tv_answer_total)
    TextView questionTotal;
    @BindView(R.id.am_progressbar_one)
    CustomCircleProgressBar progressBar;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.llPoster)
    LinearLayout llPoster;
    /**
     * Questions from the "DATA" extra; a question's index here, plus one, is the number shown on
     * the answer card, and both adapters read this list directly.
     */
    private ArrayList<VExamModel.DataBean> dataBeans;

    //正确次数
    private int rightCount=0;
    //完成试题数据
    private QuestionBankUserFinishBean bankUserFinishBean=new QuestionBankUserFinishBean();

    /**
     * categoryId:分类id
     * examType:考试类型，如"章节"、"每日一练"
     * id:考试或章节id
     * times:考试次数
     * isdo=110 时重做会把试题列表通过ODATA传回
     * userTime:耗费时间(毫秒)
     */
    private String id="";
    private String categoryId="";
    private String examType="章节";
    private int times=0;
    private long userTime=0;

    // 试卷列表
    @BindView(R.id.rv_ac)
    RecyclerView optionroot;
    private OptionRootAdapter optionRootAdapter;
    /**
     * Question count per type, one entry per typeO entry and in the same order; OptionRootAdapter
     * adds up the leading entries to find where a section starts.
     */
    private List<Integer> typeT=new ArrayList<>();
    /**
     * Type codes found in the list (0 single choice, 1 multiple choice, 2 shared options, 3 shared
     * stem), taken from AppUtils.removeDuplicateWithOrder; each entry becomes one section of the
     * answer card.
     */
    private List<Integer> typeO;
    /**
     * type0 to type3 count the questions of codes 0 to 3, filled in by initCard.
     */
    private int type0=0;
    private int type1=0;
    private int type2=0;
    private int type3=0;
    //错题
    private ArrayList<VExamModel.DataBean> wrongExam=new ArrayList<>();
    //本次练习总题数
    private int totalbank=0;
    //练习类型
    private int types=0;
    //答题条件
    private int conditions=0;
    //区分顺序练习
    private int isdo=0;
    //练习来源，随结果一起上传
    private  int isExercise;

    //答对题数
    private int showRight=0;

    /**
     * Puts the cid argument under "ID" and the id argument under "CID"; initView reads "ID" into
     * id and "CID" into categoryId, so the id field ends up holding cid. The question list travels
     * as a Serializable extra and is cast back to an ArrayList in initView.
     */
    public static Intent createIntent(Context context,String id,String cid,String state,int times,long time,ArrayList<VExamModel.DataBean> beans,int isdo,int isExc){
        Intent intent = new Intent(context, VAnswerEvaluationActivity.class);
        intent.putExtra("ID", cid);
        intent.putExtra("CID", id);
        intent.putExtra("TIMES", times);
        intent.putExtra("TIME", time);
        intent.putExtra("STATE", state);
        intent.putExtra("DATA", beans);
        intent.putExtra("ISDO", isdo);
        intent.putExtra("ISEXR", isExc);
        return intent;
    }

    /**
     * Built on the first showDialog call and reused for every later one.
     */
    private AlertDialog dialog;//显示海报的对话框

    @Override
    protected void initView() {
        title.setText("答题评测");
        Intent intent=getIntent();
        if(intent!=null){
            //试题列表
            dataBeans = (ArrayList<VExamModel.DataBean>) intent.getSerializableExtra("DATA");
            id =  intent.getStringExtra("ID");
            categoryId = intent.getStringExtra("CID");
            examType =  intent.getStringExtra("STATE");
            isdo= intent.getIntExtra("ISDO",0);
            times = intent.getIntExtra("TIMES",0);
            userTime= intent.getLongExtra("TIME",0);
            isExercise = intent.getIntExtra("ISEXR",0);
            //剩余次数
            int surplustimes = times ;
            //统计所用时间
            allTime.setText((userTime/1000)+"s");
            //统计平均时间
            int sizes=0;
            // Only questions with a non-blank selectId count toward the average. The seconds are
            // truncated before dividing: 95400 ms over 4 answered questions gives 95 / 4 = 23.75,
            // shown as "23.75s".
            if(dataBeans!=null) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    final VExamModel.DataBean beans = dataBeans.get(i);
                    if (beans.getSelectId() != null && !beans.getSelectId().trim().isEmpty()) {
                        sizes++;
                    }
                }
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                averageTime.setText(decimalFormat.format((float) (userTime / 1000) / sizes) + "s");
            }

            //练习类型
            if(examType.equals("每日一练")){
                types=1;
            } else {
                types=0;
            }
            //判断答案
            for(int i=0;i<dataBeans.size();i++){
                final VExamModel.DataBean beans = dataBeans.get(i);
                String btypes = beans.getTypes();
                // Single and multiple choice score as one item. The item is right only when a
                // non-empty selectId equals correct exactly; otherwise the question goes into
                // wrongExam, and that includes unanswered ones.
                if(btypes.equals("单选题")||btypes.equals("多选题")){
                    String correct = beans.getCorrect();
                    String selectId = beans.getSelectId();
                    if(!TextUtils.isEmpty(selectId)&&selectId.equals(correct)){
                        rightCount++;
                        beans.setCorrectState(2);
                    }else {
                        wrongExam.add(beans);
                    }
                    totalbank++;

                }else {
                    // Shared-option and shared-stem questions are scored per sub-unit. Each unit
                    // adds one to totalbank, and each right unit adds one to rightCount. The flag
                    // becomes the question's correctState: 0 nothing answered, 1 wrong, 2 right.
                    ArrayList<VExamModel.DataBean.UnitListBean> units = beans.getUnitList();
                    int flag=0;
                    for(int j=0;j<units.size();j++){
                        //0没做1错误2正确
                        VExamModel.DataBean.UnitListBean unitListBean = units.get(j);
                        String correct = unitListBean.getCorrect();
                        String selectId = unitListBean.getSelectId();
                        totalbank++;
                        if (!TextUtils.isEmpty(selectId)) {
                            if(selectId.equals(correct)){
                                rightCount++;
                                if(flag!=1){
                                    // Once the flag is 1 it stays 1. A right unit gives 2 only if
                                    // it is the first unit or every earlier unit was right. So
                                    // right,right gives 2; skip,right gives 1, because the flag is
                                    // still 0 at j=1; wrong,right gives 1.
                                    flag=(j==0||flag==2)?2:1;
                                }
                            }else {
                                // contains keeps a question in wrongExam only once, even when
                                // several of its units are wrong or skipped.
                                if(!wrongExam.contains(beans)) {
                                    wrongExam.add(beans);
                                }
                                flag=1;
                            }
                        }else {
                            // A skipped unit leaves the flag at 0 only if every earlier unit was
                            // skipped too. After any answered unit it forces 1, so right,skip ends
                            // as 1.
                            if(flag==0){
                                flag=0;
                            }else {
                                flag=1;
                            }
                            if(!wrongExam.contains(beans)) {
                                wrongExam.add(beans);
                            }
                        }

                    }
                    // correctState drives showRight below and the card colour in setOptiopState.
                    beans.setCorrectState(flag);
                }
                // showRight counts whole questions, while rightCount counts units. A shared stem
                // with three units, two of them right, adds 2 to rightCount but nothing to
                // showRight.
                if(beans.isCorrectState()==2){
                    showRight++;
                }
            }

            // The uploaded summary uses the unit-level totals totalbank and rightCount and the
            // time in whole seconds, all sent as strings.
            bankUserFinishBean.setUserId(SpUtils.getString(this, "user_id",""));
            bankUserFinishBean.setTotalbank(totalbank+"");   //总题数
            bankUserFinishBean.setTotalTime(userTime/1000+"");//总耗时
            bankUserFinishBean.setTruebank(rightCount+"");   //正确题数
            bankUserFinishBean.setIsExercise(isExercise);
            // subId is set only when the "ID" extra was present and non-empty.
            if(id != null && !id.equals("")){
                bankUserFinishBean.setSubId(id);
            }
            // Sent each time initView runs; no guard stops a second upload of the same round.
            mvpPresenter.upload1(bankUserFinishBean);
            // Must come after scoring, because initTop reads showRight and the card reads each
            // question's correctState.
            initTop();
            initCard();
        }

        // The first tap requests the poster, and succ then caches it and opens the dialog. Later
        // taps reuse the cache. Both request arguments come from the same stored user id.
        llPoster.setOnClickListener(view -> {
            if (getPosterCallBack == null) {
                mvpPresenter.getPoster(SpUtils.getString(this, "user_id", ""),SpUtils.getString(this, "user_id", ""));
            } else {
                showDialog();
            }
        });
    }

    /**
     * Poster layout, inflated once so that the image loads and listeners inside showDialog are set
     * up only once per activity.
     */
    private View view;
    /**
     * Stays null until succ receives data; fail leaves it null, so the next tap requests the
     * poster again.
     */
    private GetPosterCallBack getPosterCallBack;
    /**
     * Does nothing until poster data has arrived. The first call fills the poster view, and later
     * calls only show the cached dialog.
     */
    private void showDialog() {
        if (getPosterCallBack == null) return;

        if (view == null) {
            view = View.inflate(this, R.layout.dialog_poster, null);
            final ConstraintLayout clShareView = view.findViewById(R.id.clShareView);
            final ImageView ivBg = view.findViewById(R.id.ivBg);

            final ImageView ivHeadImg = view.findViewById(R.id.ivHeadImg);
            final TextView tvNickName = view.findViewById(R.id.tvNickName);
            final TextView tvData = view.findViewById(R.id.tvData);
            final TextView tvDayCount = view.findViewById(R.id.tvDayCount);
            final TextView tvContent = view.findViewById(R.id.tvContent);

            final ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
            final TextView tvShare = view.findViewById(R.id.tvShare);

            // Runs once, because the listener removes itself, and turns the background into a
            // square as wide as it was measured: a 900 px wide image becomes 900 x 900.
            ivBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final int width = ivBg.getMeasuredWidth();
                    final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, width);
                    ivBg.setLayoutParams(layoutParams);
                }
            });
            // Each of the three Glide loads sets its own flag when its image arrives. The share
            // button needs all three flags, and nothing in this class ever sets them back to
            // false.
            Glide.with(this).load(getPosterCallBack.getData().getImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivBg.setImageDrawable(resource);
                    loadBgSucc = true;
                }
            });
            Glide.with(this).load(getPosterCallBack.getData().getQrCode()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivQrCode.setImageDrawable(resource);
                    loadQrCodeSucc = true;
                }
            });

            // Head image URL comes from stored preferences and is cropped to a circle.
            Glide.with(this).load(SpUtils.getString(this, "user_head_img", "")).apply(RequestOptions.circleCropTransform()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivHeadImg.setImageDrawable(resource);
                    loadHeadImgSucc = true;
                }
            });
            tvNickName.setText(SpUtils.getString(this, "user_nice", ""));
            // Today's date in the device's default locale, written with the year-month-day pattern
            // given here.
            tvData.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date()));
            tvDayCount.setText(getPosterCallBack.getData().getSignInCount());
            tvContent.setText(getPosterCallBack.getData().getMotto());

            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares only when background, head image and QR code have all loaded. Until
                    // then it shows a toast and shares nothing. Scene 0 is passed through to the
                    // share request.
                    if (loadBgSucc && loadHeadImgSucc && loadQrCodeSucc) {
                        Bitmap bitmap = getBitmap(clShareView);
                        if (bitmap != null) {
                            shareToWeChat(bitmap, 0);
                        }
                    } else {
                        ToastUtils.show("请等待背景加载完成");
                    }
                }
            });
        }
        // The dialog wraps the cached poster view, so poster content is the same each time it is
        // shown.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setView(view).create();
        }
        dialog.show();
    }

    /**
     * Set to true by the Glide callbacks in showDialog and checked by the share button.
     */
    private boolean loadBgSucc = false;
    private boolean loadHeadImgSucc = false;
    private boolean loadQrCodeSucc = false;

    /**
     * Measures the view with the screen size as an AT_MOST bound, lays it out at the origin at
     * that measured size, and draws it into an ARGB_8888 bitmap. That uses 4 bytes per pixel, so a
     * 1080 x 1600 view takes about 6.9 MB. Bitmap.createBitmap rejects a zero width or height.
     */
    public Bitmap getBitmap(final View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取分辨率
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /**
     * type becomes req.scene unchanged; the only caller in this class passes 0.
     */
    public void shareToWeChat(Bitmap bitmap, int type) {
        //初始化一个WXImageObject对象，填充Bitmap
        WXImageObject imageObject = new WXImageObject(bitmap);

        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The thumbnail is forced to 150 x 150 whatever the source ratio. Once converted to bytes
        // it is recycled, because only the byte array stays in the message.
        msg.thumbData = WeChatUtil.bmpToByteArray(thumbBmp);
        thumbBmp.recycle();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is built by WeChatUtil from the "img" tag.
        req.transaction = WeChatUtil.buildTransaction("img");
        req.message = msg;
        req.scene = type;

        //调用api接口，发送数据到微信
        App.iwxapi.sendReq(req);
    }

    /**
     * Records each question's type code and counts it. Questions whose type string matches none of
     * the four are skipped, so they get no card cell. The card assumes dataBeans is grouped by
     * type in typeO's order, because each section starts at the summed counts of the sections
     * before it.
     */
    private void initCard(){
        List<Integer> tepyesId=new ArrayList<>();
        for(int i=0;i<dataBeans.size();i++){
            VExamModel.DataBean bean = dataBeans.get(i);
            String t = bean.getTypes();
            if(t.equals("单选题")){
                type0++;
                tepyesId.add(0);
            }else if(t.equals("多选题")){
                type1++;
                tepyesId.add(1);
            }else if(t.equals("共用选项")){
                type2++;
                tepyesId.add(2);
            }else if(t.equals("共用题干")){
                type3++;
                tepyesId.add(3);
            }
        }
        // For each typeO entry, typeT gets the count of the matching type, so typeT.get(i) always
        // equals the length of section i.
        typeO = AppUtils.removeDuplicateWithOrder(tepyesId);
        for(Integer i:typeO){
            switch (i){
                case 0:
                    typeT.add(type0);
                    break;
                case 1:
                    typeT.add(type1);
                    break;
                case 2:
                    typeT.add(type2);
                    break;
                case 3:
                    typeT.add(type3);
                    break;
            }
        }
        optionroot.setLayoutManager(new LinearLayoutManager(this));
        optionRootAdapter = new OptionRootAdapter();
        optionroot.setAdapter(optionRootAdapter);

        // A tap returns the question's zero-based index as STATE with result code 101 and closes
        // this screen.
        optionRootAdapter.setListener(new IRootClickListener() {
            @Override
            public void rootClick(int pisition){
                Intent data=new Intent();
                data.putExtra("STATE",pisition);
                setResult(101,data);
                finish();
            }
        });
    }

    /**
     * The ring's maximum is the number of top-level questions and its progress is showRight: 10
     * questions with 7 fully right show "7" and " / 10".
     */
    private void initTop() {
        int totalCount = dataBeans.size();
        progressBar.setMaxProgress(totalCount);
        progressBar.setProgress(showRight);
        questionTotal.setText(" / " +totalCount);
        answerCorrectNum.setText(showRight+"");

    }

    @Override
    protected AnswerEvaUplodPresenter createPresenter() {
        return new AnswerEvaUplodPresenter(this);
    }

    @OnClick({R.id.iv_title_back,R.id.tv_answer_retry, R.id.tv_answer_analysis, R.id.tv_answer_incorrect_analysis,R.id.tv_join })
    void answerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_join:
                // Copies a fixed contact number to the clipboard and then shows a dialog telling
                // the user it was copied. The confirm button's listener has an empty body.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText(null, "13800000000"));
                    ClipData data = cmb.getPrimaryClip();
                    if (cmb.hasPrimaryClip() && data != null && data.getItemCount() > 0) {
                        CharSequence text = data.getItemAt(0).getText();
                    }
                }

                com.bellanix.zs.widget.iosdialog.AlertDialog dialog= new com.bellanix.zs.widget.iosdialog.AlertDialog(VAnswerEvaluationActivity.this).init();
                dialog.setTitle("系统提示")
                        .setMsg("已为您复制嘿题宝群主微信，请前往微信添加好友，并备注嘿题宝、专业及姓名")
                        .setPositiveButton("确认",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setCancelable(true)
                        .show();
                break;

            case R.id.iv_title_back:
                //返回
                finish();
                break;

            // Retry sends STATE -1. When isdo is 110, the same question list goes back as ODATA
            // for the caller to reuse. Otherwise this screen itself starts VExamActivity with
            // category, id, times, exam type and isdo. Both paths set result 101 and finish.
            case R.id.tv_answer_retry:
                Intent redata=new Intent();
                redata.putExtra("STATE",-1);
                if(isdo==110){
                    redata.putExtra("ODATA",dataBeans);
                    setResult(101,redata);
                }else {
                    setResult(101,redata);
                    Navigation.getInstance().startVExamActivity(VAnswerEvaluationActivity.this, categoryId, id,times,examType,isdo);
                }
                finish();
                break;
            case R.id.tv_answer_analysis:
                //查看解析，返回STATE=0
                Intent data=new Intent();
                data.putExtra("STATE",0);
                setResult(101,data);
                finish();
                break;

            // wrongExam holds whole questions, including shared-stem or shared-option questions
            // where only some units were wrong or skipped.
            case R.id.tv_answer_incorrect_analysis:// 查看错题
                if(wrongExam.size()!=0){
                    Intent intent = new Intent(this, VWrongCardActivity.class);
                    intent.putExtra("TYPE", "错题");
                    intent.putExtra("WRONG", wrongExam);
                    intent.putExtra("ID", id);
                    intent.putExtra("CID", categoryId);
                    startActivity(intent);
                }else {
                    PlayerUtil.toastInfo(VAnswerEvaluationActivity.this, "您当前没有错题哦!");
                }
                break;

        }
    }




    /**
     * Caches the poster data and opens the dialog at once, so the tap that requested the poster
     * still shows it.
     */
    @Override
    public void succ(GetPosterCallBack getPosterCallBack) {
        this.getPosterCallBack = getPosterCallBack;
        showDialog();
    }

    /**
     * Leaves getPosterCallBack unchanged, so the dialog stays closed and the next tap asks again.
     */
    @Override
    public void fail() {
    }

    /**
     * Receives the zero-based index of the tapped question in dataBeans.
     */
    public interface IRootClickListener{
        void rootClick(int pisition);
    }

    /**
     * One row per typeO entry. Each row holds a nested six-column grid of numbered cells for that
     * question type.
     */
    private class OptionRootAdapter extends RecyclerView.Adapter<OptionRootAdapter.OptionRootViewHolder>{

        private IRootClickListener listener;

        public void setListener(IRootClickListener rootclickListener){
            this.listener =rootclickListener;
        }

        @NonNull
        @Override
        public OptionRootViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new OptionRootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_card_item_nobg,viewGroup,false));
        }

        /**
         * cardPosition is the total count of the sections before this one. With typeT [2,1,2], row
         * 2 starts at 3, so its cells show 4 and 5. Only rows 0 to 3 are handled, since there are
         * at most four types.
         */
        @Override
        public void onBindViewHolder(@NonNull OptionRootViewHolder viewHolder, int i) {
            //该题型在整卷中的起始位置
            int cardPosition=0;
            switch (i){
                case 1:
                    cardPosition=typeT.get(0);
                    break;
                case 2:
                    cardPosition=typeT.get(0)+typeT.get(1);
                    break;
                case 3:
                    cardPosition=typeT.get(0)+typeT.get(1)+typeT.get(2);
                    break;
            }
            // The four cases differ only in title and count. The count comes from the typeN field
            // that matches typeO.get(i), which is the same value as typeT.get(i).
            switch (typeO.get(i)){
                case 0:
                    viewHolder.title.setText("题型:单选");
                    viewHolder.option.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter = new DialogOptionAdapter(cardPosition,type0,0);
                    viewHolder.option.setAdapter(dialogOptionAdapter);
                    dialogOptionAdapter.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int position) {
                            if(listener!=null)
                                listener.rootClick(position);

                        }
                    });

                    break;
                case 1:
                    viewHolder.title.setText("题型:多选");
                    viewHolder.option.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter1 = new DialogOptionAdapter(cardPosition,type1,1);
                    viewHolder.option.setAdapter(dialogOptionAdapter1);
                    dialogOptionAdapter1.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int position) {
                            if(listener!=null)
                                listener.rootClick(position);

                        }
                    });

                    break;
                case 2:
                    viewHolder.title.setText("题型:共用选项");
                    viewHolder.option.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter2 = new DialogOptionAdapter(cardPosition,type2,2);
                    viewHolder.option.setAdapter(dialogOptionAdapter2);
                    dialogOptionAdapter2.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int position) {
                            if(listener!=null)
                                listener.rootClick(position);

                        }
                    });
                    break;
                case 3:
                    viewHolder.title.setText("题型:共用题干");
                    viewHolder.option.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter3 = new DialogOptionAdapter(cardPosition,type3,3);
                    viewHolder.option.setAdapter(dialogOptionAdapter3);
                    dialogOptionAdapter3.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int position) {
                            if(listener!=null)
                                listener.rootClick(position);

                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows until initCard has set typeO.
            return typeO !=null?typeO.size():0;
        }

        public class OptionRootViewHolder extends RecyclerView.ViewHolder{
            TextView title;
            RecyclerView option;

            public OptionRootViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_option_card_title);
                option = itemView.findViewById(R.id.rv_option_card_item);
            }
        }
    }

    public interface IDoListener{
        void doptionClick(int position);
    }
    /**
     * Shows length consecutive questions starting at index start in dataBeans, one cell each.
     */
    public class DialogOptionAdapter extends RecyclerView.Adapter<DialogOptionAdapter.DoViewHolder>{

        private IDoListener listener;
        //起始
        private int start=0;
        //长度
        private int length=0;
        private int cardtype=0;
        public DialogOptionAdapter(int s,int e,int type){
            start=s;
            length=e;
            cardtype=type;
        }

        public void setListener(IDoListener listener){
            this.listener = listener;
        }
        @NonNull
        @Override
        public DoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new DoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_option,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull DoViewHolder viewHolder, final int i) {
            //点击
            viewHolder.option.setText((i+start+1)+"");
            setOptiopState(dataBeans.get(start+i),viewHolder.option,i);
            viewHolder.itemView.setOnClickListener((view)->{
                if(listener!=null){
                    listener.doptionClick(i+start);
                }
            });
        }

        /**
         * Leaves the cell's background untouched when correct, selectId or types is null. Single
         * and multiple choice compare the strings directly: equal is right, empty is unanswered,
         * anything else is wrong. Other types use the correctState worked out in initView: 0
         * unanswered, 2 right, anything else wrong.
         */
        private void setOptiopState(VExamModel.DataBean dataBean,TextView view,int position) {
            String correct = dataBean.getCorrect();
            String selectId = dataBean.getSelectId();
            String types = dataBean.getTypes();
            if(correct==null||selectId==null||types==null){
                return;
            }
            if (types.equals("单选题") || types.equals("多选题")) {
                if(selectId.equals(correct)){
                    view.setBackgroundResource(R.mipmap.card_right);
                }else {
                    if(selectId.equals("")){
                        view.setBackgroundResource(R.mipmap.card_noanswer);
                    }else {
                        view.setBackgroundResource(R.mipmap.card_wrong);
                    }

                }
            } else {
                int correctState= dataBean.isCorrectState();
                if(correctState==0){
                    view.setBackgroundResource(R.mipmap.card_noanswer);
                }else if(correctState==2){
                    view.setBackgroundResource(R.mipmap.card_right);
                }else {
                    view.setBackgroundResource(R.mipmap.card_wrong);
                }
            }
        }
        @Override
        public int getItemCount() {
            // Equals the per-type count passed in by OptionRootAdapter.
            return length;
        }

        public class DoViewHolder extends RecyclerView.ViewHolder{
            TextView option;
            public DoViewHolder(@NonNull View itemView) {
                super(itemView);
                option = itemView.findViewById(R.id.tv_option_dialog_item);
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_eva_answer;
    }
}
