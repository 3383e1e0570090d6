/*
 * Holds one page of a purchase list: the BaseData subclass carries a DataBean with a hasMore flag
 * and a list of NewPurchaseListBean entries, and each entry can carry its own list of
 * PurchaseLabelBean labels. Data is reached downward through getters, from data to the entry list
 * to each entry's label list, and any level may be null when its setter was never called. The
 * classes hold state only, and none of their methods computes, checks or copies anything.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectNewPurchaseListbean extends BaseData {

    /**
     * Null until setData is called; callers walk getData, then getNewPurchaseList, then
     * getPurchaseLabel, and should check each result for null.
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
         * False by default, so an unset page reads as the last one.
         */
        private boolean hasMore;
        /**
         * Kept by reference, so adding to or clearing the list passed to the setter changes what
         * the getter returns.
         */
        private List<NewPurchaseListBean> newPurchaseList;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<NewPurchaseListBean> getNewPurchaseList() {
            return newPurchaseList;
        }

        public void setNewPurchaseList(List<NewPurchaseListBean> newPurchaseList) {
            this.newPurchaseList = newPurchaseList;
        }

        public static class NewPurchaseListBean {

            private String linkPhone;
            private String purchaseAvatar;
            private String purchaseRoleName;
            private int purchaseId;
            private String purchaseImage;
            private String purchaseName;
            /**
             * A single label string held beside the purchaseLabel list; the two are set separately
             * and nothing keeps them in step.
             */
            private String purchaseLabelName;
            private String purchaseUserName;
            /**
             * A String, unlike the int purchaseId, so any arithmetic on it needs the caller to
             * parse it first.
             */
            private String purchaseCount;
            private int userId;
            private String purchaseTime;
            /**
             * Defaults to false when never set.
             */
            private boolean purchaseCollection;
            /**
             * An int with no named values here; it reads 0 when unset, as userId and purchaseId
             * also do.
             */
            private int roleType;
            /**
             * Each PurchaseLabelBean holds only a name, so this is an ordered list of label
             * strings wrapped in objects; it stays null, not empty, if never set.
             */
            private List<PurchaseLabelBean> purchaseLabel;

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getPurchaseImage() {
                return purchaseImage;
            }

            public void setPurchaseImage(String purchaseImage) {
                this.purchaseImage = purchaseImage;
            }

            public String getPurchaseCount() {
                return purchaseCount;
            }

            public void setPurchaseCount(String purchaseCount) {
                this.purchaseCount = purchaseCount;
            }

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

            public int getRoleType() {
                return roleType;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public boolean isPurchaseCollection() {
                return purchaseCollection;
            }

            public void setPurchaseCollection(boolean purchaseCollection) {
                this.purchaseCollection = purchaseCollection;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getPurchaseRoleName() {
                return purchaseRoleName;
            }

            public void setPurchaseRoleName(String purchaseRoleName) {
                this.purchaseRoleName = purchaseRoleName;
            }

            public String getPurchaseAvatar() {
                return purchaseAvatar;
            }

            public void setPurchaseAvatar(String purchaseAvatar) {
                this.purchaseAvatar = purchaseAvatar;
            }

            public String getPurchaseLabelName() {
                return purchaseLabelName;
            }

            public void setPurchaseLabelName(String purchaseLabelName) {
                this.purchaseLabelName = purchaseLabelName;
            }

            public String getPurchaseUserName() {
                return purchaseUserName;
            }

            public void setPurchaseUserName(String purchaseUserName) {
                this.purchaseUserName = purchaseUserName;
            }

            public String getPurchaseTime() {
                return purchaseTime;
            }

            public void setPurchaseTime(String purchaseTime) {
                this.purchaseTime = purchaseTime;
            }

            public String getPurchaseName() {
                return purchaseName;
            }

            public void setPurchaseName(String purchaseName) {
                this.purchaseName = purchaseName;
            }

            public List<PurchaseLabelBean> getPurchaseLabel() {
                return purchaseLabel;
            }

            public void setPurchaseLabel(List<PurchaseLabelBean> purchaseLabel) {
                this.purchaseLabel = purchaseLabel;
            }

            /**
             * Nested one level inside each entry; its single field has the same name as the
             * entry's own purchaseLabelName, but the two are distinct values.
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
