/*
 * Declares the app's HTTP endpoints as a Retrofit service: each suspend method is bound to one
 * relative path, its @Query and @QueryMap arguments become URL query parameters, and its @Body
 * argument is serialized into the request by whatever converter the Retrofit instance registers.
 * Retrofit decodes the response body into the method's declared return type, so one path can
 * appear under several methods that read it as different models. Callers invoke these methods from
 * a coroutine and get back the decoded body, or an exception such as HttpException for a non-2xx
 * status. Relative paths resolve against the base URLs kept in the companion object.
 */
package com.prinevo.tablet.common.net

import com.prinevo.tablet.common.bean.AddFlowBean
import com.prinevo.tablet.common.bean.ChangePwdBean
import com.prinevo.tablet.common.bean.CourseClassListReqBean
import com.prinevo.tablet.common.bean.LoginReqBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.RegisterBean
import com.prinevo.tablet.common.bean.SaveOrUpdateFeedbackReqBean
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean
import com.prinevo.tablet.common.bean.SaveOrUpdateOpinionReqBean
import com.prinevo.tablet.common.bean.SaveOrUpdateUserOpinionReplyReqBean
import com.prinevo.tablet.common.bean.SaveUpdateBean
import com.prinevo.tablet.common.bean.SaveUserLikeBean
import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.bean.SubmitBanksReqBean
import com.prinevo.tablet.common.bean.SubmitSingleReqBean
import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import com.prinevo.tablet.common.model.AboutUsModel
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CategoryListModel
import com.prinevo.tablet.common.model.CheckVersionModel
import com.prinevo.tablet.common.model.CheckedCompanyModel
import com.prinevo.tablet.common.model.ClassificationListModel
import com.prinevo.tablet.common.model.CompanyUserModel
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseClassListModel
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.model.CourseListModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.common.model.ExaminerModel
import com.prinevo.tablet.common.model.ExistBuyCourseModel
import com.prinevo.tablet.common.model.GetAccessModel
import com.prinevo.tablet.common.model.GetCountdownListModel
import com.prinevo.tablet.common.model.GetCountdownModel
import com.prinevo.tablet.common.model.GetCourseListModel
import com.prinevo.tablet.common.model.GetImageModel
import com.prinevo.tablet.common.model.GetPosterModel
import com.prinevo.tablet.common.model.GetSubTypePermissionModel
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.model.GongZhongHaoModel
import com.prinevo.tablet.common.model.HandoutsListModel
import com.prinevo.tablet.common.model.HomeBannerModel
import com.prinevo.tablet.common.model.HomePageModel
import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.KnowLedgeVideoListModel
import com.prinevo.tablet.common.model.LikeVideoListModel
import com.prinevo.tablet.common.model.ListBankBannerModel
import com.prinevo.tablet.common.model.ListClassByContractModel
import com.prinevo.tablet.common.model.ListClassByHandoutsModel
import com.prinevo.tablet.common.model.ListCourseByHandoutsModel
import com.prinevo.tablet.common.model.ListJobFairModel
import com.prinevo.tablet.common.model.ListJobSeekerModel
import com.prinevo.tablet.common.model.ListKnowledgeCategoryModel
import com.prinevo.tablet.common.model.ListOrdersInstallModel
import com.prinevo.tablet.common.model.ListRankModel
import com.prinevo.tablet.common.model.ListSignInModel
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.model.ListUserOpinionModel
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.model.LoginModel
import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.common.model.NewsSingleModel
import com.prinevo.tablet.common.model.NoFreeListModel
import com.prinevo.tablet.common.model.PolyvCalendarModel
import com.prinevo.tablet.common.model.PreHandleOpinionModel
import com.prinevo.tablet.common.model.QAExerciseModel
import com.prinevo.tablet.common.model.QuestionBankUserFinishListModel
import com.prinevo.tablet.common.model.QuestionBankUserFinishModel
import com.prinevo.tablet.common.model.QuestionCategorySelectModel
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.common.model.QuestionsItemRankByTypeFirstModel
import com.prinevo.tablet.common.model.QuestionsItemRankByTypeSecondToFiveModel
import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel
import com.prinevo.tablet.common.model.QuestionsItemRankSecondToFiveModel
import com.prinevo.tablet.common.model.RecentlyLiveStreamingModel
import com.prinevo.tablet.common.model.ReplyListModel
import com.prinevo.tablet.common.model.SaveUserLikeModel
import com.prinevo.tablet.common.model.SignRankModel
import com.prinevo.tablet.common.model.SingleRankModel
import com.prinevo.tablet.common.model.StudyRecordModel
import com.prinevo.tablet.common.model.SubCategoryListModel
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.model.UserBuyClassListModel
import com.prinevo.tablet.common.model.UserBuyCourseListModel
import com.prinevo.tablet.common.model.UserLikeCategoryModel
import com.prinevo.tablet.common.model.UserLikeSubCategory
import com.prinevo.tablet.common.model.UserSingleModel
import com.prinevo.tablet.common.model.WatchTimeModel
import com.prinevo.tablet.common.model.YtModel

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface Api {
    /**
     *  1.请求登录
     */
    @POST("api/user/login")
    suspend fun login(@Body loginReqBean: LoginReqBean): LoginModel

    /**
     * All four values go into the query string; Retrofit converts each with toString and
     * percent-encodes it, so names with spaces or non-ASCII text need no manual encoding. Only the
     * shared BaseModel envelope comes back, with no typed payload.
     */
    @GET("api/user/loginAgain")
    suspend fun loginAgain(
        @Query("token") token: String,
        @Query("companyId") companyId: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("courseTypeSubclassId") courseTypeSubclassId: String
    ): BaseModel

    /**
     * The status argument is sent as text, exactly as the caller passes it.
     */
    @GET("api/bankDaily/getPoster")
    suspend fun getPoster(
        @Query("token") token: String,
        @Query("companyId") companyId: String,
        @Query("status") status: String
    ): GetPosterModel

    /**
     * The Kotlin parameter is named token, but its value is sent under the query key userId;
     * several methods below follow the same pattern.
     */
    @GET("api/bankDaily/getHomePage")
    suspend fun getHomePage(@Query("userId") token: String): HomePageModel

    /**
     * The Int code is turned into its decimal string for the query, for example 42 becomes
     * code=42.
     */
    @GET("api/user/android/getVersionConfig")
    suspend fun checkVersion(
        @Query("code") code: Int,
        @Query("companyId") companyId: String
    ): CheckVersionModel

    /**
     * Takes only the token and returns a dedicated PreHandleOpinionModel.
     */
    @GET("api/user/preHandleOpinion")
    suspend fun preHandleOpinion(@Query("token") token: String): PreHandleOpinionModel

    /**
     * Takes only the token and returns a dedicated AboutUsModel.
     */
    @GET("api/user/getAboutUs")
    suspend fun getAboutUs(@Query("token") token: String): AboutUsModel

    /**
     * The Int type is sent as a decimal string next to the company and course type ids.
     */
    @GET("api/banner/selectlist")
    suspend fun homeBanner(
        @Query("type") type: Int,
        @Query("companyId") companyId: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubId") courseTypeSubId: String
    ): HomeBannerModel

    /**
     * Looks up a company user by mobile at the list/companyUser path; checkedCompany further down
     * sends the same companyId and mobile pair to checked/companyUser without a token.
     */
    @GET("api/user/list/companyUser")
    suspend fun companyUser(
        @Query("token") token: String,
        @Query("companyId") companyId: String,
        @Query("mobile") mobile: String
    ): CompanyUserModel

    /**
     * Paging is driven only by the page number; the page size is not set here.
     */
    @GET("api/news/newLists")
    suspend fun newsList(
        @Query("page") page: Int,
        @Query("companyId") companyId: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubId") courseTypeSubId: String
    ): NewsListModel

    /**
     * Fetches one news item by id alone, with no token or company id.
     */
    @GET("api/news/single")
    suspend fun newsSingle(
        @Query("id") id: String
    ): NewsSingleModel

    /**
     * Same path as singlerank below, but decoded as SignRankModel; the method's return type alone
     * selects which model Retrofit builds from the same response.
     */
    @GET("api/QuestionBankUserFinish/singlerank")
    suspend fun signRank(
        @Query("userId") token: String
    ): SignRankModel

    /**
     * Same request as signRank, with the response read as SingleRankModel instead.
     */
    @GET("api/QuestionBankUserFinish/singlerank")
    suspend fun singlerank(
        @Query("userId") token: String
    ): SingleRankModel

    /**
     * The Int isNewBank is sent as a decimal string; the response uses the same QuestionBankModel
     * that several other question lists share.
     */
    @GET("api/bankDaily/listMiniappsQuestionAll")
    suspend fun listMiniappsQuestionAll(
        @Query("userId") token: String,
        @Query("isNewBank") isNewBank: Int,
        @Query("companyId") companyId: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String
    ): QuestionBankModel

    /**
     * Each map entry becomes one query parameter whose value is converted with toString; Retrofit
     * throws IllegalArgumentException on a null key or value, and parameters appear in the map's
     * iteration order.
     */
    @GET("api/questionCategory/select")
    suspend fun questionCategorySelect(
        @QueryMap data: Map<String, Any>
    ): QuestionCategorySelectModel

    /**
     * Shares its path with qaExercise; both forward the caller's map unchanged and differ only in
     * the model the response is decoded into.
     */
    @GET("api/questionbank/select")
    suspend fun questionBankSelect(
        @QueryMap data: Map<String, Any>
    ): QuestionBankModel

    /**
     * Same request shape as questionBankSelect, with the response decoded as QAExerciseModel.
     */
    @GET("api/questionbank/select")
    suspend fun qaExercise(
        @QueryMap data: Map<String, Any>
    ): QAExerciseModel

    /**
     * Forwards an arbitrary parameter map and decodes the result as QuestionBankModel.
     */
    @GET("api/questionbank/list")
    suspend fun questionBankList(
        @QueryMap data: Map<String, Any>
    ): QuestionBankModel

    /**
     * The token value is sent under the query key userId, alongside the categoryId.
     */
    @GET("api/questionsubcategory/select")
    suspend fun questionSubCategorySelect(
        @Query("categoryId") categoryId: String,
        @Query("userId") token: String
    ): QuestionSubCategorySelectModel

    /**
     * The token value is sent as userId together with courseTypeSubclassName.
     */
    @GET("api/QuestionBankUserFinish/newest")
    suspend fun questionBankUserFinish(
        @Query("userId") token: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String
    ): QuestionBankUserFinishModel

    /**
     * SaveUpdateBean is serialized whole into the POST body; no query parameters are added.
     */
    @POST("api/QuestionBankUserFinish/saveupdate")
    suspend fun saveupdate(
        @Body saveUpdateBean: SaveUpdateBean
    ): BaseModel

    /**
     * The Int types is sent as a decimal string; the token value is sent under the key userId.
     */
    @GET("api/QuestionBankUserFinish/category/list")
    suspend fun categoryList(
        @Query("types") types: Int,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("userId") token: String,
        @Query("categoryName") categoryName: String
    ): CategoryListModel

    /**
     * 收藏
     */
    @POST("api/QuestionBankUserFinish/saveCancle/userlike")
    suspend fun userlike(
        @Body saveUpdateBean: SaveUserLikeBean
    ): SaveUserLikeModel

    /**
     * 删题（散题、综合）
     */
    @GET("api/QuestionBankUserFinish/deleteBank")
    suspend fun deleteBank(
        @Query("id") id: String, @Query("types") types: Int
    ): BaseModel

    /**
     * 选大项
     */
    @GET("api/QuestionBankUserFinish/userlike/category")
    suspend fun userLikeCategory(
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("userId") token: String,
        @Query("categoryName") categoryName: String
    ): UserLikeCategoryModel

    /**
     * 选题型
     */
    @GET("api/QuestionBankUserFinish/userlike/subcategory")
    suspend fun userLikeSubCategory(
        @Query("userId") token: String,
        @Query("categoryId") categoryId: String
    ): UserLikeSubCategory

    /**
     * 散题收藏
     */
    @GET("api/QuestionBankUserFinish/list/userfinish")
    suspend fun questionBankUserFinishList(
        @Query("userId") token: String,
        @Query("categorySubId") categorySubId: String,
        @Query("isBankRecord") isBankRecord: Int = 1,
    ): QuestionBankUserFinishListModel

    /**
     * 综合收藏和错题
     */
    @GET("api/QuestionBankUserFinish/listbank")
    suspend fun questionBankUserFinishListBank(
        @Query("userId") token: String,
        @Query("categorySubId") categorySubId: String,
        @Query("types") types: Int
    ): QuestionBankModel

    /**
     * 错题
     */
    @GET("api/QuestionBankUserFinish/listbank")
    suspend fun wrongTopic(
        @Query("userId") token: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("types") types: Int
    ): QuestionBankModel

    /**
     * 题型
     */
    @GET("api/QuestionBankUserFinish/subcategory/list")
    suspend fun subcategoryList(
        @Query("types") types: Int,
        @Query("userId") token: String,
        @Query("categoryId") categoryId: String
    ): SubCategoryListModel

    /**
     * 获取课程学习进度
     */
    @GET("api/league/my/studyRecord")
    suspend fun studyRecord(
        @Query("token") token: String,
        @Query("companyId") companyId: String
    ): StudyRecordModel

    /**
     * A GET whose whole payload travels in the query string; newSubmit below posts to submit/banks
     * with a typed body instead.
     */
    @GET("api/QuestionBankUserFinish/submit")
    suspend fun submit(
        @QueryMap map: Map<String, Any>
    ): BaseModel

    /**
     * The request bean goes into the POST body and only the BaseModel envelope is returned.
     */
    @POST("api/QuestionBankUserFinish/saveOrUpdateFeedback")
    suspend fun saveOrUpdateFeedback(@Body reqBean: SaveOrUpdateFeedbackReqBean): BaseModel

    /**
     * 考官问复训
     */
    @GET("api/questionBankAsk/list")
    suspend fun questionBankAskList(
        @Query("page") page: Int,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("companyId") companyId: String
    ): ExaminerModel

    /**
     * 公众号
     */
    @GET("api/league/single/gongzhonghao")
    suspend fun gongzhonghao(
        @Query("token") token: String,
        @Query("companyId") companyId: String
    ): GongZhongHaoModel

    /**
     * 班级列表
     */
    @POST("api/courseclass/list")
    suspend fun courseClassList(
        @Body reqBean: CourseClassListReqBean
    ): CourseClassListModel

    /**
     * 录题微应用主页推荐听课列表
     */
    @GET("api/course/singleVideoFlow")
    suspend fun singleVideoFlow(
        @Query("token") token: String,
        @Query("isyixue") isyixue: String,
        @Query("companyId") companyId: String,
        @Query("courseTypeName") courseTypeName: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
    ): BaseModel

    /**
     * 会计录题无标题
     */
    @GET("api/questionsItemRank/listBankByRankId")
    suspend fun questionsRankListByRankId(
        @QueryMap reqData: Map<String, String>
    ): QuestionBankModel

    /**
     * 会计录题有标题
     */
    @GET("api/questionsItemRank/bankListByType")
    suspend fun questionsRankListByType(
        @QueryMap reqData: Map<String, String>
    ): QuestionBankModel

    /**
     * Top of the questionsItemRank chain: the following calls each take the id of the level before
     * them (firstId, then secondId, threeId and fourId), and this level takes a free-form
     * parameter map.
     */
    @GET("api/questionsItemRank/list/first")
    suspend fun questionsItemRankFirst(
        @QueryMap reqData: Map<String, Any>
    ): QuestionsItemRankFirstModel

    /**
     * The query key is courseTypesName, spelled with an s, unlike the courseTypeName key that
     * newFalseBank sends; the server receives the spelling shown here.
     */
    @GET("api/questionsItemRank/firstListByType")
    suspend fun questionsItemRankByTypeFirst(
        @Query("token") token: String,
        @Query("types") types: Int,
        @Query("courseTypesName") courseTypesName: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String
    ): QuestionsItemRankByTypeFirstModel

    /**
     * Second level of the chain, keyed by firstId and decoded into the model shared by levels two
     * to five.
     */
    @GET("api/questionsItemRank/list/second")
    suspend fun questionsItemRankSecond(
        @Query("token") token: String,
        @Query("firstId") firstId: String
    ): QuestionsItemRankSecondToFiveModel

    /**
     * ByType counterpart of the second level: the same firstId plus an Int types, decoded into the
     * ByType model shared by levels two to five.
     */
    @GET("api/questionsItemRank/secondListByType")
    suspend fun questionsItemRankByTypeSecond(
        @Query("token") token: String,
        @Query("types") types: Int,
        @Query("firstId") firstId: String
    ): QuestionsItemRankByTypeSecondToFiveModel

    /**
     * Third level, keyed by secondId instead of firstId.
     */
    @GET("api/questionsItemRank/list/three")
    suspend fun questionsItemRankThree(
        @Query("token") token: String,
        @Query("secondId") secondId: String
    ): QuestionsItemRankSecondToFiveModel

    /**
     * ByType third level: secondId plus types.
     */
    @GET("api/questionsItemRank/threeListByType")
    suspend fun questionsItemRankByTypeThree(
        @Query("token") token: String,
        @Query("types") types: Int,
        @Query("secondId") secondId: String
    ): QuestionsItemRankByTypeSecondToFiveModel

    /**
     * Fourth level, keyed by threeId.
     */
    @GET("api/questionsItemRank/list/four")
    suspend fun questionsItemRankFour(
        @Query("token") token: String,
        @Query("threeId") threeId: String
    ): QuestionsItemRankSecondToFiveModel

    /**
     * ByType fourth level: threeId plus types.
     */
    @GET("api/questionsItemRank/fourListByType")
    suspend fun questionsItemRankByTypeFour(
        @Query("token") token: String,
        @Query("types") types: Int,
        @Query("threeId") threeId: String
    ): QuestionsItemRankByTypeSecondToFiveModel

    /**
     * Fifth and last level, keyed by fourId; nothing below takes a fifth-level id.
     */
    @GET("api/questionsItemRank/list/five")
    suspend fun questionsItemRankFive(
        @Query("token") token: String,
        @Query("fourId") fourId: String
    ): QuestionsItemRankSecondToFiveModel

    /**
     * ByType fifth level: fourId plus types.
     */
    @GET("api/questionsItemRank/fiveListByType")
    suspend fun questionsItemRankByTypeFive(
        @Query("token") token: String,
        @Query("types") types: Int,
        @Query("fourId") fourId: String
    ): QuestionsItemRankByTypeSecondToFiveModel

    /**
     * Selects by course type and subclass name rather than by an id from the rank chain.
     */
    @GET("api/questionsItemRank/falsebank/AllListByType")
    suspend fun newFalseBank(
        @Query("token") token: String,
        @Query("courseTypeName") courseTypeName: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String
    ): QuestionBankModel

    /**
     * The trailing comma after the single parameter is allowed in Kotlin and has no effect on the
     * request.
     */
    @GET("api/questionsItemRank/getIsnewTemplate")
    suspend fun getIsNewTemplate(
        @Query("courseTypeId") courseTypeId: String,
    ): BaseModel

    /**
     * Paged list; the token value is sent as userId together with companyId.
     */
    @GET("api/bankDaily/listSignIn")
    suspend fun listSignIn(
        @Query("page") page: Int,
        @Query("userId") token: String,
        @Query("companyId") companyId: String
    ): ListSignInModel

    /**
     * The token value is sent under the key userId.
     */
    @GET("api/bankDaily/getUser")
    suspend fun getUser(
        @Query("userId") token: String,
        @Query("companyId") companyId: String
    ): GetUserModel

    /**
     * Paged by the Int page together with course subclass name and company.
     */
    @GET("api/knowledgeVideo/list")
    suspend fun knowLedgeVideoList(
        @Query("token") token: String,
        @Query("courseTypeSubclassName") courseTypeSubclassName: String,
        @Query("page") page: Int,
        @Query("companyId") companyId: String
    ): KnowLedgeVideoListModel

    /**
     * Identifies the video by id and returns only BaseModel, even though the call is a GET.
     */
    @GET("api/knowledgeVideo/updateBrowseNumber")
    suspend fun updateBrowseNumber(
        @Query("token") token: String,
        @Query("id") id: String
    ): BaseModel

    /**
     * Same parameters as updateBrowseNumber, at a different path.
     */
    @GET("api/knowledgeVideo/easyLike")
    suspend fun easyLike(
        @Query("token") token: String,
        @Query("id") id: String
    ): BaseModel

    /**
     * Lists classifications for one courseId; handoutsList below takes a classificationId
     * parameter.
     */
    @GET("api/handouts/classification/list")
    suspend fun classificationList(
        @Query("token") token: String,
        @Query("courseId") courseId: String,
        @Query("companyId") companyId: String
    ): ClassificationListModel

    /**
     * Filters by classificationId and companyId, authenticated by token.
     */
    @GET("api/handouts/list")
    suspend fun handoutsList(
        @Query("token") token: String,
        @Query("classificationId") classificationId: String,
        @Query("companyId") companyId: String
    ): HandoutsListModel

    /**
     * Paged list of liked videos for the token's user.
     */
    @GET("api/knowledgeVideo/knowledgeVideo/likeList")
    suspend fun likeVideoList(
        @Query("token") token: String,
        @Query("page") page: Int,
        @Query("companyId") companyId: String
    ): LikeVideoListModel

    /**
     * The Int types is the only parameter.
     */
    @GET("api/job/listTypeJobFair")
    suspend fun listTypeJobFair(
        @Query("types") types: Int
    ): ListTypeJobFairModel

    @GET("api/job/listJobFair")
    suspend fun listJobFair(
        @QueryMap reqData: Map<String, Any>
    ): ListJobFairModel

    /**
     * The bean is serialized into the POST body; listJobFair reads that data back.
     */
    @POST("api/job/saveOrUpdateJobFair")
    suspend fun saveOrUpdateJobFair(
        @Body reqData: SaveOrUpdateJobFairBean
    ): BaseModel

    /**
     * Query-map list; same rules as listJobFair.
     */
    @GET("api/job/listJobSeeker")
    suspend fun listJobSeeker(
        @QueryMap reqData: Map<String, Any>
    ): ListJobSeekerModel

    /**
     * Bean in the POST body; listJobSeeker reads that data back.
     */
    @POST("api/job/saveOrUpdateJobSeeker")
    suspend fun saveOrUpdateJobSeeker(
        @Body reqData: SaveOrUpdateJobSeekerBean
    ): BaseModel

    /**
     * Keyed only by courseTypeSubclassId.
     */
    @GET("api/knowledgeVideo/listKnowledgeCategory")
    suspend fun listKnowledgeCategory(
        @Query("courseTypeSubclassId") courseTypeSubclassId: String
    ): ListKnowledgeCategoryModel

    /**
     * The token value is sent as userId; signinUserallId names the sign-in entry, as the list from
     * listSignIn may supply.
     */
    @GET("api/bankDaily/updateGiveLike")
    suspend fun updateGiveLike(
        @Query("userId") token: String,
        @Query("companyId") companyId: String,
        @Query("signinUserallId") signinUserallId: String
    ): BaseModel

    /**
     * Paged by page and companyId only, with no user id.
     */
    @GET("api/bankDaily/listRank")
    suspend fun listRank(
        @Query("page") page: Int,
        @Query("companyId") companyId: String
    ): ListRankModel

    /**
     * Takes no token, only company and status.
     */
    @GET("api/user/getImage")
    suspend fun getImage(
        @Query("companyId") companyId: String,
        @Query("status") status: String
    ): GetImageModel

    /**
     * Combines token with course type and subclass ids.
     */
    @GET("api/questionCategory/new/getSubTypePermission")
    suspend fun getSubTypePermission(
        @Query("token") token: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubclassId") courseTypeSubclassId: String
    ): GetSubTypePermissionModel

    /**
     * Single countdown for one type and subtype; getCountdownList below takes a free-form map
     * instead.
     */
    @GET("api/course_type_test_time/getCountdown")
    suspend fun getCountdown(
        @Query("token") token: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubId") courseTypeSubId: String
    ): GetCountdownModel

    /**
     * All filters come from the caller's map.
     */
    @GET("api/course_type_test_time/getCountdownList")
    suspend fun getCountdownList(@QueryMap reqData: Map<String, Any>): GetCountdownListModel

    /**
     * Overloaded with the next method on the same path; Kotlin picks the overload by argument
     * type, this one sending the typed bean.
     */
    @POST("api/course/saveWatchTimeHw")
    suspend fun saveWatchTimeHw(@Body saveWatchTimeHwReqBean: SaveWatchTimeHwReqBean): BaseModel

    /**
     * Map overload of saveWatchTimeHw; the map is serialized by the registered converter, so its
     * keys become the body's field names.
     */
    @POST("api/course/saveWatchTimeHw")
    suspend fun saveWatchTimeHw(@Body reqData: Map<String, Any>): BaseModel

    /**
     * Takes a courseTypeId, as the list from courseTypeList supplies.
     */
    @GET("api/course/courseTypeSubclassList")
    suspend fun courseTypeSubclassList(
        @Query("companyId") companyId: String,
        @Query("courseTypeId") courseTypeId: String,
    ): CourseTypeSubClassList

    /**
     * Needs only companyId; its results feed courseTypeSubclassList.
     */
    @GET("api/course/courseTypeList")
    suspend fun courseTypeList(
        @Query("companyId") companyId: String,
    ): CourseTypeListModel

    /**
     * POST with an untyped map body; the map's keys and values are serialized as given.
     */
    @POST("api/course/courseList")
    suspend fun courseList(
        @Body reqData: Map<String, Any>,
    ): GetCourseListModel

    /**
     * The Int flags isspecial and ishuawei are sent as decimal strings.
     */
    @GET("api/league/list/courseRecord")
    suspend fun courseRecord(
        @Query("page") page: Int,
        @Query("token") token: String,
        @Query("companyId") companyId: String,
        @Query("isspecial") isspecial: Int,
        @Query("ishuawei") ishuawei: Int,
    ): CourseListModel

    /**
     * Returns SubmitSingleModel rather than the bare envelope.
     */
    @POST("api/orders/submitSingle")
    suspend fun submitSingle(@Body reqBean: SubmitSingleReqBean): SubmitSingleModel

    /**
     * The token value is sent under the key userId; both Int flags are sent as decimal strings.
     */
    @GET("api/courseclass/single")
    suspend fun courseClass(
        @Query("classId") classId: String,
        @Query("userId") token: String,
        @Query("address") address: String,
        @Query("ishuawei") ishuawei: Int,
        @Query("isCourseClassify") isCourseClassify: Int
    ): CourseClassModel

    /**
     * Request bean in the POST body; the response is NoFreeListModel.
     */
    @POST("api/courseclass/nofreelist")
    suspend fun noFreeList(@Body reqBean: NoFreeListReqBean): NoFreeListModel

    /**
     * Chapters for one course; courseSectionList takes a courseChapterId from this level.
     */
    @GET("api/course/courseChapterList")
    suspend fun courseChapterList(
        @Query("courseId") courseId: String,
        @Query("token") token: String,
        @Query("ishuawei") ishuawei: Int
    ): CourseChapterListModel

    /**
     * Sections for one chapter, with the same token and ishuawei flag as courseChapterList.
     */
    @GET("api/course/courseSectionList")
    suspend fun courseSectionList(
        @Query("courseChapterId") courseChapterId: String,
        @Query("token") token: String,
        @Query("ishuawei") ishuawei: Int
    ): CourseSectionListModel

    /**
     * Confirms by userBuyCourseId and returns only the envelope.
     */
    @GET("api/userbuycourse/confirmReadContract")
    suspend fun confirmReadContract(
        @Query("token") token: String,
        @Query("userBuyCourseId") userBuyCourseId: String
    ): BaseModel

    /**
     * The clientType string is passed through unchanged.
     */
    @GET("api/product/loginYT")
    suspend fun getYtGuid(
        @Query("token") token: String,
        @Query("clientType") clientType: String
    ): YtModel

    /**
     * Each MultipartBody.Part is added to the body as is, with its own headers and name; an empty
     * list fails, because OkHttp's MultipartBody builder throws when it has no parts.
     */
    @Multipart
    @POST("api/upload/single")
    suspend fun uploadFile(@Part parts: List<MultipartBody.Part>): UploadFileModel

    /**
     * Reply bean in the POST body; replylist below reads replies by userOpinionId.
     */
    @POST("api/opinion/saveOrUpdateUserOpinionReply")
    suspend fun saveOrUpdateUserOpinionReply(@Body reqBean: SaveOrUpdateUserOpinionReplyReqBean): BaseModel

    /**
     * Keyed only by userOpinionId, with no token.
     */
    @GET("api/opinion/replylist")
    suspend fun replylist(
        @Query("userOpinionId") userOpinionId: String
    ): ReplyListModel

    /**
     * The count comes back inside the generic BaseModel, not a typed model.
     */
    @GET("api/opinion/unReadCount")
    suspend fun unReadCount(@Query("token") token: String): BaseModel

    @GET("api/user/saveDownloadRecord")
    suspend fun saveDownloadRecord(
        @Query("token") token: String,
        @Query("classId") classId: String?,
        @Query("courseId") courseId: String,
        @Query("courseChapterId") courseChapterId: String,
        @Query("sectionId") sectionId: String
    ): BaseModel

    /**
     * Opinion bean in the POST body.
     */
    @POST("api/opinion/saveOrUpdateOpinion")
    suspend fun saveOrUpdateOpinion(@Body bean: SaveOrUpdateOpinionReqBean): BaseModel

    /**
     * Unlike companyUser, this call sends no token.
     */
    @GET("api/user/checked/companyUser")
    suspend fun checkedCompany(@Query("companyId") companyId: String,@Query("mobile") mobile: String): CheckedCompanyModel

    /**
     * RegisterBean in the POST body of the save path.
     */
    @POST("api/user/save")
    suspend fun registerUser(@Body bean: RegisterBean): BaseModel

    /**
     * Shares api/user/update with updateUserInfo; this one posts ChangePwdBean and reads only
     * BaseModel.
     */
    @POST("api/user/update")
    suspend fun update(@Body bean: ChangePwdBean): BaseModel

    /**
     * Same path as update, but posts UpdateUserInfoReqBean and decodes the response as
     * UserSingleModel.
     */
    @POST("api/user/update")
    suspend fun updateUserInfo(@Body bean: UpdateUserInfoReqBean): UserSingleModel

    /**
     * Every entry of the map becomes a query parameter of the GET.
     */
    @GET("api/sms/sendmobile")
    suspend fun sendmobile(@QueryMap map: Map<String, Any>): BaseModel

    /**
     * Takes only companyId.
     */
    @GET("api/user/checkAuditState")
    suspend fun checkAuditState(@Query("companyId") companyId: String): BaseModel

    /**
     * The token value is sent as userId.
     */
    @GET("api/user/single")
    suspend fun userSingle(
        @Query("userId") token: String,
        @Query("companyId") companyId: String
    ): UserSingleModel

    /**
     * Token only.
     */
    @GET("api/userbuycourse/newExistBuyCourse")
    suspend fun existBuyCourse(@Query("token") token: String): ExistBuyCourseModel

    /**
     * Token only.
     */
    @GET("api/userbuycourse/listClassByContract")
    suspend fun listClassByContract(
        @Query("token") token: String
    ): ListClassByContractModel

    /**
     * Shares its path with listCourseByHandouts; this variant sends only the token and decodes
     * ListClassByHandoutsModel.
     */
    @GET("api/userbuycourse/listClassByHandouts")
    suspend fun listClassByHandouts(
        @Query("token") token: String
    ): ListClassByHandoutsModel

    /**
     * Same path as listClassByHandouts plus a courseId parameter, decoded into
     * ListCourseByHandoutsModel.
     */
    @GET("api/userbuycourse/listClassByHandouts")
    suspend fun listCourseByHandouts(
        @Query("courseId") courseId: String,
        @Query("token") token: String
    ): ListCourseByHandoutsModel


    /**
     * Paged list of the token user's opinions.
     */
    @GET("api/opinion/listUserOpinion")
    suspend fun listUserOpinion(
        @Query("token") token: String,
        @Query("page") page: Int
    ): ListUserOpinionModel

    /**
     * Classes for the token user within a company; userBuyCourseList takes a classId.
     */
    @GET("api/handouts/userBuyClassList")
    suspend fun userBuyClassList(
        @Query("token") token: String,
        @Query("companyId") companyId: String
    ): UserBuyClassListModel

    /**
     * Courses for one classId.
     */
    @GET("api/handouts/userBuyCourseList")
    suspend fun userBuyCourseList(
        @Query("token") token: String,
        @Query("classId") classId: String,
        @Query("companyId") companyId: String
    ): UserBuyCourseListModel

    /**
     * The token value is sent as userId; returns the same CourseListModel as courseRecord.
     */
    @GET("api/userbuycourse/select")
    suspend fun userBuyCourseSelect(
        @Query("userId") token: String,
        @Query("companyId") companyId: String,
        @Query("ishuawei") ishuawei: Int
    ): CourseListModel

    /**
     * The time argument is sent as text, in whatever format the caller formats it.
     */
    @GET("api/polyvLiveStreaming/recentlyLiveStreaming")
    suspend fun recentlyLiveStreaming(
        @Query("token") token: String,
        @Query("time") time: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubclassId") courseTypeSubclassId: String
    ): RecentlyLiveStreamingModel

    /**
     * yearMonth is passed through as text; isNew is an Int sent as a decimal string.
     */
    @GET("api/polyvLiveStreaming/calendar")
    suspend fun polyvCalendar(
        @Query("token") token: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubclassId") courseTypeSubclassId: String,
        @Query("yearMonth") yearMonth: String,
        @Query("isNew") isNew: Int
    ): PolyvCalendarModel

    /**
     * starttime is a text value passed through unchanged.
     */
    @GET("api/polyvLiveStreaming/liveStreamingList")
    suspend fun liveStreamingList(
        @Query("token") token: String,
        @Query("courseTypeId") courseTypeId: String,
        @Query("courseTypeSubclassId") courseTypeSubclassId: String,
        @Query("starttime") starttime: String
    ): LiveStreamingListModel

    /**
     * Token only.
     */
    @GET("api/polyvLiveStreaming/getAccess")
    suspend fun getAccess(
        @Query("token") token: String
    ): GetAccessModel

    /**
     * Shares parameters and IdentificationModel with playBackIdentification; only the path
     * differs.
     */
    @GET("api/polyvLiveStreaming/identification")
    suspend fun identification(
        @Query("token") token: String, @Query("liveStreamingId") liveStreamingId: String,
        @Query("liveStreamingStartTimeId") liveStreamingStartTimeId: String
    ): IdentificationModel

    /**
     * Same arguments and model as identification, at the playback path.
     */
    @GET("api/polyvLiveStreaming/playBackIdentification")
    suspend fun playBackIdentification(
        @Query("token") token: String, @Query("liveStreamingId") liveStreamingId: String,
        @Query("liveStreamingStartTimeId") liveStreamingStartTimeId: String
    ): IdentificationModel

    /**
     * Untyped map in the POST body; its keys become the serialized field names.
     */
    @POST("api/polyvLiveStreaming/savePlayBackVideoWatchRecord")
    suspend fun savePlayBackVideoWatchRecord(

        @Body reqData: Map<String, Any>
    ): BaseModel

    /**
     * Playback list for one liveStreamingId.
     */
    @GET("api/polyvLiveStreaming/videoList")
    suspend fun livePlayBackList(
        @Query("token") token: String, @Query("liveStreamingId") liveStreamingId: String
    ): LivePlayBackListModel

    /**
     * The caller's map becomes the query string of this GET.
     */
    @GET("api/polyvLiveStreaming/saveSeeRecord")
    suspend fun saveSeeRecord(@QueryMap reqData: Map<String, Any>
    ): BaseModel

    /**
     * Token only, decoded as WatchTimeModel.
     */
    @GET("api/course/getWatchTime")
    suspend fun getWatchTime(
        @Query("token") token: String
    ): WatchTimeModel

    /**
     * AddFlowBean in the POST body.
     */
    @POST("api/course/extra/addFlow")
    suspend fun addFlow(@Body addFlowBean: AddFlowBean): BaseModel

    /**
     * Takes a plain userId parameter here, and type as a String.
     */
    @GET("api/bankDaily/listBankBanner")
    suspend fun listBankBanner(
        @Query("userId") userId: String,
        @Query("type") type: String,
        @Query("companyId") companyId: String
    ): ListBankBannerModel

    /**
     * Posts a typed SubmitBanksReqBean body, while the older submit sends its payload in the query
     * string.
     */
    @POST("api/QuestionBankUserFinish/submit/banks")
    suspend fun newSubmit(@Body bean: SubmitBanksReqBean): BaseModel

    /**
     * Token plus companyId.
     */
    @GET("api/league/listOrdersInstall")
    suspend fun listOrdersInstall(
        @Query("token") token: String,
        @Query("companyId") companyId: String
    ): ListOrdersInstallModel

    /**
     * Constants are compile-time values, read without an Api instance.
     */
    companion object {
        /**
         * Ends with a slash, which Retrofit requires of a base URL; relative paths such as
         * api/user/login are then appended after it instead of replacing its last path segment.
         */
        const val BASE_URL = "https://api.edu-portal.example/"
        /**
         * Also ends with a slash, so it meets the same base-URL rule as BASE_URL.
         */
        const val PAY_URL = "https://market.edu-portal.example/"
    }
}
