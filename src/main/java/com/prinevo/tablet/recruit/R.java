package com.prinevo.tablet.recruit;

public final class R {
    private R() {
    }

    public static final class layout{
        public static final int fragment_recruit = 2131558562;
        public static final int activity_search_applying_for_jobs = 2131558476;
        public static final int item_applying_for_jobs = 2131558573;
        public static final int item_filter = 2131558604;
        public static final int item_tag = 2131558643;
        public static final int layout_recruit_func = 2131558650;
        public static final int fragment_create_or_update_applying_for_jobs = 2131558535;
        public static final int fragment_create_or_update_recruit = 2131558536;
        public static final int fragment_recruit_list = 2131558564;
        public static final int fragment_applying_for_jobs_info = 2131558528;
        public static final int fragment_my_release = 2131558550;
        public static final int fragment_recruit_info = 2131558563;
        public static final int item_recruit = 2131558633;
        public static final int activity_show_and_update_info = 2131558478;
        public static final int popup_filter = 2131558738;
        public static final int popup_show_and_update_info = 2131558749;

        private layout() {
        }
    }

    public static final class navigation{
        public static final int show_and_update_info = 2131820547;

        private navigation() {
        }
    }

    public static final class id{
        public static final int mcvApplyingForJobs = 2131362541;
        public static final int ivClosePopup = 2131362314;
        public static final int tvSpecialtyBottomIndicator = 2131363146;
        public static final int llExperienceRequire = 2131362418;
        public static final int recruitInfoFragment = 2131362757;
        public static final int action_emptyFragment_to_recruitInfoFragment = 2131361876;
        public static final int rvFilter = 2131362802;
        public static final int tvRecruitDes = 2131363126;
        public static final int applyingForJobsInfoFragment = 2131361925;
        public static final int action_applyingForJobsInfoFragment_to_createOrUpdateApplyingForJobsFragment = 2131361857;
        public static final int tabLayout = 2131362936;
        public static final int llApplyingForJobs = 2131362385;
        public static final int action_recruitInfoFragment_to_createOrUpdateRecruitFragment = 2131361893;
        public static final int etSearch = 2131362165;
        public static final int llRecruit = 2131362435;
        public static final int mcvRecruit = 2131362542;
        public static final int emptyFragment = 2131362140;
        public static final int action_emptyFragment_to_applyingForJobsInfoFragment = 2131361869;
        public static final int mbEdit = 2131362512;
        public static final int action_emptyFragment_to_createOrUpdateRecruitFragment = 2131361872;
        public static final int mbCallPhone = 2131362502;
        public static final int fragmentContainerView = 2131362249;
        public static final int rvRecruit = 2131362822;
        public static final int tvApplyingForJobsDes = 2131363026;
        public static final int banner = 2131361942;
        public static final int clChangeSpecialty = 2131362038;
        public static final int createOrUpdateApplyingForJobsFragment = 2131362077;
        public static final int createOrUpdateRecruitFragment = 2131362078;
        public static final int tvTitle = 2131363156;
        public static final int tvEdit = 2131363074;
        public static final int tvTagName = 2131363151;
        public static final int llChangeExperienceRequire = 2131362393;
        public static final int tvSearchRecruit = 2131363132;
        public static final int recruitFuncParent = 2131362756;
        public static final int llJobYear = 2131362423;
        public static final int pager = 2131362704;
        public static final int tvFilter = 2131363080;
        public static final int mcvAdd = 2131362540;
        public static final int llChangeSpecialtyName = 2131362402;
        public static final int llPayRange = 2131362431;
        public static final int mbCommit = 2131362506;
        public static final int llMinEducation = 2131362428;
        public static final int action_emptyFragment_to_createOrUpdateApplyingForJobsFragment = 2131361871;
        public static final int slParent = 2131362875;
        public static final int show_and_update_info = 2131362869;
        public static final int tvDel = 2131363065;
        public static final int llParent = 2131362430;
        public static final int llChangeSpeciality = 2131362401;
        public static final int refresh = 2131362762;
        public static final int rvTag = 2131362828;
        public static final int llEducation = 2131362415;
        public static final int tvCurrentSpecialty = 2131363061;
        public static final int llRecruitFuncParent = 2131362436;
        public static final int llSex = 2131362441;
        public static final int llChangeMinEducation = 2131362396;

        private id() {
        }
    }

    public static final class drawable{
        public static final int bg_tag = 2131230905;
        public static final int bg_search_recruit = 2131230895;

        private drawable() {
        }
    }
}
