/*
 * Holds a user's collected items: the outer class, which extends BaseData, keeps one DataBean.
 * That DataBean's newsCollection list holds entries with an id, a kind, a name, an image and an
 * author. Accessors only store and return, so missing data reads as null or 0.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class NewsCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<NewsCollectionBean> newsCollection;

        public List<NewsCollectionBean> getNewsCollection() {
            return newsCollection;
        }

        public void setNewsCollection(List<NewsCollectionBean> newsCollection) {
            this.newsCollection = newsCollection;
        }

        public static class NewsCollectionBean {

            /**
             * Entries of both kinds listed on type share one list, so type tells which kind this
             * id refers to.
             */
            private int newsId;
            //1 资讯 2 展会
            private int type;
            private String name;
            private String image;
            private String author;

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            /**
             * An unset value reads 0, which matches neither listed kind.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }
    }
}
