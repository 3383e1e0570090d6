/*
 * Answer of the advertisement list: each entry has an image and a link made of a type and an id,
 * which together pick what the ad opens.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class AdvertisementListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the JSON omits the list; an empty array gives an empty list.
         */
        private List<AdvertisementListBean> advertisementList;

        public List<AdvertisementListBean> getAdvertisementList() {
            return advertisementList;
        }

        public void setAdvertisementList(List<AdvertisementListBean> advertisementList) {
            this.advertisementList = advertisementList;
        }

        public static class AdvertisementListBean {

            // 0 goods detail, 1 article detail
            private int linkType;
            /**
             * Id of the goods or article chosen by linkType; it only has meaning read together
             * with that type.
             */
            private int linkId;
            /**
             * The image string exactly as sent, with no checks here.
             */
            private String image;

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public int getLinkId() {
                return linkId;
            }

            public void setLinkId(int linkId) {
                this.linkId = linkId;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
