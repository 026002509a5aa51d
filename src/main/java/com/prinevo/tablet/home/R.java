package com.prinevo.tablet.home;

public final class R {

    public static final class drawable {
        public static final int bg_complaint_select = 2131230854;
        public static final int bg_complaint_unselect = 2131230855;
        public static final int bg_examination_calendar_specialty = 2131230863;
        public static final int bg_home_live = 2131230873;
        public static final int bg_item_live = 2131230876;
        public static final int bg_play_back = 2131230888;
        public static final int bg_play_back_indicator = 2131230889;
        public static final int bg_play_back_line = 2131230890;
        public static final int bg_play_back_popup = 2131230891;
        public static final int bg_share_listening = 2131230897;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static final int activity_all_examination_calendar = 2131558448;
        public static final int activity_all_hot_course = 2131558449;
        public static final int activity_all_information = 2131558450;
        public static final int activity_all_listening = 2131558451;
        public static final int activity_complaint = 2131558455;
        public static final int activity_my_feedback = 2131558467;
        public static final int activity_my_feedback_info = 2131558468;
        public static final int fragment_all_live = 2131558526;
        public static final int fragment_new_home = 2131558554;
        public static final int fragment_new_select_major = 2131558556;
        public static final int fragment_select_major = 2131558565;
        public static final int item_all_live = 2131558572;
        public static final int item_complaint = 2131558582;
        public static final int item_examination_calendar = 2131558594;
        public static final int item_home_information = 2131558608;
        public static final int item_hot_course = 2131558609;
        public static final int item_hot_course_teacher = 2131558610;
        public static final int item_information = 2131558611;
        public static final int item_listening = 2131558615;
        public static final int item_live = 2131558616;
        public static final int item_my_feedback_info = 2131558618;
        public static final int item_my_feedback_info_support_staff = 2131558619;
        public static final int item_my_feedback_list = 2131558620;
        public static final int item_play_back_list = 2131558629;
        public static final int item_select_major = 2131558635;
        public static final int item_specialty_for_new_select_major_fragment = 2131558641;
        public static final int layout_feedback_add_content = 2131558647;
        public static final int popup_play_back_list = 2131558744;
        public static final int popup_select_major = 2131558747;

        private layout() {
        }
    }

