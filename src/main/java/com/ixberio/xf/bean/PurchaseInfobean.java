/*
 * Holds the fields of one purchase request form: the outer class, which extends BaseData, keeps
 * one DataBean with its name, categories, location, finish time, goods name, amount, phone,
 * introduction and images. Accessors only store and return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class PurchaseInfobean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Categories come as a List, while images come as one comma-joined String, so the two need
         * different handling.
         */
        private List<String> cateList;
        /**
         * Province, city and area are three separate strings; nothing here joins them or checks
         * that they are consistent.
         */
        private String province;
        private String city;
        private String area;
        /**
         * A String; no date format is parsed or enforced here.
         */
        private String finishTime;
        private String goodsName;
        /**
         * An unset amount reads 0.
         */
        private int amount;
        private String phone;
        private String introduce;
        //图片，逗号分隔
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getCateList() {
            return cateList;
        }

        public void setCateList(List<String> cateList) {
            this.cateList = cateList;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Split on ","; for example "p1,p2,p3" gives three image strings, and a null value must be
         * checked before the split.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
