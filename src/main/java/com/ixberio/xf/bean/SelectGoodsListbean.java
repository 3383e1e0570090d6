/*
 * Holds a list of categories under getData, each with an id, a name and a local selection flag
 * kept beside the response fields.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectGoodsListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter returns the stored list object, so flipping mType on an entry through this
         * list changes the entry that every holder sees.
         */
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean {

            private int id;
            private String name;
            // 本地选中状态：1 选中 0 未选中
            private int mType;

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

            /**
             * An int field starts at 0, so this reads 0 (unselected) until setmType(1) is called.
             */
            public int getmType() {
                return mType;
            }

            public void setmType(int mType) {
                this.mType = mType;
            }
        }
    }
}
