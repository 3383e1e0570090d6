/*
 * Holds the list of news categories: the outer class, which extends BaseData, keeps one DataBean
 * whose newsTypeList holds entries with an id, a name and a selection marker. Accessors only store
 * and return.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class NewsTypeListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads null until set; no empty default is created.
         */
        private List<NewsTypeListBean> newsTypeList;

        public List<NewsTypeListBean> getNewsTypeList() {
            return newsTypeList;
        }

        public void setNewsTypeList(List<NewsTypeListBean> newsTypeList) {
            this.newsTypeList = newsTypeList;
        }

        public static class NewsTypeListBean {

            private int newTypeId;
            private String name;
            //1 选中的分类，由页面设置
            private int type;

            public int getNewTypeId() {
                return newTypeId;
            }

            public void setNewTypeId(int newTypeId) {
                this.newTypeId = newTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Defaults to 0, so a newly built entry is not marked as the selected category until a
             * page sets it to 1.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
