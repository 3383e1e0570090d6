/*
 * Holds one purchase request's detail: the outer class, which extends BaseData, keeps a DataBean
 * with the poster's id, nickname, avatar and phone, and the request's name, amount, time and
 * introduction. It also carries comma-joined labels and images, the seconds left for quoting and a
 * collected flag. Accessors only store and return values, so parsing labels and images and running
 * the countdown are left to the caller.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class PurchaseDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int userId;
        private String nickname;
        private String avatarUrl;
        /**
         * Stored as a String, so leading zeros and any separators survive as received.
         */
        private String linkPhone;
        private String purchaseUserLabel;
        private String purchaseName;
        /**
         * An int, so an unset amount reads 0.
         */
        private int purchaseAmount;
        /**
         * The misspelling in the name carries into its accessors, so it must be used as it stands.
         */
        private String purchaseCreatTime;
        //标签，逗号分隔
        private String purchaseLabelName;
        private String introduce;
        //图片，逗号分隔
        private String purchaseImage;
        //剩余报价时间（秒）
        private long countDownTime;
        /**
         * Same meaning as the flag in PurchaseCollectionbean, but that class sends it alone after
         * an action, while this class reads it with the detail.
         */
        private boolean purchaseCollection;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getPurchaseUserLabel() {
            return purchaseUserLabel;
        }

        public void setPurchaseUserLabel(String purchaseUserLabel) {
            this.purchaseUserLabel = purchaseUserLabel;
        }

        public String getPurchaseName() {
            return purchaseName;
        }

        public void setPurchaseName(String purchaseName) {
            this.purchaseName = purchaseName;
        }

        public int getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(int purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public String getPurchaseCreatTime() {
            return purchaseCreatTime;
        }

        public void setPurchaseCreatTime(String purchaseCreatTime) {
            this.purchaseCreatTime = purchaseCreatTime;
        }

        /**
         * Split on "," to get the labels, for example "a,b" gives two; check for null first,
         * because calling split on null throws.
         */
        public String getPurchaseLabelName() {
            return purchaseLabelName;
        }

        public void setPurchaseLabelName(String purchaseLabelName) {
            this.purchaseLabelName = purchaseLabelName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Split the same way as the labels; for example "x.jpg,y.jpg" yields two image strings.
         */
        public String getPurchaseImage() {
            return purchaseImage;
        }

        public void setPurchaseImage(String purchaseImage) {
            this.purchaseImage = purchaseImage;
        }

        /**
         * A count of seconds; for example 3725 is 1 h 2 min 5 s (3725/3600 = 1, the remaining
         * 125/60 = 2, remainder 5). Multiply by 1000 for a timer that counts in milliseconds.
         */
        public long getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(long countDownTime) {
            this.countDownTime = countDownTime;
        }

        public boolean isPurchaseCollection() {
            return purchaseCollection;
        }

        public void setPurchaseCollection(boolean purchaseCollection) {
            this.purchaseCollection = purchaseCollection;
        }
    }
}
