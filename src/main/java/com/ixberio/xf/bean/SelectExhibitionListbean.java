/*
 * Wraps a list of exhibition news entries under getData, each with an id, a name, an author and
 * one string of image addresses. All members are plain accessors, so any splitting of the image
 * string or null checks happen outside this class.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectExhibitionListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter returns the same list object that was stored, and it is null until
         * setExhibitionList is called.
         */
        private List<ExhibitionListBean> exhibitionList;

        public List<ExhibitionListBean> getExhibitionList() {
            return exhibitionList;
        }

        public void setExhibitionList(List<ExhibitionListBean> exhibitionList) {
            this.exhibitionList = exhibitionList;
        }

        public static class ExhibitionListBean {

            private int exhibitionNewsId;
            private String exhibitionNewsName;
            private String exhibitionNewsAuthor;
            // 逗号分隔的图片地址
            private String exhibitionNewsImage;

            public int getExhibitionNewsId() {
                return exhibitionNewsId;
            }

            public void setExhibitionNewsId(int exhibitionNewsId) {
                this.exhibitionNewsId = exhibitionNewsId;
            }

            public String getExhibitionNewsName() {
                return exhibitionNewsName;
            }

            public void setExhibitionNewsName(String exhibitionNewsName) {
                this.exhibitionNewsName = exhibitionNewsName;
            }

            public String getExhibitionNewsAuthor() {
                return exhibitionNewsAuthor;
            }

            public void setExhibitionNewsAuthor(String exhibitionNewsAuthor) {
                this.exhibitionNewsAuthor = exhibitionNewsAuthor;
            }

            /**
             * Returns the raw string, so "a.jpg,b.jpg" stands for two images and a string with no
             * comma stands for one; a null value is returned as null, not as an empty string.
             */
            public String getExhibitionNewsImage() {
                return exhibitionNewsImage;
            }

            public void setExhibitionNewsImage(String exhibitionNewsImage) {
                this.exhibitionNewsImage = exhibitionNewsImage;
            }
        }
    }
}
