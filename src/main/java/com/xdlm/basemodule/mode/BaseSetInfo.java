package com.xdlm.basemodule.mode;

/**
 * The app config, {"info":{"info":{...}}}, read as getInfo().getInfo().
 */
public class BaseSetInfo {

    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {

        /**
         * Gson fills these by field name, so renaming a field changes the JSON key it reads; a
         * missing key leaves null.
         */
        private ConfigInfo info;

        public ConfigInfo getInfo() {
            return info;
        }
    }

    /**
     * Pay switch, user agreement and privacy page URLs, and the customer service WeChat id and
     * phone.
     */
    public static class ConfigInfo {

        /**
         * A missing paySwitch key reads as false.
         */
        private boolean paySwitch;
        private String yhxy;
        private String yszc;
        private String kfWx;
        private String kfTell;

        public boolean isPaySwitch() {
            return paySwitch;
        }

        public String getYhxy() {
            return yhxy;
        }

        public String getYszc() {
            return yszc;
        }

        public String getKfWx() {
            return kfWx;
        }

        public String getKfTell() {
            return kfTell;
        }
    }
}
