/*
 * Holds one page of goods for display: data carries a hasMore flag and a list of entries with id,
 * main image, name, BigDecimal price and labels. hasMore is the only paging signal here; the class
 * holds no page number or offset, so any paging position must be tracked outside it.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDisplayListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False unless set, so a bean whose flag was never filled reads as the last page.
         */
        private boolean hasMore;
        private List<GoodsListBean> goodsList;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            private int goodsId;
            private String mainImage;
            private String goodsName;
            /**
             * BigDecimal that may be null; compare with compareTo rather than equals, since 5.0
             * and 5.00 differ in scale.
             */
            private BigDecimal goodsPrice;
            // comma-separated labels
            private String goodsLabel;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Returns the raw string; e.g. "new,hot" splits on the comma into two labels, and null
             * must be checked first.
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
