/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface. Each method returns
 * an RxJava Observable and gets its request shape from its annotations. @GET methods pass values
 * as @Query parameters or a whole @QueryMap. @POST methods send a @Body object through the
 * converter the Retrofit instance was built with. The one @Multipart method sends a file as a
 * @Part. Nothing here holds state, so methods can be called in any order. With an RxJava call
 * adapter, a request is only sent when its Observable is subscribed, and each subscription sends
 * it again.
 */
package com.bellanix.zs.http;

import com.bellanix.zs.model.ActivityModel;
import com.bellanix.zs.model.AddFlowBean;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.model.BannerModel;
import com.bellanix.zs.model.BaseModel;
import com.bellanix.zs.model.BoutiqueDesModel;
import com.bellanix.zs.model.BoutiqueModel;
import com.bellanix.zs.model.CagetoryPriceModel;
import com.bellanix.zs.model.CalendarModel;
import com.bellanix.zs.model.CanUpdateModel;
import com.bellanix.zs.model.CardModel;
import com.bellanix.zs.model.CartModel;
import com.bellanix.zs.model.CategoryListModel;
import com.bellanix.zs.model.CityModel;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.model.CollectModel;
import com.bellanix.zs.model.CourseChapterAllListModel;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.CourseListModel;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.model.DayBannerModel;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.DistrictModel;
import com.bellanix.zs.model.ExamModel;
import com.bellanix.zs.model.ExistBuyCourseCallBack;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.FreeCoursePlayModel;
import com.bellanix.zs.model.GbOrdersModel;
import com.bellanix.zs.model.GetAboutUsModel;
import com.bellanix.zs.model.GetPosterCallBack;
import com.bellanix.zs.model.GiveLikeCallBack;
import com.bellanix.zs.model.GoodsDesModel;
import com.bellanix.zs.model.HCollegeModel;
import com.bellanix.zs.model.HMallModel;
import com.bellanix.zs.model.HandOutModel;
import com.bellanix.zs.model.HistoryModel;
import com.bellanix.zs.model.IdentityModel;
import com.bellanix.zs.model.ImageModel;
import com.bellanix.zs.model.ListGroupModel;
import com.bellanix.zs.model.LiveModel;
import com.bellanix.zs.model.LoginModel;
import com.bellanix.zs.model.MsgListModel;
import com.bellanix.zs.model.MsgModel;
import com.bellanix.zs.model.MyCourseModel;
import com.bellanix.zs.model.NewDesModel;
import com.bellanix.zs.model.NewsMoreModel;
import com.bellanix.zs.model.OrderCountModel;
import com.bellanix.zs.model.OrderDesModel;
import com.bellanix.zs.model.OrderModel;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.PreHandleOpinionModel;
import com.bellanix.zs.model.ProblemModel;
import com.bellanix.zs.model.ProvinceModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QcListModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.QuestionUnityModel;
import com.bellanix.zs.model.RankListModel;
import com.bellanix.zs.model.RankUserModel;
import com.bellanix.zs.model.RegisterModel;
import com.bellanix.zs.model.SaveWatchTimeHwBean;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.model.SeckillModel;
import com.bellanix.zs.model.SessionsListModel;
import com.bellanix.zs.model.SessionsModel;
import com.bellanix.zs.model.ShopCartModel;
import com.bellanix.zs.model.ShopDesModel;
import com.bellanix.zs.model.ShortVideoCommentModel;
import com.bellanix.zs.model.SignInModel;
import com.bellanix.zs.model.SplashModel;
import com.bellanix.zs.model.SubCategoryListModel;
import com.bellanix.zs.model.SubCollectCategoryListModel;
import com.bellanix.zs.model.SwitchProModel;
import com.bellanix.zs.model.ThreeCourseModel;
import com.bellanix.zs.model.UploadImgModel;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.model.VideoSeeModel;
import com.bellanix.zs.model.WalletModel;
import com.bellanix.zs.model.WithDrawModel;
import com.bellanix.zs.model.bean.AddCarrtBean;
import com.bellanix.zs.model.bean.ApplyRefundBean;
import com.bellanix.zs.model.bean.CartPayBean;
import com.bellanix.zs.model.bean.ChangePwBean;
import com.bellanix.zs.model.bean.CollectBean;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.model.bean.ExamQuestion;
import com.bellanix.zs.model.bean.GbuyBean;
import com.bellanix.zs.model.bean.LoginBean;
import com.bellanix.zs.model.bean.OrderBean;
import com.bellanix.zs.model.bean.QBFinishSingleBean;
import com.bellanix.zs.model.bean.RegisterBean;
import com.bellanix.zs.model.bean.SaveAddressBean;
import com.bellanix.zs.model.bean.SaveOrUpdateOpinionBean;
import com.bellanix.zs.model.bean.ServerCommentBean;
import com.bellanix.zs.model.bean.UserInfoBean;
import com.bellanix.zs.model.bean.UserLikeBean;
import com.bellanix.zs.model.bean.VideoCommentBean;
import com.bellanix.zs.model.bean.withDrawSaveBean;
import com.bellanix.zs.model.loginYTModel;
import com.bellanix.zs.qb.model.VExamModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiStores {

    String API_SERVER_URL = "http://api.service.example/";
    String API_SERVER_PAY_URL = "http://market.service.example/";


    /**
     * The token is URL-encoded into the query string. For example, token "a b" becomes
     * "api/user/preHandleOpinion?token=a%20b". If token is null, Retrofit leaves the parameter out
     * and requests the bare path, so a missing login still sends a request rather than failing on
     * the client.
     */
    @GET("api/user/preHandleOpinion")
    Observable<PreHandleOpinionModel> preHandleOpinion(@Query("token") String token);

    /**
     * The bean is serialized whole as the request body, so its fields and the converter decide the
     * JSON (or other format) the server receives. A null bean makes Retrofit throw
     * IllegalArgumentException before anything is sent. The reply is parsed as BaseModel, while
     * most other POSTs here use CodeModel, so the two model types must match their server
     * responses.
     */
    @POST("api/user/saveOrUpdateOpinion")
    Observable<BaseModel> saveOrUpdateOpinion(@Body SaveOrUpdateOpinionBean bean);

    //注册 0
    @POST("api/user/save")
    Observable<RegisterModel> registerUser(@Body RegisterBean registerBean);
    //登录
    @POST("api/user/login")
    Observable<LoginModel> userLogin(@Body LoginBean bean);
    //判断手机号码是否存在
    @GET("api/user/existMobile")
    Observable<String> userExits(@QueryMap Map<String, String> map);
    //发送验证码 0
    @GET("api/sms/sendmobile")
    Observable<CodeModel> getMobilecode(@QueryMap Map<String, String> map);
    //获取省级指南 1
    @GET("api/AddressPcd/selectprovince")
    Observable<ProvinceModel> getProvince();
    //获取地级城市 1
    @GET("api/AddressPcd/selectcity")
    Observable<CityModel> getCity(@Query("provinceId") String province);
    //获取县级地区 1
    @GET("api/AddressPcd/selectdistrict")
    Observable<DistrictModel> getDistrict(@Query("cityId") String city);
    //更新用户信息
    @POST("api/user/update")
    Observable<String> updateUser(@Body RequestBody complaintString);
    //修改密码
    @POST("api/user/update")
    Observable<CodeModel> updatePw(@Body ChangePwBean bean);
    //更新用户资料
    @POST("api/user/update")
    Observable<CodeModel> updateUserInfo(@Body UserInfoBean bean);
    //删除用户
    @GET("api/user/deleteUser")
    Observable<CodeModel> deleteUser(@Query("token") String token);
    //上传图片 0
    @Multipart
    @POST("api/upload/single")
    Observable<UploadImgModel> uploadImg(@Part MultipartBody.Part file);
    //获取图片
    @GET("api/user/getImage")
    Observable<ImageModel> GetImg(@Query("status") String status, @Query("companyId") String companyId);
    //消息详情 1
    @GET("api/news/single")
    Observable<NewDesModel> newsDes(@Query("id") String id, @Query("userId") String userId);
    //获取banner 0
    @GET("api/banner/selectlist")
    Observable<BannerModel> getBanner(@Query("type") int type, @Query("companyId") String companyId);
    //公告 1
    @GET("api/news/newLists")
    Observable<NewsMoreModel> newsList(@Query("page") int page, @Query("typename") String typename, @Query("contentType") String contentType);
    //活动 1
    @GET("api/news/newLists")
    Observable<NewsMoreModel> newsList(@Query("page") int page, @Query("token") String token);
    //活动列表
    @GET("api/activity/list")
    Observable<ActivityModel> activityList(@Query("page") int page);
    //活动卡片列表
    @GET("api/activity/list")
    Observable<CardModel> CardList(@Query("page") int page);
    //小程序精品推荐列表 1
    @GET("api/bankmodule/excellent/list")
    Observable<BoutiqueModel> boutiqueList(@QueryMap Map<String, String> map);
    //小程序精品推荐详情 1
    @GET("api/bankmodule/excellent/single")
    Observable<BoutiqueDesModel> boutiqueDesList(@Query("id") String id, @Query("companyId") String companyId);
    //版本更新 0
    @GET("api/user/android/version")
    Observable<CanUpdateModel> canUpdate(@Query("code") int code, @Query("companyId") String companyId);
    //获取用户资料 0
    @GET("api/user/single")
    Observable<UserInfoModel> getUserInfo(@Query("userId") String userId);
    //获取用户做题信息
    @GET("api/user/single/userbook")
    Observable<UserBookModel> userBook(@Query("userId") String userId);
    //课程子类列表 1
    @GET("api/course/courseTypeSubclassList")
    Observable<CourseSubModel> courseSubList(@Query("courseTypeId") String mainid);
    //查询课程 0
    @GET("api/course/selectThree")
    Observable<ThreeCourseModel> courseThree(@Query("courseTypeSubclassId") String id);
    //个人中心-我的课程 0
    @GET("api/userbuycourse/select")
    Observable<MyCourseModel> myCourse(@Query("userId") String userId, @Query("companyId") String companyId, @Query("ishuawei") int isHuaWei);
    //观看历史
    @GET("api/usercoursehistory/select")
    Observable<HistoryModel> getHistory(@Query("userId") String userId, @Query("page") int page);
    //获取正确率 1
    @GET("api/QuestionBankUserFinish/singlerank")
    Observable<QBReportModel> singlerrank(@Query("userId") String userId);
    //获取答题列表 1
    @GET("api/questionsubcategory/select")
    Observable<QuestionUnityModel> examId(@Query("categoryId") String categoryId, @Query("userId") String userId);
    //获取答题类目 1
    @GET("api/questionCategory/select")
    Observable<QuestionCateModel> examRoot(@QueryMap Map<String,String> map);
    //获取答题内容 0
    @GET("api/questionbank/select")
    Observable<ExamModel> examData(@Query("subId") String subId);
    //获取答题内容 0
    @GET("api/questionbank/select")
    Observable<VExamModel> vexamData(@Query("subId") String subId, @Query("userId") String userId);
    //客观题练习内容 0
    @GET("api/questionbank/list")
    Observable<VExamModel> zexamData(@Query("courseTypeSubclassName") String courseTypeSubclassName);
    //提交答题内容0
    @POST("api/QuestionBankUserFinish/saveupdate")
    Observable<CodeModel> updateQb(@Body QBFinishSingleBean bean);
    //提交答题内容1
    @GET("api/QuestionBankUserFinish/submit")
    Observable<CodeModel> submitBook(@Query("userId") String userId, @Query("totalTime") String totalTime
            , @Query("totalbank") String totalbank, @Query("truebank") String truebank,
                                     @Query("subId") String subId, @Query("isExercise") int isExercise);
    //答题记录/错题汇总 0
    @GET("api/QuestionBankUserFinish/list/userfinish")
    Observable<UserFinishModel> qbuserFinish(@QueryMap Map<String, String> map);
    //更新用户喜欢 0
    @POST("api/QuestionBankUserFinish/saveCancle/userlike")
    Observable<CodeModel> userLike(@Body UserLikeBean bean);

    //获取课程列表 0
    @POST("api/courseclass/list")
    Observable<CourseListModel> courseList(@Body CourseListBean bean);
    //获取课程列表 0
    @POST("api/courseclass/list")
    Observable<CourseListModel2> courseList2(@Body CourseListBean bean);

    //添加购物车 0
    @POST("api/shopdrugcart/save")
    Observable<CodeModel> addCart(@Body AddCarrtBean bean);
    //获取购物车 0
    @GET("api/shopdrugcart/select")
    Observable<CartModel> getCart(@Query("userId") String userId, @Query("page") int page);
    //获取Cart商品介绍 0
    @GET("api/shopDrug/single")
    Observable<GoodsDesModel> getGoodsDes(@Query("drugId") String id, @Query("userId") String userId);
    //商品支付 0
    @POST("api/orders/submit")
    Observable<PayModel> cartPay(@Body CartPayBean bean);
    //我的订单 0
    @GET("api/orders/listOrders")
    Observable<OrderModel> orderList(@QueryMap Map<String, String> map);
    //删除购物车 0
    @GET("api/shopdrugcart/delete")
    Observable<CodeModel> deleteCart();
    //关于我们 0
    @GET("api/user/getAboutUs")
    Observable<GetAboutUsModel> getAboutUs(@Query("token") String companyId);
    //添加地址 0
    @POST("api/address/save")
    Observable<CodeModel> saveAddress(@Body SaveAddressBean bean);
    //删除地址 0
    @GET("api/address/delete")
    Observable<CodeModel> deleteAddress(@Query("id") String id);
    //地址管理 0
    @GET("api/address/select")
    Observable<AddressModel> userAddress(@Query("userId") String userId, @Query("page") int page);
    //编辑地址 0
    @POST("api/address/update")
    Observable<CodeModel> updateAddress(@Body SaveAddressBean bean);
    //获取购物车列表
    @GET("api/shopdrugcart/select")
    Observable<ShopCartModel> getShopCart(@Query("userId") String userId, @Query("page") int page);

    //章节练习
    @GET("api/QuestionBankUserFinish/category/list")
    Observable<CategoryListModel> getCategory(@QueryMap Map<String, String> map);
    //小程序每日一练首页 0
    @GET("api/bankDaily/getHomePage")
    Observable<DayHomeModel> getDayHome(@QueryMap Map<String, String> map);
    //小程序每日一练banner 0
    @GET("api/bankDaily/listBankBanner")
    Observable<DayBannerModel> getDayBanner(@Query("userId") String userId, @Query("type") String type, @Query("companyId") String companyId);
    //小程序每日一练练习接口 1
    @GET("api/bankDaily/listMiniappsQuestionAll")
    Observable<VExamModel> getDayPra(@Query("userId") String userId, @Query("courseTypeSubclassName") String courseTypeSubclassName);
    //小程序排行榜列表 1
    @GET("api/bankDaily/listRank")
    Observable<RankListModel> getRankList(@Query("page")int page, @Query("companyId") String companyId);
    //获取海报
    @GET("api/bankDaily/getPoster")
    Observable<GetPosterCallBack> getPoster(@Query("companyId") String companyId, @Query("status") String status, @Query("token") String token, @Query("userId") String userId);

    //点赞
    @GET("api/bankDaily/updateGiveLike")
    Observable<GiveLikeCallBack> giveLike(@Query("companyId")String companyId, @Query("signinUserallId")String signinUserallId,
                                          @Query("token")String token, @Query("userId")String userId);
    //小程序签到
    @GET("api/bankDaily/saveSignin")
    Observable<CodeModel> saveSignin(@Query("userId") String userId, @Query("companyId") String companyId);

    //小程序个人中心 0
    @GET("api/bankDaily/getUser")
    Observable<RankUserModel> getUser(@Query("userId") String userId, @Query("companyId") String companyId);
    //个人中心-我的签到 0
    @GET("api/bankDaily/listSignIn")
    Observable<SignInModel> sighList(@Query("page") int page, @Query("userId") String userId, @Query("companyId") String companyId);
    //启动页背景
    @GET("api/index/getUrl")
    Observable<SplashModel> splashBg(@Query("companyId") String companyId);

    //添加评论
    @POST("api/usercomment/insert")
    Observable<CodeModel> commentServer(@Body ServerCommentBean comment);
    //直播 0
    @GET("api/course/lineShow")
    Observable<LiveModel> liveData(@QueryMap Map<String, String> map);
    //预约直播 0
    @GET("api/course/acquire")
    Observable<SwitchProModel> appointLive(@Query("userId") String userId, @Query("lineShowId") String lineShowId);
    //切换课程类型 0
    @GET("api/user/loginAgain")
    Observable<SwitchProModel> switchCourseType(@Query("userId") String userId,
                                                @Query("courseTypeSubclassName") String courseTypeSubclassName,
                                                @Query("companyId") String companyId);
    //面对面课程 0
    @POST("api/courseclass/nofreelist")
    Observable<FreeCourseModel> freeList(@Body CourseListBean courseListBean);

    //面对面课程详情 0
    @GET("api/courseclass/nofreesingle")
    Observable<FreeCoursePlayModel> freePlayId(@Query("id") String id, @Query("address") String address);

    //秒杀活动 0
    @GET("api/product/listSeckill")
    Observable<SeckillModel> seckill();
    //新版商成 0
    @GET("api/product/listSessions")
    Observable<SessionsModel> sessions();
    //往期商品
    @GET("api/product/listPastProduct")
    Observable<SessionsListModel> listPast(@QueryMap Map<String, String> map);
    //商成期列表 0
    @GET("api/product/listProductById")
    Observable<SessionsListModel> listProductById(@Query("id") String id, @Query("page") int page);
    //商品good 0
    @GET("api/product/listProducts")
    Observable<HMallModel> hmallData(@Query("page") int page);
    //商品详情
    @GET("api/product/single")
    Observable<ShopDesModel> shopDes(@Query("productId") String productId);
    //商城登录
    @GET("api/product/loginYT")
    Observable<loginYTModel> loginYT(@Query("token") String token, @Query("clientType") String clientType);

    //课程章节列表 0
    @GET("api/course/courseChapterList")
    Observable<CourseChapterListModel> courseChapterList(@Query("courseId") String courseId,
                                                         @Query("token") String token, @Query("ishuawei") int ishuawei);
    //课程章节列表 0
    @GET("api/course/courseChapterList")
    Observable<CourseChapterAllListModel> courseChapterAllList(@Query("courseId") String courseId,
                                                               @Query("token") String token);

    //课程小节列表 0
    @GET("api/course/courseSectionList")
    Observable<SeactionModel> courseSectionList(@Query("courseChapterId") String courseChapterId,
                                                @Query("token") String token, @Query("ishuawei") int ishuawei);
    //课程类型列表 0
    @GET("api/course/courseTypeList")
    Observable<CoursesType> courseType(@Query("isphone") String isphone);
    @GET("api/course/courseTypeList")
    Observable<CoursesType> courseType();

    //获取知识点视频列表 0
    @GET("api/knowledgeVideo/list")
    Observable<BKDModel> bkdList(@Query("token") String token,
                                 @Query("courseTypeSubclassName") String courseTypeSubclassName,
                                 @Query("page") int page, @Query("companyId") String companyId);
    //我的收藏列表 0
    @GET("api/knowledgeVideo/knowledgeVideo/likeList")
    Observable<BKDModel> likeList(@Query("token") String token, @Query("page") int page);

    //点赞知识点视频 0
    @GET("api/knowledgeVideo/easyLike")
    Observable<CodeModel> easyLike(@Query("token") String token, @Query("id") String id);

    //更新浏览次数 0
    @GET("api/knowledgeVideo/updateBrowseNumber")
    Observable<CodeModel> updateBrowseNumber(@Query("token") String token, @Query("id") String id);

    //获取题库是否被限制 0
    @GET("api/questionCategory/limitBank")
    Observable<IdentityModel> IsOpen(@Query("userId") String userId);

    //最新做题记录
    @GET("api/QuestionBankUserFinish/newest")
    Observable<ProblemModel> GetProblem(@Query("userId") String userId, @Query("courseTypeSubclassName") String courseTypeSubclassName);

    //做错的题 0
    @GET("api/QuestionBankUserFinish/listbank")
    Observable<VExamModel> WrongQuestion(@Query("userId") String userId, @Query("courseTypeSubclassName") String courseTypeSubclassName, @Query("types") String types);

    //做错的题 0
    @GET("api/QuestionBankUserFinish/listbank")
    Observable<VExamModel> wrongBankData(@Query("userId") String userId, @Query("categorySubId") String categorySubId, @Query("types") int types);

    //删除题库中的题 0
    @GET("api/QuestionBankUserFinish/deleteBank")
    Observable<CodeModel> DeleteQuestion(@Query("id") String id,@Query("types") String types);

    //自定义题库 0
    @POST("api/QuestionBankUserFinish/addupdate")
    Observable<CodeModel> uploadQue(@Body ExamQuestion bean);

    //获取钱包
    @GET("api/wallet/getWallet")
    Observable<WalletModel> getWallet(@Query("token") String token);
    //提交提现
    @POST("api/withdraw/save")
    Observable<CodeModel> withdrawAction(@Body withDrawSaveBean saveBean);
    //提现列表
    @GET("api/withdraw/select")
    Observable<WithDrawModel> withdrawList(@Query("userId") String userId, @Query("page")int i, @Query("payStatus") String payStatus);

    //直播免费申请
    @POST("api/course/extra/addFlow")
    Observable<CodeModel> addFlow(@Body AddFlowBean lineShowId);
    //获取讲义
    @GET("api/questionCategory/list/handouts")
    Observable<HandOutModel> handouts(@Query("courseId") String courseId);
    //获取课程类目
    @GET("api/questionCategory/list")
    Observable<QcListModel> qcList(@Query("courseId") String courseId, @Query("companyId") String companyId);
    //新消息
    @GET("api/usermessage/listType")
    Observable<MsgModel> msgHome(@Query("userId") String userId);
    //消息详情
    @GET("api/usermessage/list")
    Observable<MsgListModel> msgDes(@Query("userId") String userId, @Query("types") String types, @Query("page") int page);
    //退款申请
    @POST("api/ordersProduct/applyRefund")
    Observable<CodeModel> applyRefund(@Body ApplyRefundBean applyRefundBean);
    //订单更新
    @GET("api/orders/update")
    Observable<CodeModel> orderUpdate(@QueryMap Map<String, String> map);

    //绑定微信
    @GET("api/wx/web/auth/base")
    Observable<CodeModel> WxBind(@Query("userId")String userId, @Query("code")String code);
    //判断是否绑定微信
    @GET("api/userbinding/exist")
    Observable<CodeModel> wxExit(@Query("userId") String userId);

    //短视频评论列表 0
    @GET("api/video/list/comment")
    Observable<ShortVideoCommentModel> svComment(@Query("page") int page,
                                                 @Query("userId") String userId,
                                                 @Query("vid") String vid);
    //添加短视频评论
    @POST("api/video/save/comment")
    Observable<CodeModel> addcommentVideo(@Body VideoCommentBean bean);
    //点赞评论 0
    @GET("api/video/update")
    Observable<CodeModel> zanShortVideoComment(@Query("userId") String userId,
                                          @Query("id") String id,
                                          @Query("likeNumber") int like,
                                          @Query("types") int types);

    //获取观看时长
    @GET("api/course/getWatchTime")
    Observable<VideoSeeModel> GetWatchTime(@Query("token") String token);
    //保存观看时长
    @POST("api/course/saveWatchTimeHw")
    Observable<CodeModel> SaveWatchTime(@Body SaveWatchTimeHwBean save);

    //直播商品单值
    @GET("api/courseclass/single")
    Observable<CourseClassModel> classCourse(@Query("classId") String planId,
                                             @Query("userId") String userId,
                                             @Query("address") String address,
                                             @Query("ishuawei") int ishuawei);
    //直播拼团购买单值
    @GET("api/index/class/single")
    Observable<CourseClassModel> gbDesCourse(@Query("classId") String planId,
                                             @Query("userId") String userId,
                                             @Query("issalegroup") String issalegroup,
                                             @Query("ishuawei") int ishuawei);
    //首页课程列表
    @GET("api/index/class/list")
    Observable<HCollegeModel> loadCollege(@QueryMap Map<String, String> map);
    //拼团下单
    @POST("api/orders/submitSingle")
    Observable<PayModel> gbuySubmit(@Body GbuyBean bean);
    //查看拼团订单详情
    @GET("api/ymmarketing/singleOrders")
    Observable<GbOrdersModel> gbdes(@Query("orderId") String orderId);
    //查看拼团已参与人
    @GET("api/ymmarketing/listGroup")
    Observable<ListGroupModel> gbMember(@Query("groupOrdersId") String groupOrdersId);

    //单个商品下单
    @POST("api/orders/submitSingle")
    Observable<PayModel> PayCagetory(@Body OrderBean bean);
    //微信绑定
    @GET("api/userbinding/weixin")
    Observable<String> bingwx(@Query("userId") String userId);
    //获取类目价格
    @GET("api/questionCategory/price/typename")
    Observable<CagetoryPriceModel> GetCagetoryPrice(@Query("courseTypeName") String  courseTypeName);
    //订单单值
    @GET("api/orders/getOrder")
    Observable<OrderDesModel> orderDes(@Query("ordersId") String ordersId, @Query("token") String token);
    //更新退款状态
    @GET("api/ordersProduct/updateServeRefund")
    Observable<CodeModel> updateServeRefund(@Query("ordersId") String ordersId, @Query("statusCode") String statusCode);
    //刷新商品订单
    @GET("api/ordersProduct/update")
    Observable<CodeModel> updateOrder(@Query("ordersProductId") String ordersProductId, @Query("statusCode") String statusCode);
    //刷新大订单
    @GET("api/orders/updateServe")
    Observable<CodeModel> updateServe(@Query("ordersId") String ordersId, @Query("userId") String userId, @Query("statusCode") String statusCode);
    // 订单数量统计
    @GET("api/orders/count")
    Observable<OrderCountModel> orderCount(@QueryMap Map<String, String> map);

    //日历列表
    @GET("api/calendar/list")
    Observable<CalendarModel> calendar(@Query("courseTypeSubclassName")String subName);
    //收藏题目类目列表
    @GET("api/QuestionBankUserFinish/userlike/category")
    Observable<CollectCategoryListModel> getCollectCategory(@QueryMap Map<String, String> map);
    //判断是否买了课程包
    @GET("api/userbuycourse/existBuyCourse")
    Observable<ExistBuyCourseCallBack> existBuyCourse(@Query("token") String token);
    //收藏题目子类目列表
    @GET("api/QuestionBankUserFinish/userlike/subcategory")
    Observable<SubCollectCategoryListModel> getSubCollectCategory(@QueryMap Map<String, String> map);
    //章节练习子类目列表
    @GET("api/QuestionBankUserFinish/subcategory/list")
    Observable<SubCategoryListModel> getSubCategory(@QueryMap Map<String, String> map);

    //我的收藏
    @GET("api/userfavorite/select")
    Observable<CollectModel> myCollect(@QueryMap Map<String, String> map);
    //取消收藏
    @GET("api/userfavorite/delete")
    Observable<CodeModel> removeCollect(@Query("id") String id,@Query("userId")String userId,@Query("productId")String productId);

    // 添加收藏
    @POST("api/userfavorite/save")
    Observable<CodeModel> addCollect(@Body CollectBean collectBean);
}
