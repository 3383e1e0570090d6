/*
 * Holds one exhibition page result: the inherited BaseData part plus a DataBean payload with the
 * exhibition's name, times, address, status and background image, and a list of
 * HotExhibitionListBean entries with company, booth and collection details. All types are plain
 * holders whose getters return exactly what the setters stored, with no checks or copying, so a
 * caller that changes the returned list changes the bean's own list.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class ExhibitionDetailbean extends BaseData {

    /**
     * Null until setData is called, so callers must check it before reading any payload value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String backgroundImage;
        /**
         * Primitive, so it reads 0 when never set, which cannot be told apart from a stored 0.
         */
        private int hotExhibitionStatus;
        /**
         * False when never set; it is stored apart from hotExhibitionList and not derived from its
         * size.
         */
        private boolean hasMore;
        private String name;
        private int hotExhibitionId;
        /**
         * Start and end times are raw strings; nothing here parses them or checks that start
         * precedes end.
         */
        private String exhibition_start_time;
        private String exhibition_end_time;
        /**
         * Null, not empty, when never set, so iterating it without a null check throws
         * NullPointerException.
         */
        private List<HotExhibitionListBean> hotExhibitionList;
        private String hotExhibitionTime;
        private String hotExhibitionAddress;
        /**
         * A boxed Integer unlike the int fields, so it stays null when never set and unboxing the
         * getter's result into an int then throws NullPointerException.
         */
        private Integer signUp;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public Integer getSignUp() {
            return signUp;
        }

        public void setSignUp(Integer signUp) {
            this.signUp = signUp;
        }

        public int getHotExhibitionStatus() {
            return hotExhibitionStatus;
        }

        public void setHotExhibitionStatus(int hotExhibitionStatus) {
            this.hotExhibitionStatus = hotExhibitionStatus;
        }

        public String getHotExhibitionTime() {
            return hotExhibitionTime;
        }

        public void setHotExhibitionTime(String hotExhibitionTime) {
            this.hotExhibitionTime = hotExhibitionTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHotExhibitionAddress() {
            return hotExhibitionAddress;
        }

        public void setHotExhibitionAddress(String hotExhibitionAddress) {
            this.hotExhibitionAddress = hotExhibitionAddress;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getExhibition_start_time() {
            return exhibition_start_time;
        }

        public void setExhibition_start_time(String exhibition_start_time) {
            this.exhibition_start_time = exhibition_start_time;
        }

        public String getExhibition_end_time() {
            return exhibition_end_time;
        }

        public void setExhibition_end_time(String exhibition_end_time) {
            this.exhibition_end_time = exhibition_end_time;
        }

        public int getHotExhibitionId() {
            return hotExhibitionId;
        }

        public void setHotExhibitionId(int hotExhibitionId) {
            this.hotExhibitionId = hotExhibitionId;
        }

        public List<HotExhibitionListBean> getHotExhibitionList() {
            return hotExhibitionList;
        }

        public void setHotExhibitionList(List<HotExhibitionListBean> hotExhibitionList) {
            this.hotExhibitionList = hotExhibitionList;
        }

        /**
         * One entry of hotExhibitionList; storeId and userType read 0 and hasCollection reads
         * false when unset.
         */
        public static class HotExhibitionListBean {

            private String image;
            /**
             * Capitalised Introduce and lowercase introduction are two distinct fields with
             * separate accessors; setting one leaves the other unchanged.
             */
            private String Introduce;
            private boolean hasCollection;
            private String companyName;
            private String companyIcon;
            private int storeId;
            private int userType;
            private String boothNumber;
            private String introduction;

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getBoothNumber() {
                return boothNumber;
            }

            public void setBoothNumber(String boothNumber) {
                this.boothNumber = boothNumber;
            }

            public String getIntroduce() {
                return Introduce;
            }

            /**
             * Without a this. prefix the assignment still reaches the field, because Introduce
             * differs in case from the parameter introduce.
             */
            public void setIntroduce(String introduce) {
                Introduce = introduce;
            }

            public boolean isHasCollection() {
                return hasCollection;
            }

            public void setHasCollection(boolean hasCollection) {
                this.hasCollection = hasCollection;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyIcon() {
                return companyIcon;
            }

            public void setCompanyIcon(String companyIcon) {
                this.companyIcon = companyIcon;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }
        }
    }
}
