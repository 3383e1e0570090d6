/*
 * Holds the details of one chosen spec under getData: its id, image, BigDecimal price and stock
 * count.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;

public class SelectGoodsSpecDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setSpec runs, and callers can reach the price and stock only through it.
         */
        private SpecBean spec;

        public SpecBean getSpec() {
            return spec;
        }

        public void setSpec(SpecBean spec) {
            this.spec = spec;
        }

        public static class SpecBean {

            private int id;
            private String image;
            private BigDecimal price;
            // 库存
            private int sku;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            /**
             * Returns the stock count as stored. 0 is both the default before any set and a real
             * value for no stock, so the two cannot be told apart here.
             */
            public int getSku() {
                return sku;
            }

            public void setSku(int sku) {
                this.sku = sku;
            }
        }
    }
}
