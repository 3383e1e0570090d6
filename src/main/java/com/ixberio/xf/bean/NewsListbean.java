/*
 * Holds a list of news summaries: the outer class, which extends BaseData, keeps one DataBean
 * whose newsList holds entries with an id, title, image, time and read count. Each accessor only
 * stores or returns its field, so unset text reads null and numbers read 0.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class NewsListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unset, this reads null rather than an empty list, so check it before iterating.
         */
        private List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        public static class NewsListBean {

            private int newsId;
            private String name;
            private String image;
            /**
             * Kept as a String; no date format is parsed or enforced here.
             */
            private String newsTime;
            private int newsCountRead;

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getNewsTime() {
                return newsTime;
            }

            public void setNewsTime(String newsTime) {
                this.newsTime = newsTime;
            }

            /**
             * Returns 0 for an entry whose count was never set.
             */
            public int getNewsCountRead() {
                return newsCountRead;
            }

            public void setNewsCountRead(int newsCountRead) {
                this.newsCountRead = newsCountRead;
            }
        }
    }
}
