package com.google.android.gms.cl;

/**
 * Preference names and keys of the cleaning engine.
 */
public class CleanConstant {

    /**
     * The user's white list: packages that cleaning and auto-start control leave alone.
     */
    public static class WhiteList {
        /**
         * These names are stored keys: renaming them loses what users saved under the old ones.
         */
        public static final String WHITE_LIST = "white_list";
        public static final String SELECTED_APP_PACKAGENAME_SET = "selected_app_packagename_set";
    }

    public static class CleanRule {
        /**
         * Version of the newest downloaded rule file; the bundled rules are used up to 20170223.
         */
        public static final String CURRENT_VERSION = "clean_rule_current_version";
    }
}
