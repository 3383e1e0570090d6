/*
 * Holds the reply to NetApi's storeUserMessage: a store's name, icon, introduction and QR code,
 * the material for its card.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class StoreUserMessagebean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String storeName;
        private String companyIcon;
        private String introduction;
        // base64 的二维码图片
        private String qrCode;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCompanyIcon() {
            return companyIcon;
        }

        public void setCompanyIcon(String companyIcon) {
            this.companyIcon = companyIcon;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Returns the encoded text. It must be Base64-decoded into bytes before it can be drawn as
         * an image, and a null value leaves nothing to decode.
         */
        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
