/*
 * Holds a list of home page entries under data, each with an int id, a name and an icon string;
 * values are stored and returned as given.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class HomeTypelistbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Entries stay in the order the list was set in; nothing here sorts or removes duplicates.
         */
        private List<HomePageListBean> homePageList;

        public List<HomePageListBean> getHomePageList() {
            return homePageList;
        }

        public void setHomePageList(List<HomePageListBean> homePageList) {
            this.homePageList = homePageList;
        }

        public static class HomePageListBean {

            /**
             * Reads 0 when never set, so 0 can't be told apart from a real id of 0.
             */
            private int homePageId;
            private String name;
            private String icon;

            public int getHomePageId() {
                return homePageId;
            }

            public void setHomePageId(int homePageId) {
                this.homePageId = homePageId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
