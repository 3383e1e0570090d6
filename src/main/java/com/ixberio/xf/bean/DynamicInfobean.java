/*
 * Holds the detail of one posted item. DataBean carries its name, content text and an image
 * string.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class DynamicInfobean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String content;
        // comma-separated image URLs, or null
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * For example, "x.png,y.png" yields two URLs after splitting on commas. Check for null
         * first, because split on null throws NullPointerException.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
