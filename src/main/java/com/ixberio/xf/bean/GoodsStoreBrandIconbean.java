/*
 * Holds a list of brands under data, each with an id, an icon, a name and an int mType flag. The
 * flag lives on the same objects the list returns, so setting it through setmType changes the
 * shared entries for everyone holding this list.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class GoodsStoreBrandIconbean extends BaseData {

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

            private int brandId;
            private String icon;
            private String name;
            // set on the phone: 1 marks the brand as chosen in the filter
            private int mType;

            /**
             * Unlike GoodsBrandListbean's brand entry, whose id is named id, this one uses
             * brandId, so the two types are not interchangeable.
             */
            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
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

            public int getmType() {
                return mType;
            }

            public void setmType(int mType) {
                this.mType = mType;
            }
        }
    }
}
