/*
 * Holds a list of goods under getData, each with an id, a name, a main image, a current and an old
 * BigDecimal price, and a list of label objects. Here labels arrive as a list of objects with one
 * name each, not as one comma-joined string. Nothing here compares or formats the two prices.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectTabGoodsListbeans extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the stored list, not a copy.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            private int id;
            private String name;
            private String main_image;
            private BigDecimal price;
            /**
             * Kept apart from price, and nothing here checks that it is higher. A caller showing a
             * discount, such as 99.00 down to 79.00, must compare the two itself.
             */
            private BigDecimal old_price;
            private List<LabelListBean> labelList;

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

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getOld_price() {
                return old_price;
            }

            public void setOld_price(BigDecimal old_price) {
                this.old_price = old_price;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            /**
             * Wraps one label name. An empty labelList means no labels, while null means the field
             * was never set.
             */
            public static class LabelListBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
