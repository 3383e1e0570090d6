/*
 * Holds a list of offers under getData. Each offer has its own id, the id of the user who posted
 * it, a company icon and name, text content, a creation time and a contact phone. All members are
 * plain accessors, so ordering, time formatting and null checks fall to the caller.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectOfferListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<SelectOfferListBean> selectOfferList;

        public List<SelectOfferListBean> getSelectOfferList() {
            return selectOfferList;
        }

        public void setSelectOfferList(List<SelectOfferListBean> selectOfferList) {
            this.selectOfferList = selectOfferList;
        }

        public static class SelectOfferListBean {

            /**
             * Id of the offer. The userId field beside it is a separate value tied to the user,
             * and both read 0 before being set.
             */
            private int id;
            private int userId;
            private String companyIcon;
            private String companyName;
            private String content;
            /**
             * Kept as a string, so no date parsing happens here and whatever format arrives is
             * returned unchanged.
             */
            private String createTime;
            private String linkPhone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }
        }
    }
}
