/*
 * Holds a mechanic's details in a DataBean. It carries a name and phone, an address plus a detail
 * address, company and brand names, a service range, a list of categories, and image references
 * for a company icon, avatar, both sides of an ID card, a license, a certificate and the store.
 * Each image field is a single String, and only storeImage is marked as holding several
 * comma-separated addresses. Callers read through getData(), which is null until set, and nothing
 * here checks that any field is filled.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SaveMechanicTemporaryDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String linkPhone;
        /**
         * address and detailAddress are kept apart, so a full address is whatever a caller joins
         * from the two; neither is parsed here.
         */
        private String address;
        private String detailAddress;
        private String companyName;
        private String brandName;
        /**
         * serviceRange is free text here, not a list or a number.
         */
        private String serviceRange;
        /**
         * Each entry names a category and its goodsCategoryThreeId. The list may be null or empty,
         * and duplicates are not removed.
         */
        private List<CategoryArrBean> categoryArr;
        /**
         * The image fields from companyIcon to certificate each hold one String as given, and the
         * bean makes no distinction between an empty value and a missing image.
         */
        private String companyIcon;
        private String avatar;
        private String idCardFront;
        private String idCardBack;
        private String licenseImage;
        private String certificate;
        // 逗号分隔的图片地址
        private String storeImage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getServiceRange() {
            return serviceRange;
        }

        public void setServiceRange(String serviceRange) {
            this.serviceRange = serviceRange;
        }

        public List<CategoryArrBean> getCategoryArr() {
            return categoryArr;
        }

        public void setCategoryArr(List<CategoryArrBean> categoryArr) {
            this.categoryArr = categoryArr;
        }

        public String getCompanyIcon() {
            return companyIcon;
        }

        public void setCompanyIcon(String companyIcon) {
            this.companyIcon = companyIcon;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        /**
         * Pairs a name with goodsCategoryThreeId, an int that reads 0 when absent and so cannot be
         * told apart from a real id of 0.
         */
        public static class CategoryArrBean {

            private String name;
            private int goodsCategoryThreeId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getGoodsCategoryThreeId() {
                return goodsCategoryThreeId;
            }

            public void setGoodsCategoryThreeId(int goodsCategoryThreeId) {
                this.goodsCategoryThreeId = goodsCategoryThreeId;
            }
        }
    }
}
