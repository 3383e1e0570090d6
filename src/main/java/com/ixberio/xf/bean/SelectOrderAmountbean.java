/*
 * Holds four order counts under getData, one per order state, each a plain int.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectOrderAmountbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every count starts at 0, so a missing count and a true zero read the same; nothing here adds
     * the counts into a total.
     */
    public static class DataBean {

        // 待付款
        private int payAmount;
        // 待发货
        private int sendAmount;
        // 待收货
        private int receiveAmount;
        // 待评价
        private int commentAmount;

        /**
         * Returns the stored count with no bounds check, so a negative value passes through
         * unchanged.
         */
        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(int sendAmount) {
            this.sendAmount = sendAmount;
        }

        public int getReceiveAmount() {
            return receiveAmount;
        }

        public void setReceiveAmount(int receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public int getCommentAmount() {
            return commentAmount;
        }

        public void setCommentAmount(int commentAmount) {
            this.commentAmount = commentAmount;
        }
    }
}
