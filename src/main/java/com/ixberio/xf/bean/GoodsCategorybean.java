/*
 * Holds a flat list of goods categories under data, each with an int id, a name and an int flag.
 * Only plain getters and setters exist. Nothing here keeps at most one entry flagged, so a caller
 * that marks one category must clear the others itself.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class GoodsCategorybean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GoodsCategoryListBean> goodsCategoryList;

        public List<GoodsCategoryListBean> getGoodsCategoryList() {
            return goodsCategoryList;
        }

        public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
            this.goodsCategoryList = goodsCategoryList;
        }

        public static class GoodsCategoryListBean {

            private int goodsCategoryId;
            private String goodsCategoryName;
            // set on the phone: 1 marks the selected category
            private int type;

            public String getGoodsCategoryName() {
                return goodsCategoryName;
            }

            public void setGoodsCategoryName(String goodsCategoryName) {
                this.goodsCategoryName = goodsCategoryName;
            }

            public int getGoodsCategoryId() {
                return goodsCategoryId;
            }

            public void setGoodsCategoryId(int goodsCategoryId) {
                this.goodsCategoryId = goodsCategoryId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
