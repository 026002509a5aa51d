package com.prinevo.tablet.question;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_change_question_style = 2131230850;

    public static final int bg_exercise_error_correction_option_select = 2131230865;

    public static final int bg_exercise_error_correction_option_unselect = 2131230866;

    public static final int bg_exercise_error_rate = 2131230867;

    public static final int bg_not_have_next_level = 2131230887;

    private drawable() {
    }
  }

  public static final class color {
    public static final int new_show_question_text_color_selector = 2131100533;

    private color() {
    }
  }

  public static final class navigation {
    public static final int popup = 2131820546;

    private navigation() {
    }
  }

  public static final class id {
    public static final int action_emptyFragment_to_answerReportFragment = 2131361868;

    public static final int action_emptyFragment_to_doExerciseFragment = 2131361873;

    public static final int action_emptyFragment_to_learningRankFragment = 2131361874;

    public static final int answerReportFragment = 2131361919;

    public static final int audioView = 2131361930;

    public static final int avHead = 2131361937;

    public static final int banner = 2131361942;

    public static final int bottomLine = 2131361956;

    public static final int btmIndicator = 2131361965;

    public static final int btnCloseAndOpen = 2131361969;

    public static final int btnDayExercise = 2131361972;

    public static final int btnRandomExtraction = 2131361975;

    public static final int calendarView = 2131361989;

    public static final int cardView = 2131361993;

    public static final int cardView1 = 2131361994;

    public static final int cardView2 = 2131361995;

    public static final int cl1 = 2131362037;

    public static final int clChangeSpecialty = 2131362038;

    public static final int clCircleProgress = 2131362039;

    public static final int clContinueToDoTopic = 2131362040;

    public static final int clParent = 2131362043;

    public static final int clStartSignIn = 2131362045;

    public static final int cp = 2131362075;

    public static final int doExerciseFragment = 2131362115;

    public static final int emptyFragment = 2131362140;

    public static final int etAnswer = 2131362150;

    public static final int etContent = 2131362161;

    public static final int flOpenAndClose = 2131362238;

    public static final int fragmentContainerView = 2131362249;

    public static final int group = 2131362264;

    public static final int guideline1 = 2131362268;

    public static final int guideline2 = 2131362269;

    public static final int guideline3 = 2131362270;

    public static final int guideline4 = 2131362271;

    public static final int iv1 = 2131362310;

    public static final int ivAnalysisImg = 2131362311;

    public static final int ivBg = 2131362312;

    public static final int ivCollect = 2131362315;

    public static final int ivFunIcon = 2131362323;

    public static final int ivHead = 2131362324;

    public static final int ivHeadFrame = 2131362325;

    public static final int ivHeadImg = 2131362326;

    public static final int ivOptionImg = 2131362335;

    public static final int ivPraise = 2131362338;

    public static final int ivQrCode = 2131362339;

    public static final int ivTitleImg = 2131362341;

    public static final int learningRankFragment = 2131362360;

    public static final int leftView = 2131362363;

    public static final int ll1 = 2131362375;

    public static final int llAnalysis = 2131362382;

    public static final int llAnalysisViewParent = 2131362383;

    public static final int llAnswer = 2131362384;

    public static final int llAudioViewParent = 2131362386;

    public static final int llContinueToDoTopic = 2131362407;

    public static final int llDesParent = 2131362413;

    public static final int llDoingIndicator = 2131362414;

    public static final int llExaminerQa = 2131362416;

    public static final int llOpenAndClose = 2131362429;

    public static final int llParent = 2131362430;

    public static final int llPreAndNextForPhone = 2131362432;

    public static final int llRanking = 2131362434;

    public static final int llShowAnalysisIndicator = 2131362442;

    public static final int mbCommit = 2131362506;

    public static final int mbDelQuestion = 2131362509;

    public static final int mbDoAgain = 2131362510;

    public static final int mbNextQuestion = 2131362521;

    public static final int mbPreQuestion = 2131362522;

    public static final int mbQuestionCard = 2131362523;

    public static final int mbSeeAnalysis = 2131362528;

    public static final int mbShare = 2131362531;

    public static final int mbStartSignIn = 2131362534;

    public static final int mbSubmit = 2131362535;

    public static final int nsTitle = 2131362674;

    public static final int pager = 2131362704;

    public static final int popup = 2131362719;

    public static final int questionCard = 2131362747;

    public static final int questionCardFragment = 2131362748;

    public static final int questionProgress = 2131362749;

    public static final int rbAll = 2131362753;

    public static final int rbChapter = 2131362754;

    public static final int rbTestPager = 2131362755;

    public static final int refresh = 2131362762;

    public static final int rightView = 2131362769;

    public static final int rvChapterPractice = 2131362789;

    public static final int rvChooseImg = 2131362790;

    public static final int rvContent = 2131362794;

    public static final int rvExaminerQa = 2131362799;

    public static final int rvFunction = 2131362803;

    public static final int rvList = 2131362810;

    public static final int rvOption = 2131362815;

    public static final int rvPractice = 2131362817;

    public static final int rvQuestion = 2131362818;

    public static final int rvQuestionCard = 2131362819;

    public static final int rvQuestionCardChild = 2131362820;

    public static final int rvRankList = 2131362821;

    public static final int rvSection = 2131362823;

    public static final int rvSignIn = 2131362824;

    public static final int scrollView = 2131362841;

    public static final int scrollView2 = 2131362842;

    public static final int slParent = 2131362875;

    public static final int srlParent = 2131362904;

    public static final int srlSingInList = 2131362905;

    public static final int tabLayout = 2131362936;

    public static final int titleBar = 2131362980;

    public static final int topIndicator = 2131362994;

    public static final int topLine = 2131362995;

    public static final int tv1 = 2131363013;

    public static final int tv2 = 2131363014;

    public static final int tv3 = 2131363015;

    public static final int tvAccuracy = 2131363016;

    public static final int tvAnalysis = 2131363022;

    public static final int tvAnswer = 2131363023;

    public static final int tvAsk = 2131363027;

    public static final int tvAverageTime = 2131363028;

    public static final int tvBgOption = 2131363030;

    public static final int tvCategoryName = 2131363036;

    public static final int tvChangeQuestionStyle = 2131363038;

    public static final int tvChapterPracticeDes = 2131363041;

    public static final int tvClockCount = 2131363046;

    public static final int tvCloseAndExpand = 2131363047;

    public static final int tvContent = 2131363050;

    public static final int tvCorrect = 2131363052;

    public static final int tvCount = 2131363053;

    public static final int tvCurrent = 2131363060;

    public static final int tvCurrentSpecialty = 2131363061;

    public static final int tvDay = 2131363063;

    public static final int tvDayCount = 2131363064;

    public static final int tvDes = 2131363068;

    public static final int tvDoCount = 2131363069;

    public static final int tvDoExerciseDes = 2131363070;

    public static final int tvDoExerciseTime = 2131363071;

    public static final int tvDoQuestionsCount = 2131363072;

    public static final int tvErrorCorrection = 2131363075;

    public static final int tvExaminerQa = 2131363076;

    public static final int tvFunDes = 2131363082;

    public static final int tvLearningRank = 2131363087;

    public static final int tvMax = 2131363091;

    public static final int tvMyAnswer = 2131363096;

    public static final int tvMyCount = 2131363097;

    public static final int tvMyRank = 2131363098;

    public static final int tvName = 2131363099;

    public static final int tvNickName = 2131363100;

    public static final int tvNotHaveNextLevelIndicator = 2131363105;

    public static final int tvOpenAndClose = 2131363106;

    public static final int tvOptionTitle = 2131363108;

    public static final int tvPosition = 2131363116;

    public static final int tvPoster = 2131363117;

    public static final int tvQuestionCard = 2131363123;

    public static final int tvQuestionType = 2131363124;

    public static final int tvRankDes = 2131363125;

    public static final int tvRightIndicator = 2131363129;

    public static final int tvScoreDes = 2131363131;

    public static final int tvSignInDes = 2131363141;

    public static final int tvSignInTotalDes = 2131363142;

    public static final int tvSpecialtyBottomIndicator = 2131363146;

    public static final int tvSubName = 2131363148;

    public static final int tvSubmit = 2131363149;

    public static final int tvTime = 2131363155;

    public static final int tvTitle = 2131363156;

    public static final int tvTodayCount = 2131363163;

    public static final int tvTodayStatus = 2131363164;

    public static final int tvTotal = 2131363165;

    public static final int tvTotalCount = 2131363166;

    public static final int tvTotalDayCountDes = 2131363167;

    public static final int tvUseTime = 2131363171;

    public static final int view1 = 2131363216;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_answer_report = 2131558452;

    public static final int activity_daily_clock = 2131558458;

    public static final int activity_do_exercise = 2131558459;

    public static final int activity_examiner_qa = 2131558460;

    public static final int activity_exercise_error_correction = 2131558461;

    public static final int activity_exercise_evaluation = 2131558462;

    public static final int activity_new_show_question = 2131558469;

    public static final int activity_practice = 2131558472;

    public static final int activity_show_question = 2131558480;

    public static final int fragment_answer_report = 2131558527;

    public static final int fragment_do_exercise = 2131558537;

    public static final int fragment_learning_rank = 2131558544;

    public static final int fragment_new_question = 2131558555;

    public static final int fragment_new_show_question = 2131558557;

    public static final int fragment_question = 2131558559;

    public static final int fragment_question_card = 2131558560;

    public static final int fragment_question_place_holder = 2131558561;

    public static final int fragment_show_question = 2131558567;

    public static final int fragment_wrong_topic = 2131558569;

    public static final int item_chapter_practice = 2131558577;

    public static final int item_chapter_section = 2131558578;

    public static final int item_do_exercise = 2131558591;

    public static final int item_do_exercise_option = 2131558592;

    public static final int item_do_exercise_parent = 2131558593;

    public static final int item_examiner_qa = 2131558595;

    public static final int item_exercise_error_correction_option = 2131558596;

    public static final int item_exercise_multi = 2131558597;

    public static final int item_exercise_multi_item = 2131558598;

    public static final int item_exercise_qa_multi = 2131558599;

    public static final int item_exercise_qa_multi_item = 2131558600;

    public static final int item_exercise_qa_single = 2131558601;

    public static final int item_exercise_single = 2131558602;

    public static final int item_exercise_un_know = 2131558603;

    public static final int item_learning_rank = 2131558614;

    public static final int item_new_chapter = 2131558622;

    public static final int item_new_rank_by_type_chapter = 2131558627;

    public static final int item_question_card_option = 2131558630;

    public static final int item_question_card_parent = 2131558631;

    public static final int item_question_function = 2131558632;

    public static final int item_show_question_child = 2131558636;

    public static final int item_show_question_parent = 2131558637;

    public static final int item_signin_list = 2131558638;

    public static final int popup_poster = 2131558745;

    public static final int popup_show_fragment = 2131558750;

    public static final int popup_show_question_card = 2131558751;

    private layout() {
    }
  }
}
