/*
 * Holds the reply to NetApi's storeInfo, the signed-in store's profile, as flat fields under data.
 * Besides contact details, it carries two forms of introduction: plain text with images, or a web
 * page. addType picks which form is used. Image lists arrive as single comma-joined strings, not
 * arrays.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class StoreInfobean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Store id as an int; it is 0 when never set.
         */
        private int id;
        private String companyName;
        private String linkPhone;
        private String detailAddress;
        private String companyEmail;
        private String introduction;
        // "0"/"1" 原生展示，"2" 以网页展示 introduce
        private String addType;
        // 逗号分隔的图片地址
        private String qualifications;
        // 逗号分隔的图片地址
        private String introductImages;
        // 网页形式的简介
        private String introduce;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getCompanyEmail() {
            return companyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * The value is a String, so compare with equals, as in "2".equals(getAddType()). That form
         * also gives false, rather than throwing, when the value is null.
         */
        public String getAddType() {
            return addType;
        }

        public void setAddType(String addType) {
            this.addType = addType;
        }

        /**
         * Split on commas to get each address: "a.jpg,b.jpg".split(",") yields two elements.
         * Calling split on a null value throws NullPointerException.
         */
        public String getQualifications() {
            return qualifications;
        }

        public void setQualifications(String qualifications) {
            this.qualifications = qualifications;
        }

        /**
         * Uses the same comma-joined form as qualifications and is split the same way.
         */
        public String getIntroductImages() {
            return introductImages;
        }

        public void setIntroductImages(String introductImages) {
            this.introductImages = introductImages;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
