/*
 * Holds the detail of one news entry: the outer class, which extends BaseData, keeps a DataBean
 * whose single NewsListBean carries the title, author, time, content, read and like counts, and
 * two boolean flags for collected and praised. Accessors only store and return, so unset text
 * reads null, counts read 0 and flags read false.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class NewsDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //单条资讯，不是列表
        private NewsListBean newsList;

        /**
         * Returns one object, not a List, despite the plural-sounding name; it stays null until
         * set.
         */
        public NewsListBean getNewsList() {
            return newsList;
        }

        public void setNewsList(NewsListBean newsList) {
            this.newsList = newsList;
        }

        public static class NewsListBean {

            private String name;
            private String author;
            private String createTime;
            private String content;
            /**
             * Both counts are int, so an unset count reads 0 and cannot be told apart from a real
             * zero.
             */
            private int newsCountRead;
            private int newsCountLike;
            private boolean newsCollection;
            private boolean isPraise;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getNewsCountRead() {
                return newsCountRead;
            }

            public void setNewsCountRead(int newsCountRead) {
                this.newsCountRead = newsCountRead;
            }

            public int getNewsCountLike() {
                return newsCountLike;
            }

            public void setNewsCountLike(int newsCountLike) {
                this.newsCountLike = newsCountLike;
            }

            /**
             * Reads false when unset, the same as not collected.
             */
            public boolean isNewsCollection() {
                return newsCollection;
            }

            public void setNewsCollection(boolean newsCollection) {
                this.newsCollection = newsCollection;
            }

            /**
             * Because the boolean field is itself named isPraise, its accessors are isIsPraise and
             * setIsPraise. Renaming the field changes these method names.
             */
            public boolean isIsPraise() {
                return isPraise;
            }

            public void setIsPraise(boolean isPraise) {
                this.isPraise = isPraise;
            }
        }
    }
}
