/*
 * Holds a list of search terms under data, each an int id and its text.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class HotSearchbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //热门搜索词
        private List<HotSearchListBean> hotSearchList;

        /**
         * Returns the stored list itself, in the order it was set; null until setHotSearchList
         * runs.
         */
        public List<HotSearchListBean> getHotSearchList() {
            return hotSearchList;
        }

        public void setHotSearchList(List<HotSearchListBean> hotSearchList) {
            this.hotSearchList = hotSearchList;
        }

        public static class HotSearchListBean {
            private int id;
            /**
             * The term's text; the id beside it is an int that defaults to 0.
             */
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
