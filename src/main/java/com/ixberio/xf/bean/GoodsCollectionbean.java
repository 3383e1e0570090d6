/*
 * Holds a list of collected goods under data; each entry carries the goods id plus its name, image
 * and price. The price is a BigDecimal, so a value such as 19.90 is kept exactly rather than as a
 * binary double.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class GoodsCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns this very list, so removing an entry through it
         * removes it from the bean.
         */
        private List<GoodsCollectionBean> goodsCollection;

        public List<GoodsCollectionBean> getGoodsCollection() {
            return goodsCollection;
        }

        public void setGoodsCollection(List<GoodsCollectionBean> goodsCollection) {
            this.goodsCollection = goodsCollection;
        }

        public static class GoodsCollectionBean {

            private int goodsId;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            // 收藏列表显示用：商品名、图片、价格
            private String goodsName;
            private String goodsImage;
            /**
             * Unlike the int id, which falls back to 0, this may be null when never set, so check
             * it before formatting or comparing.
             */
            private BigDecimal goodsPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }
        }
    }
}
