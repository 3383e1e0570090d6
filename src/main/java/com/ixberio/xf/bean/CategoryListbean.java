/*
 * Holds the response for a two-level category list plus advertisement images. DataBean carries
 * categoryList and advertisementList. Each CategoryListBean has a name, a selection marker set on
 * the phone and its childrenList, and each ChildrenListBean gives a subcategory's id and name.
 * Top-level categories carry no id in this file; only the children do.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class CategoryListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both lists are null if never set, so check each one before iterating.
         */
        private List<CategoryListBean> categoryList;
        private List<AdvertisementListBean> advertisementList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public List<AdvertisementListBean> getAdvertisementList() {
            return advertisementList;
        }

        public void setAdvertisementList(List<AdvertisementListBean> advertisementList) {
            this.advertisementList = advertisementList;
        }

        public static class CategoryListBean {

            private String name;
            // set on the phone: 1 marks the selected category
            private int mType;
            private List<ChildrenListBean> childrenList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The accessors are named getmType and setmType, with a lowercase m to match the field
             * as written. The field defaults to 0, so a category that was never marked is not the
             * selected one.
             */
            public int getmType() {
                return mType;
            }

            public void setmType(int mType) {
                this.mType = mType;
            }

            public List<ChildrenListBean> getChildrenList() {
                return childrenList;
            }

            public void setChildrenList(List<ChildrenListBean> childrenList) {
                this.childrenList = childrenList;
            }

            public static class ChildrenListBean {

                /**
                 * This is the only numeric key in the file, and it reads 0 when never set.
                 */
                private int id;
                private String name;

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
            }
        }

        /**
         * One advertisement, reduced to its image text, with no link or id alongside it.
         */
        public static class AdvertisementListBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
