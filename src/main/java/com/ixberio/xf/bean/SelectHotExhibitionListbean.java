/*
 * Holds one page of an exhibition list: the BaseData subclass carries a DataBean, which pairs a
 * hasMore flag with a list of HotExhibitionListBean entries. Each entry is a flat set of fields
 * with plain getters and setters. No method computes or checks anything, so values come out
 * exactly as they were set.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectHotExhibitionListbean  extends BaseData{

    /**
     * Null until setData runs, and getData hands back this same object, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    public static class DataBean {
        /**
         * Defaults to false, so a DataBean whose setter was never called reports no further pages.
         */
        private boolean hasMore;
        /**
         * Stored by reference: setHotExhibitionList keeps the caller's list, and later changes to
         * that list show through getHotExhibitionList.
         */
        private List<HotExhibitionListBean> hotExhibitionList;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<HotExhibitionListBean> getHotExhibitionList() {
            return hotExhibitionList;
        }

        public void setHotExhibitionList(List<HotExhibitionListBean> hotExhibitionList) {
            this.hotExhibitionList = hotExhibitionList;
        }

        public static class HotExhibitionListBean {
            /**
             * Address, image and time are kept as raw strings; nothing here parses the time or
             * checks the image value.
             */
            private String exhibitionAddress;
            private int exhibitionCount;
            private int exhibitionId;
            private String exhibitionImage;
            private String exhibitionName;
            /**
             * An int with no defined range or named values in this code; an unset entry reads 0
             * here, as it does for exhibitionCount and exhibitionId.
             */
            private int exhibitionStatus;
            private String exhibitionTime;


            public String getExhibitionName() {
                return exhibitionName;
            }

            public void setExhibitionName(String exhibitionName) {
                this.exhibitionName = exhibitionName;
            }

            public String getExhibitionTime() {
                return exhibitionTime;
            }

            public void setExhibitionTime(String exhibitionTime) {
                this.exhibitionTime = exhibitionTime;
            }

            public String getExhibitionAddress() {
                return exhibitionAddress;
            }

            public void setExhibitionAddress(String exhibitionAddress) {
                this.exhibitionAddress = exhibitionAddress;
            }

            public String getExhibitionImage() {
                return exhibitionImage;
            }

            public void setExhibitionImage(String exhibitionImage) {
                this.exhibitionImage = exhibitionImage;
            }

            public int getExhibitionStatus() {
                return exhibitionStatus;
            }

            public void setExhibitionStatus(int exhibitionStatus) {
                this.exhibitionStatus = exhibitionStatus;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }

            public int getExhibitionCount() {
                return exhibitionCount;
            }

            public void setExhibitionCount(int exhibitionCount) {
                this.exhibitionCount = exhibitionCount;
            }
        }
    }
}
