/*
 * Answer of the version check: the latest version name, whether updating is optional or forced,
 * the release notes and the download address.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class AppVersionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // version name, compared with the installed one
        private String appVersion;
        // 0 optional update, 1 forced update
        private int updateType;
        /**
         * Release notes as sent; may be null.
         */
        private String content;
        /**
         * Download address of the new package, kept as a plain string and not checked here.
         */
        private String appLoadUrl;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        /**
         * Missing from the JSON means 0, which by the field's note reads as an optional update.
         */
        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAppLoadUrl() {
            return appLoadUrl;
        }

        public void setAppLoadUrl(String appLoadUrl) {
            this.appLoadUrl = appLoadUrl;
        }
    }
}
