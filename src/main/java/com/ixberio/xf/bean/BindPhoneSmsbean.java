package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class BindPhoneSmsbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // 0 means the phone has no password yet, so one must be set
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
