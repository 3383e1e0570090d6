/*
 * Holds the detail of one offer as a response. DataBean gives the poster's user id, contact phone,
 * company icon and name, time, address and content text, all as plain fields with getters and
 * setters.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class DetailOfferbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set, so a 0 here cannot be told apart from a missing id.
         */
        private int userId;
        /**
         * The phone is kept as a String, so leading zeros and symbols such as + survive.
         */
        private String linkPhone;
        private String companyIcon;
        private String companyName;
        /**
         * Text as received, with no date parsing here.
         */
        private String createTime;
        private String address;
        /**
         * The offer's free text, stored unformatted. Like every other reference field here, it is
         * null when absent.
         */
        private String content;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getCompanyIcon() {
            return companyIcon;
        }

        public void setCompanyIcon(String companyIcon) {
            this.companyIcon = companyIcon;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
