/*
 * Holds a list of collected purchase posts under data. Each post carries ids, a contact phone, a
 * company icon and name, a role name, a time, text, a count, images and a list of labels. Labels
 * come as a nested list of beans with one name each, while images come as one joined string, so
 * the two are read in different ways. Every field is stored and returned as given, with ints
 * defaulting to 0 and strings and lists to null.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class MyPurchaseCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PurchaseCollectionBean> purchaseCollection;

        public List<PurchaseCollectionBean> getPurchaseCollection() {
            return purchaseCollection;
        }

        public void setPurchaseCollection(List<PurchaseCollectionBean> purchaseCollection) {
            this.purchaseCollection = purchaseCollection;
        }

        public static class PurchaseCollectionBean {

            /**
             * Two separate int ids; each reads 0 when never set.
             */
            private int purchaseId;
            private int userId;
            private String linkPhone;
            private String companyIcon;
            private String companyName;
            private String roleName;
            /**
             * Stored as a string, so sorting by it compares text, not time.
             */
            private String purchaseTime;
            private String introduce;
            /**
             * Plain int with no range check; it takes any value, negative included.
             */
            private int countNum;
            //图片，逗号分隔
            private String image;
            /**
             * Each label bean holds only purchaseLabelName; e.g. two labels come back as a list of
             * size 2, read by calling getPurchaseLabelName on each.
             */
            private List<PurchaseLabelBean> purchaseLabel;

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getPurchaseTime() {
                return purchaseTime;
            }

            public void setPurchaseTime(String purchaseTime) {
                this.purchaseTime = purchaseTime;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getCountNum() {
                return countNum;
            }

            public void setCountNum(int countNum) {
                this.countNum = countNum;
            }

            /**
             * Returns the joined string; e.g. "p1.jpg,p2.jpg" splits into two image URLs, and null
             * must be checked before splitting.
             */
            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * Returns the stored list itself, so adding a label through it changes this bean.
             */
            public List<PurchaseLabelBean> getPurchaseLabel() {
                return purchaseLabel;
            }

            public void setPurchaseLabel(List<PurchaseLabelBean> purchaseLabel) {
                this.purchaseLabel = purchaseLabel;
            }

            /**
             * Nested one level below the post, so its full type is
             * DataBean.PurchaseCollectionBean.PurchaseLabelBean.
             */
            public static class PurchaseLabelBean {

                private String purchaseLabelName;

                public String getPurchaseLabelName() {
                    return purchaseLabelName;
                }

                public void setPurchaseLabelName(String purchaseLabelName) {
                    this.purchaseLabelName = purchaseLabelName;
                }
            }
        }
    }
}
