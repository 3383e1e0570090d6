/*
 * Holds the reply to NetApi's selectVip: the VIP plans on offer, each with an id, a name and a
 * price, listed under data.selectVip.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectVipbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; there is one element per plan.
         */
        private List<SelectVipBean> selectVip;

        public List<SelectVipBean> getSelectVip() {
            return selectVip;
        }

        public void setSelectVip(List<SelectVipBean> selectVip) {
            this.selectVip = selectVip;
        }

        public static class SelectVipBean {

            private int id;
            private String name;
            /**
             * Price as BigDecimal, so an amount like 99.90 keeps its exact decimal value.
             */
            private BigDecimal price;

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

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }
        }
    }
}
