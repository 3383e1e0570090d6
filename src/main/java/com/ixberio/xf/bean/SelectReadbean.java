/*
 * Holds two unread message counts under getData, one for system messages and one for offer
 * messages.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectReadbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both counts start at 0, and any sum of the two must be made by the caller.
     */
    public static class DataBean {

        // 未读的系统消息数
        private int systemCount;
        // 未读的报价消息数
        private int offerCount;

        public int getSystemCount() {
            return systemCount;
        }

        public void setSystemCount(int systemCount) {
            this.systemCount = systemCount;
        }

        public int getOfferCount() {
            return offerCount;
        }

        public void setOfferCount(int offerCount) {
            this.offerCount = offerCount;
        }
    }
}
