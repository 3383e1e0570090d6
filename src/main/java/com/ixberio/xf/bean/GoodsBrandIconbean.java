/*
 * Holds a brand-list response. DataBean wraps brandList, and each BrandListBean gives a brand id,
 * its store id, an icon and a name.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class GoodsBrandIconbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BrandListBean> brandList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public static class BrandListBean {

            /**
             * The brand id is kept apart from storeId because a brand may have no store.
             */
            private int brandId;
            // -1 when the brand has no store
            private int storeId;
            private String icon;
            private String name;

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            /**
             * For example, a storeId of -1 means no store, so a check for -1 must come before
             * using the value as a store id. Note that an unset field reads 0, not -1.
             */
            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
