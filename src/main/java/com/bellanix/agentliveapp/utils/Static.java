/*
 * String constants shared across screens: a storage base path, SharedPreferences file and key
 * names, and keys for Intent and Bundle extras. Each key's value is its own name, so two constants
 * clash only if two names are the same.
 */
package com.bellanix.agentliveapp.utils;

import android.os.Environment;

import java.io.File;

/**
 * 静态变量类
 */

public class Static {
    /**
     * BASEPATH is computed once, when this class is first loaded. It ends with a separator, so
     * file names can be appended directly. Changing a key's string value would make data saved
     * earlier, or extras sent by screens still using the old value, unreadable.
     */
    public static class StaticString {

        //获取文件保存位置
        public static final String BASEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "armyx"
                + File.separator;
        /**
         * 缓存文件标示
         */
        public static final String SP_NAME_APP = "SP_NAME_APP";
        /**
         * These are preference key names, not file names. The caller chooses the file they are
         * read from.
         */
        public static final String SP_UM_DEVICE_TOKEN = "SP_UM_DEVICE_TOKEN";
        public static final String SP_ISFIRST = "SP_ISFIRST";
        public static final String SP_COURSETYPE = "SP_COURSETYPE";
        public static final String SP_USER_OVERBUY_COURSETYPES = "SP_USER_OVERBUY_COURSETYPES";
        public static final String SP_COURSETYPEID = "SP_COURSETYPEID";
        public static final String SP_COURSETYPEPARENTID = "SP_COURSETYPEPARENTID";
        public static final String SP_COURSETYPENAME = "SP_COURSETYPENAME";
        public static final String SP_COURSETYPEPARENTNAME = "SP_COURSETYPEPARENTNAME";
        /**
         * The reader of each key must use the same getter type that the writer used.
         */
        public static final String SP_LOGINTOKEN = "SP_LOGINTOKEN";
        public static final String SP_ACCOUNTTYPE = "SP_ACCOUNTTYPE";
        public static final String SP_HEADIMG = "SP_HEADIMG";
        public static final String SP_USERNAME = "SP_USERNAME";
        public static final String SP_USERPHONE = "SP_USERPHONE";
        public static final String SP_REALNAME = "SP_REALNAME";
        public static final String SP_USERTYPE = "SP_USERTYPE";

        /**
         * SP文件名
         */
        public static final String SP_NAME_USER = "SP_NAME_USER";
        /**
         * UserUtils reads this key as an int from the SP_NAME_USER file. A value of -1 means no
         * user is stored.
         */
        public static final String SP_USERID = "SP_USERID";

        public static final String SP_NEARLY_DO = "SP_NEARLY_DO";

        /**
         * Flag keys for playback, download, and auto-advance settings. Their value types are fixed
         * by the code that writes them.
         */
        public static final String SP_ALLOW_4G_PLAY = "SP_ALLOW_4G_PLAY";
        public static final String SP_ALLOW_4G_DOWN = "SP_ALLOW_4G_DOWN";
        public static final String SP_IS_AUTO_PLAY_NEXT = "SP_IS_AUTO_PLAY_NEXT";
        public static final String SP_IS_AUTO_NEXT = "SP_IS_AUTO_NEXT";

        /**
         * 做题相关
         */
        public static final String DO_PAPER_TXT_SIZE = "DO_PAPER_TXT_SIZE";
        /**
         * Keys for the exam-taking screen's text size and mode settings.
         */
        public static final String DO_PAPER_MODEL = "DO_PAPER_MODEL";

        /**
         * 上一页 其他页 传输值标记
         */
        public static final String INTENT_EXTRA_ENTITY = "INTENT_EXTRA_ENTITY";
        /**
         * Extra keys for Intents passed between screens. The sender and receiver must use the same
         * constant.
         */
        public static final String INTENT_EXTRA_STRING = "INTENT_EXTRA_STRING";
        public static final String INTENT_EXTRA_BOOLEAN = "INTENT_EXTRA_BOOLEAN";
        /**
         * The constant name and its value are spelled the same, so both sides must refer to the
         * constant rather than retyping it.
         */
        public static final String INTENT_EXTRA_LOCAL_PAHT = "INTENT_EXTRA_LOCAL_PAHT";
        public static final String INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE";
        public static final String INTENT_EXTRA_SECTION_ENTITY = "INTENT_EXTRA_SECTION_ENTITY";
        public static final String INTENT_EXTRA_RES_ENTITY = "INTENT_EXTRA_RES_ENTITY";
        public static final String INTENT_EXTRA_DONE_POSITION = "INTENT_EXTRA_DONE_POSITION";
        public static final String INTENT_EXTRA_COURSETYPE_NAME = "INTENT_EXTRA_COURSETYPE_NAME";
        public static final String INTENT_EXTRA_COURSETYPEID = "INTENT_EXTRA_COURSETYPEID";
        public static final String INTENT_EXTRA_NAME = "INTENT_EXTRA_NAME";
        public static final String INTENT_EXTRA_PLAY = "INTENT_EXTRA_PLAY";
        public static final String INTENT_EXTRA_PHONE = "INTENT_EXTRA_PHONE";
        public static final String INTENT_EXTRA_TYPE = "INTENT_EXTRA_TYPE";
        public static final String INTENT_EXTRA_ID = "INTENT_EXTRA_ID";
        public static final String INTENT_EXTRA_DESC = "INTENT_EXTRA_DESC";
        public static final String INTENT_EXTRA_URL = "INTENT_EXTRA_URL";
        public static final String INTENT_EXTRA_FROMWHERE = "INTENT_EXTRA_FROMWHERE";
        /**
         * These strings differ from the INTENT_EXTRA_ ones. For example, a value put under
         * BUNDLE_EXTRA_ID is not found under INTENT_EXTRA_ID.
         */
        public static final String BUNDLE_EXTRA_ENTITY = "BUNDLE_EXTRA_ENTITY";
        public static final String BUNDLE_EXTRA_RES_ENTITY = "BUNDLE_EXTRA_RES_ENTITY";
        public static final String BUNDLE_EXTRA_FROMWHERE = "BUNDLE_EXTRA_FROMWHERE";
        public static final String BUNDLE_EXTRA_TYPE = "BUNDLE_EXTRA_TYPE";
        public static final String BUNDLE_EXTRA_ID = "BUNDLE_EXTRA_ID";
        public static final String BUNDLE_EXTRA_SECTION_ENTITY = "BUNDLE_EXTRA_SECTION_ENTITY";
        public static final String BUNDLE_EXTRA_COURSE_ENTITY = "BUNDLE_EXTRA_COURSE_ENTITY";
    }

}
