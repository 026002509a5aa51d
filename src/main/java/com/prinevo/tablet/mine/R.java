package com.prinevo.tablet.mine;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_class_course_classify = 2131230853;

        public static final int bg_search = 2131230894;

        private drawable() {}
    }

    public static final class id {
        public static final int aboutUsFragment = 2131361818;

        public static final int action_emptyFragment_to_classCourseListFragment = 2131361870;

        public static final int action_emptyFragment_to_newClassCourseListFragment = 2131361875;

        public static final int action_mineDefaultFragment_to_aboutUsFragment = 2131361880;

        public static final int action_mineDefaultFragment_to_contractFragment = 2131361881;

        public static final int action_mineDefaultFragment_to_downLoadListFragment = 2131361882;

        public static final int action_mineDefaultFragment_to_handoutsFragment = 2131361883;

        public static final int action_mineDefaultFragment_to_learnCenterFragment = 2131361884;

        public static final int action_mineDefaultFragment_to_localVideoFragment = 2131361885;

        public static final int action_mineDefaultFragment_to_myCourseFragment = 2131361886;

        public static final int action_mineDefaultFragment_to_myLikeVideoFragment = 2131361887;

        public static final int action_mineDefaultFragment_to_protocolFragment = 2131361888;

        public static final int action_mineDefaultFragment_to_settingFragment = 2131361889;

        public static final int bottomLine = 2131361956;

        public static final int btnBuy = 2131361966;

        public static final int clContinueToSee = 2131362041;

        public static final int classCourseListFragment = 2131362046;

        public static final int class_course_list_nav = 2131362047;

        public static final int contractFragment = 2131362067;

        public static final int courseFragmentContainerView = 2131362074;

        public static final int cv1 = 2131362088;

        public static final int downLoadListFragment = 2131362117;

        public static final int emptyFragment = 2131362140;

        public static final int etChangeAddress = 2131362151;

        public static final int etChangeBirthday = 2131362152;

        public static final int etChangeCompanyName = 2131362153;

        public static final int etChangeGender = 2131362154;

        public static final int etChangeMobile = 2131362155;

        public static final int etChangeNickName = 2131362156;

        public static final int etChangePwd = 2131362157;

        public static final int etChangeRealName = 2131362158;

        public static final int etCompanyName = 2131362160;

        public static final int etSearch = 2131362165;

        public static final int flCover = 2131362237;

        public static final int fragmentContainer = 2131362248;

        public static final int fragmentContainerView = 2131362249;

        public static final int guideline1 = 2131362268;

        public static final int guideline2 = 2131362269;

        public static final int handoutsFragment = 2131362272;

        public static final int handoutsFragmentContainerView = 2131362273;

        public static final int ivBg = 2131362312;

        public static final int ivClassCover = 2131362313;

        public static final int ivClosePopup = 2131362314;

        public static final int ivCourseCover = 2131362316;

        public static final int ivCourseInfo = 2131362317;

        public static final int ivCover = 2131362318;

        public static final int ivFirstImg = 2131362322;

        public static final int ivHeadImg = 2131362326;

        public static final int ivLogo = 2131362333;

        public static final int learnCenterFragment = 2131362359;

        public static final int ll1 = 2131362375;

        public static final int ll2 = 2131362376;

        public static final int llChangeAddress = 2131362390;

        public static final int llChangeBirthday = 2131362391;

        public static final int llChangeCompanyName = 2131362392;

        public static final int llChangeGender = 2131362394;

        public static final int llChangeHeadImg = 2131362395;

        public static final int llChangeMobile = 2131362397;

        public static final int llChangeNickName = 2131362398;

        public static final int llChangePwd = 2131362399;

        public static final int llChangeRealName = 2131362400;

        public static final int llChapterParent = 2131362403;

        public static final int llContinueToSee = 2131362408;

        public static final int llCourseDes = 2131362409;

        public static final int llCourseImgInfo = 2131362410;

        public static final int llCourseParent = 2131362411;

        public static final int llExportParent = 2131362419;

        public static final int llHandoutsParent = 2131362420;

        public static final int llParent = 2131362430;

        public static final int llSection = 2131362439;

        public static final int llSectionParent = 2131362440;

        public static final int llTeacherDes = 2131362448;

        public static final int llUnsubscribe = 2131362450;

        public static final int localVideoFragment = 2131362465;

        public static final int mbAboutUs = 2131362499;

        public static final int mbCheckUpdate = 2131362504;

        public static final int mbClockIn = 2131362505;

        public static final int mbContract = 2131362507;

        public static final int mbCourse = 2131362508;

        public static final int mbDownLoadList = 2131362511;

        public static final int mbExam = 2131362513;

        public static final int mbFeedBack = 2131362514;

        public static final int mbHandouts = 2131362515;

        public static final int mbLocalVideo = 2131362517;

        public static final int mbLoginOut = 2131362519;

        public static final int mbMyLike = 2131362520;

        public static final int mbSetting = 2131362530;

        public static final int mbSingle = 2131362532;

        public static final int mbSpecial = 2131362533;

        public static final int mbWrongTopic = 2131362537;

        public static final int mbYhxy = 2131362538;

        public static final int mbYszc = 2131362539;

        public static final int mineDefaultFragment = 2131362554;

        public static final int mine_nav = 2131362555;

        public static final int myCourseFragment = 2131362648;

        public static final int myLikeVideoFragment = 2131362649;

        public static final int newClassCourseListFragment = 2131362662;

        public static final int nsParent = 2131362673;

        public static final int pager = 2131362704;

        public static final int protocolFragment = 2131362730;

        public static final int refresh = 2131362762;

        public static final int rv = 2131362783;

        public static final int rvClassCourse = 2131362791;

        public static final int rvClassify = 2131362792;

        public static final int rvCompany = 2131362793;

        public static final int rvContract = 2131362795;

        public static final int rvCourse = 2131362796;

        public static final int rvCourseChapter = 2131362797;

        public static final int rvDownLoadList = 2131362798;

        public static final int rvHandouts = 2131362804;

        public static final int rvHandoutsItem = 2131362805;

        public static final int rvHandoutsList = 2131362806;

        public static final int rvLocalVideo = 2131362813;

        public static final int rvSection = 2131362823;

        public static final int rvVideo = 2131362830;

        public static final int scrollView = 2131362841;

        public static final int settingFragment = 2131362862;

        public static final int slParent = 2131362875;

        public static final int tabLayout = 2131362936;

        public static final int topLine = 2131362995;

        public static final int tv1 = 2131363013;

        public static final int tv3 = 2131363015;

        public static final int tvAppName = 2131363024;

        public static final int tvAppRegistrationNumberDes = 2131363025;

        public static final int tvBasicInformation = 2131363029;

        public static final int tvChapterName = 2131363040;

        public static final int tvClassName = 2131363043;

        public static final int tvClassNameForCover = 2131363044;

        public static final int tvClassifyName = 2131363045;

        public static final int tvCompanyName = 2131363048;

        public static final int tvContinue = 2131363051;

        public static final int tvCount = 2131363053;

        public static final int tvCourseDes = 2131363054;

        public static final int tvCourseName = 2131363055;

        public static final int tvCourseNameForCover = 2131363056;

        public static final int tvDelete = 2131363067;

        public static final int tvDes = 2131363068;

        public static final int tvDuration = 2131363073;

        public static final int tvExport = 2131363079;

        public static final int tvFunTitle = 2131363083;

        public static final int tvIndicator = 2131363085;

        public static final int tvIsAudition = 2131363086;

        public static final int tvLikeCount = 2131363088;

        public static final int tvName = 2131363099;

        public static final int tvNickName = 2131363100;

        public static final int tvPersonalInformationList = 2131363109;

        public static final int tvPersonalInformationProtectionSettings = 2131363110;

        public static final int tvPhone = 2131363111;

        public static final int tvPlayState = 2131363115;

        public static final int tvPreview = 2131363118;

        public static final int tvProgress = 2131363122;

        public static final int tvRule = 2131363130;

        public static final int tvSectionCount = 2131363133;

        public static final int tvSectionName = 2131363134;

        public static final int tvSee = 2131363135;

        public static final int tvSeeMoreHandouts = 2131363137;

        public static final int tvTeacherDes = 2131363152;

        public static final int tvThirdPartyShareList = 2131363154;

        public static final int tvTitle = 2131363156;

        public static final int tvToSee = 2131363160;

        public static final int tvToSetting = 2131363161;

        public static final int tvToday = 2131363162;

        public static final int tvTotal = 2131363165;

        public static final int tvVersion = 2131363174;

        public static final int tvWatchDes = 2131363177;

        public static final int videoView = 2131363213;

        public static final int view1 = 2131363216;

        private id() {}
    }

    public static final class layout {
        public static final int activity_basic_information = 2131558453;

        public static final int activity_class_course = 2131558454;

        public static final int activity_course = 2131558456;

        public static final int activity_personal_information_list = 2131558470;

        public static final int activity_personal_information_protection_settings = 2131558471;

        public static final int fragment_about_us = 2131558525;

        public static final int fragment_class_course_des = 2131558529;

        public static final int fragment_class_course_list = 2131558530;

        public static final int fragment_contract = 2131558531;

        public static final int fragment_course_handouts = 2131558532;

        public static final int fragment_course_list = 2131558533;

        public static final int fragment_course_record = 2131558534;

        public static final int fragment_download_list = 2131558538;

        public static final int fragment_handouts = 2131558540;

        public static final int fragment_handouts_list = 2131558541;

        public static final int fragment_learn_center = 2131558543;

        public static final int fragment_local_video = 2131558545;

        public static final int fragment_mine = 2131558546;

        public static final int fragment_mine_default = 2131558547;

        public static final int fragment_my_course = 2131558548;

        public static final int fragment_my_like_video = 2131558549;

        public static final int fragment_new_class_handouts = 2131558551;

        public static final int fragment_new_course_handouts = 2131558552;

        public static final int fragment_new_handouts_list = 2131558553;

        public static final int fragment_setting = 2131558566;

        public static final int item_basic_information = 2131558574;

        public static final int item_cache_course = 2131558576;

        public static final int item_class_course_classify = 2131558580;

        public static final int item_company = 2131558581;

        public static final int item_contract = 2131558583;

        public static final int item_course = 2131558584;

        public static final int item_course_chapter = 2131558585;

        public static final int item_course_class = 2131558586;

        public static final int item_course_handouts = 2131558587;

        public static final int item_course_handouts_list = 2131558588;

        public static final int item_course_section = 2131558589;

        public static final int item_handout_child = 2131558605;

        public static final int item_handout_item = 2131558606;

        public static final int item_handout_list = 2131558607;

        public static final int item_local_video = 2131558617;

        public static final int item_my_like_video = 2131558621;

        public static final int item_personal_information_protection_settings = 2131558628;

        public static final int item_see_more_handouts = 2131558634;

        public static final int popup_change_company = 2131558736;

        public static final int popup_handouts_list = 2131558739;

        private layout() {}
    }

    public static final class navigation {
        public static final int class_course_list_nav = 2131820544;

        public static final int mine_nav = 2131820545;

        private navigation() {}
    }
}
