/*
 * Wraps one page of repair-person results: BaseData plus a DataBean holding a hasMore flag and a
 * list of StoreRepairUserListBean entries. Each entry carries a name, avatar, introduction, price,
 * order count, two star ratings, label text, two ids and a phone. Values are stored and returned
 * unchanged, and the list getter hands back the stored list object, not a copy.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class LookRepairbean extends BaseData {

    /**
     * Null until set; read getData() with a null check.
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
         * Stored apart from the list and false when never set.
         */
        private boolean hasMore;
        /**
         * Null when never set, so callers check it before iterating.
         */
        private List<StoreRepairUserListBean> storeRepairUserList;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<StoreRepairUserListBean> getStoreRepairUserList() {
            return storeRepairUserList;
        }

        public void setStoreRepairUserList(List<StoreRepairUserListBean> storeRepairUserList) {
            this.storeRepairUserList = storeRepairUserList;
        }

        public static class StoreRepairUserListBean {

            private String name;
            private String avatarUrl;
            private String repairIntroduce;
            /**
             * BigDecimal keeps the price exact, without the binary rounding a double would add; it
             * is null when never set, so formatting it needs a null check.
             */
            private BigDecimal repairPrice;
            private int repairCount;
            /**
             * Ratings are doubles reading 0.0 when unset; compare them with a tolerance rather
             * than ==.
             */
            private double serviceStar;
            private double skillStar;
            private String repairLabel;
            /**
             * repairId and storeId are separate ids; both read 0 when unset.
             */
            private int repairId;
            private int storeId;
            private String repairPhone;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRepairIntroduce() {
                return repairIntroduce;
            }

            public void setRepairIntroduce(String repairIntroduce) {
                this.repairIntroduce = repairIntroduce;
            }

            public BigDecimal getRepairPrice() {
                return repairPrice;
            }

            public void setRepairPrice(BigDecimal repairPrice) {
                this.repairPrice = repairPrice;
            }

            public int getRepairCount() {
                return repairCount;
            }

            public void setRepairCount(int repairCount) {
                this.repairCount = repairCount;
            }

            public double getServiceStar() {
                return serviceStar;
            }

            public void setServiceStar(double serviceStar) {
                this.serviceStar = serviceStar;
            }

            public double getSkillStar() {
                return skillStar;
            }

            public void setSkillStar(double skillStar) {
                this.skillStar = skillStar;
            }

            public String getRepairLabel() {
                return repairLabel;
            }

            public void setRepairLabel(String repairLabel) {
                this.repairLabel = repairLabel;
            }

            public int getRepairId() {
                return repairId;
            }

            public void setRepairId(int repairId) {
                this.repairId = repairId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getRepairPhone() {
                return repairPhone;
            }

            public void setRepairPhone(String repairPhone) {
                this.repairPhone = repairPhone;
            }

        }
    }
}
