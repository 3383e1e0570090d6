/*
 * Carries the detail result for a single exhibition: BaseData plus a DataBean with its text
 * content, author, creation time, read and like counts, and several status, type and flag fields.
 * The types only store and return the values set on them.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class ExhibitionDetailsbean extends BaseData {

    /**
     * Null until set, so callers check it before reading the payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String author;
        private String createTime;
        /**
         * Counts and type or status codes are ints and read 0 when unset, so an unset value cannot
         * be told from a real 0.
         */
        private int exhibitionCollectionLike;
        private int exhibitionCountRead;
        private int watchType;
        private int exhibitionId;
        private String content;
        private String name;
        private boolean hasCollection;
        private int status;
        /**
         * Because the field is named isPraise, its accessors are isIsPraise and setIsPraise rather
         * than isPraise.
         */
        private boolean isPraise;
        private int joinType;
        /**
         * An int here, whereas ExhibitionDetailbean keeps signUp as a nullable Integer; copying
         * from that one into this needs a null check.
         */
        private int signUp;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getExhibitionCountRead() {
            return exhibitionCountRead;
        }

        public void setExhibitionCountRead(int exhibitionCountRead) {
            this.exhibitionCountRead = exhibitionCountRead;
        }

        public int getExhibitionCollectionLike() {
            return exhibitionCollectionLike;
        }

        public void setExhibitionCollectionLike(int exhibitionCollectionLike) {
            this.exhibitionCollectionLike = exhibitionCollectionLike;
        }

        public int getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(int exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public boolean isHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(boolean hasCollection) {
            this.hasCollection = hasCollection;
        }

        public boolean isIsPraise() {
            return isPraise;
        }

        public void setIsPraise(boolean isPraise) {
            this.isPraise = isPraise;
        }

        public int getJoinType() {
            return joinType;
        }

        public void setJoinType(int joinType) {
            this.joinType = joinType;
        }

        public int getWatchType() {
            return watchType;
        }

        public void setWatchType(int watchType) {
            this.watchType = watchType;
        }

        public int getSignUp() {
            return signUp;
        }

        public void setSignUp(int signUp) {
            this.signUp = signUp;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