    public static final class id {
        public static final int banner = 2131361942;
        public static final int btnCancel = 2131361967;
        public static final int btnCommit = 2131361970;
        public static final int btnEdit = 2131361973;
        public static final int btnReply = 2131361976;
        public static final int calendarView = 2131361989;
        public static final int cl1 = 2131362037;
        public static final int clChangeSpecialty = 2131362038;
        public static final int clParent = 2131362043;
        public static final int clSeeDetails = 2131362044;
        public static final int cv = 2131362087;
        public static final int cv1 = 2131362088;
        public static final int cvS2 = 2131362089;
        public static final int etContent = 2131362161;
        public static final int fragmentContainerView = 2131362249;
        public static final int ivBg = 2131362312;
        public static final int ivCourseCover = 2131362316;
        public static final int ivCover = 2131362318;
        public static final int ivCoverS2 = 2131362319;
        public static final int ivHeadImg = 2131362326;
        public static final int ivHealthy = 2131362327;
        public static final int ivLiveBg = 2131362332;
        public static final int ll1 = 2131362375;
        public static final int llBigSpecialty = 2131362387;
        public static final int llCourseParent = 2131362411;
        public static final int llDataParent = 2131362412;
        public static final int llExamsCountdownParent = 2131362417;
        public static final int llHotCourse = 2131362421;
        public static final int llInformation = 2131362422;
        public static final int llListening = 2131362425;
        public static final int llLive = 2131362427;
        public static final int llParent = 2131362430;
        public static final int llReplyParent = 2131362437;
        public static final int llSmallSpecialty = 2131362444;
        public static final int llSpecialtyParent = 2131362445;
        public static final int llStyle1 = 2131362446;
        public static final int llStyle2 = 2131362447;
        public static final int llToAllExaminationCalendarParent = 2131362449;
        public static final int mbAddFeedBack = 2131362500;
        public static final int mbCommit = 2131362506;
        public static final int mbFeedBack = 2131362514;
        public static final int refresh = 2131362762;
        public static final int rv = 2131362783;
        public static final int rvAllHotCourse = 2131362784;
        public static final int rvAllInformation = 2131362785;
        public static final int rvAllListening = 2131362786;
        public static final int rvBigSpecialty = 2131362787;
        public static final int rvChooseImg = 2131362790;
        public static final int rvCourse = 2131362796;
        public static final int rvFeedBack = 2131362800;
        public static final int rvFeedBackInfo = 2131362801;
        public static final int rvHotCourse = 2131362807;
        public static final int rvImg = 2131362808;
        public static final int rvInformation = 2131362809;
        public static final int rvListening = 2131362811;
        public static final int rvLive = 2131362812;
        public static final int rvMajor = 2131362814;
        public static final int rvPlayBackList = 2131362816;
        public static final int rvSmallSpecialty = 2131362825;
        public static final int rvSupportStaffImg = 2131362827;
        public static final int rvTeacherS1 = 2131362829;
        public static final int scrollView = 2131362841;
        public static final int slParent = 2131362875;
        public static final int titleBar = 2131362980;
        public static final int tv1 = 2131363013;
        public static final int tv2 = 2131363014;
        public static final int tv3 = 2131363015;
        public static final int tvAllHotCourse = 2131363018;
        public static final int tvAllInformation = 2131363019;
        public static final int tvAllListening = 2131363020;
        public static final int tvAllLive = 2131363021;
        public static final int tvBigSpecialty = 2131363032;
        public static final int tvBuyCountS1 = 2131363033;
        public static final int tvBuyCountS2 = 2131363034;
        public static final int tvComplaint = 2131363049;
        public static final int tvCourseDes = 2131363054;
        public static final int tvCourseName = 2131363055;
        public static final int tvCourseNameS1 = 2131363057;
        public static final int tvCourseNameS2 = 2131363058;
        public static final int tvCourseTitle = 2131363059;
        public static final int tvCurrentSpecialty = 2131363061;
        public static final int tvDate = 2131363062;
        public static final int tvDes = 2131363068;
        public static final int tvExamsCountdown = 2131363077;
        public static final int tvExamsCountdownDes = 2131363078;
        public static final int tvHandoutsList = 2131363084;
        public static final int tvLiveStatus = 2131363089;
        public static final int tvMonthDes = 2131363092;
        public static final int tvMonthNext = 2131363093;
        public static final int tvMonthPre = 2131363094;
        public static final int tvName = 2131363099;
        public static final int tvNoHotCourse = 2131363101;
        public static final int tvNoInformation = 2131363102;
        public static final int tvNoListening = 2131363103;
        public static final int tvNoLive = 2131363104;
        public static final int tvPlayBackList = 2131363112;
        public static final int tvPriceS1 = 2131363119;
        public static final int tvPriceS2 = 2131363120;
        public static final int tvSeeDetails = 2131363136;
        public static final int tvShare = 2131363138;
        public static final int tvSmallSpecialty = 2131363145;
        public static final int tvSpecialtyBottomIndicator = 2131363146;
        public static final int tvStatus = 2131363147;
        public static final int tvTeacherName = 2131363153;
        public static final int tvTitle = 2131363156;
        public static final int tvTitleForCover = 2131363157;
        public static final int tvTitleForCoverS2 = 2131363158;
        public static final int tvUnReadMsg = 2131363168;
        public static final int tvWatchCount = 2131363176;
        public static final int tvWatchDes = 2131363177;
        public static final int view1S1 = 2131363217;
        public static final int viewBottom = 2131363219;
        public static final int viewTop = 2131363220;

        private id() {
        }
    }
}
