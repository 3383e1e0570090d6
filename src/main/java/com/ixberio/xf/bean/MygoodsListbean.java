/*
 * Holds a page of goods entries in two nested levels: the outer class, which extends BaseData,
 * keeps one DataBean, and that DataBean's list holds ListBean items. Each item carries an id, a
 * name, a main image, a price, a creation time, a review state, a shelf state, a tax flag and
 * labels. Every accessor only stores or returns its field, with no checks, copies or defaults. An
 * unset object field therefore reads null, and an unset int reads 0.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class MygoodsListbean extends BaseData {

    /**
     * Null until setData is called, so a caller reaching the items has to check both this field
     * and DataBean's list for null.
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
         * No empty list is created here; an unset list stays null, not empty.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String mainImage;
            /**
             * BigDecimal keeps the price exact, which double would not; it reads null if never
             * set.
             */
            private BigDecimal price;
            private String createTime;
            //1:待审核,2:通过,3:拒绝
            private int checkStatus;
            //是否已上架："0"已上架 "1"已下架
            private String showStatus;
            //是否含税 1-含税，其他-不含税；null 不显示
            private Integer isTax;
            private List<String> labelList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * An unset value reads 0, which is none of the three states listed on the field.
             */
            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            /**
             * The value is a String, so compare it with equals against "0" or "1" and not as a
             * number.
             */
            public String getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(String showStatus) {
                this.showStatus = showStatus;
            }

            /**
             * Returns the boxed value unchanged; unboxing a null result into an int throws
             * NullPointerException, so the null case listed on the field must be checked first.
             */
            public Integer getIsTax() {
                return isTax;
            }

            public void setIsTax(Integer isTax) {
                this.isTax = isTax;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
