/*
 * Holds a list of goods under getData, each entry with an id, a name, a main image, a BigDecimal
 * price and a string of labels. The class only stores and returns these values; it formats, splits
 * and checks nothing.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectGoodsListbeans extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter gives back the stored list itself, not a copy.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            private int goodsId;
            private String goodsName;
            private String mainImage;
            /**
             * BigDecimal keeps the scale it was built with, so 9.90 and 9.9 are equal by compareTo
             * but not by equals.
             */
            private BigDecimal goodsPrice;
            // 逗号分隔的标签名
            private String labelName;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Returns the raw string: "new,hot" holds two labels, and splitting them is left to
             * the caller.
             */
            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
