/*
 * Holds the reply to FileUploadService.upload; data.url gives where the uploaded file can be
 * fetched.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class XiaoFengFileupload extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, including when the upload reply carries no url.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
