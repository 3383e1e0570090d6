/*
 * Holds a list of goods under data, each with id, name, main image, price and labels. Unlike
 * GoodsDisplayListbean, there is no paging flag, and the price is a primitive double rather than a
 * BigDecimal.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class LookgoodsListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the same list object each time.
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
            //不大于0时显示价格面议
            private double goodsPrice;
            //标签，逗号分隔
            private String goodsLabel;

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

            /**
             * Left unset, this stays 0.0 and so falls into the not-above-zero case; values like
             * 0.1 are binary approximations, so format them before display.
             */
            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Raw joined string; e.g. "a,b,c" splits into three labels, and null must be checked
             * first.
             */
            public String getGoodsLabel() {
                return goodsLabel;
            }

            public void setGoodsLabel(String goodsLabel) {
                this.goodsLabel = goodsLabel;
            }
        }
    }
}
