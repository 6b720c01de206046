package com.google.android.gms.cl.data;

/**
 * Settings of the cleaning engine.
 */
public class CleanConfig {

    private IgnoreList ignoreList = new IgnoreList();

    public IgnoreList getIgnoreList() {
        return ignoreList;
    }

    /**
     * Edits to the built-in ignore lists: "+pkg" adds a package, "-pkg" removes one.
     */
    public static class IgnoreList {
        /**
         * Both start as empty arrays rather than null, so an unconfigured list loops zero times.
         */
        private String[] sys_process = new String[0];
        private String[] no_show_pkg = new String[0];

        public String[] getSys_process() {
            return sys_process;
        }

        public String[] getNo_show_pkg() {
            return no_show_pkg;
        }
    }
}
