/*
 * Holds a flat set of text settings: the BaseData subclass carries one DataBean, whose seven
 * String fields each have a matching getter and setter. Nothing is derived or checked; each value
 * is returned exactly as stored, and is null if its setter never ran.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectSystemSettingbean extends BaseData {

    /**
     * Null until setData is called, so a call such as getData().getAbout_content() throws a
     * NullPointerException if made first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These fields are snake case, unlike the camel-case fields in the other beans, and the
         * accessors keep the underscores, as in getAbout_content.
         */
        private String about_content;
        private String custom_phone;
        private String login_agreement;
        private String vip_content;

        /**
         * Three more strings kept apart from the first four; like them, each reads null until it
         * is set.
         */
        private String platform_logo;
        private String company_name;
        private String internet;

        public String getAbout_content() {
            return about_content;
        }

        public void setAbout_content(String about_content) {
            this.about_content = about_content;
        }

        public String getCustom_phone() {
            return custom_phone;
        }

        public void setCustom_phone(String custom_phone) {
            this.custom_phone = custom_phone;
        }

        public String getLogin_agreement() {
            return login_agreement;
        }

        public void setLogin_agreement(String login_agreement) {
            this.login_agreement = login_agreement;
        }

        public String getVip_content() {
            return vip_content;
        }

        public void setVip_content(String vip_content) {
            this.vip_content = vip_content;
        }

        public String getPlatform_logo() {
            return platform_logo;
        }

        public void setPlatform_logo(String platform_logo) {
            this.platform_logo = platform_logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getInternet() {
            return internet;
        }

        public void setInternet(String internet) {
            this.internet = internet;
        }
    }
}
