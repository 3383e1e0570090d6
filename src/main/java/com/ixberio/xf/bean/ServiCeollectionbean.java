/*
 * Holds a list of service records: the BaseData subclass carries a DataBean whose list holds
 * ServiCeollectionBean entries. Each entry keeps ids and counts as int, two ratings as double, a
 * price as BigDecimal, and text such as a name, phone and introduction as String. The classes only
 * store and return values; nothing here computes, rounds or validates them.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class ServiCeollectionbean extends BaseData{

    /**
     * Null until setData is called, and getData returns this same DataBean.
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
         * The getter returns the list passed to the setter, not a copy, or null if no list was
         * set.
         */
        private List<ServiCeollectionBean> serviCeollection;

        public List<ServiCeollectionBean> getServiCeollection() {
            return serviCeollection;
        }

        public void setServiCeollection(List<ServiCeollectionBean> serviCeollection) {
            this.serviCeollection = serviCeollection;
        }

        public static class ServiCeollectionBean {
            private String avatarUrl;
            private String name;
            /**
             * A double, as is skillStar, so a rating such as 4.5 is held exactly while a value
             * like 0.1 is only approximated; both read 0.0 when unset.
             */
            private double serviceStar;
            private int repairId;
            /**
             * Unlike the star ratings, the price is a BigDecimal, so it keeps exact decimal digits
             * and stays null, not zero, when never set.
             */
            private BigDecimal repairPrice;
            /**
             * Ids and counts here are ints that read 0 when unset, so an unset id cannot be told
             * apart from an id of 0.
             */
            private int serviceId;
            private int repairCount;
            private int roleType;
            private int storeId;
            private double skillStar;
            /**
             * Phone and introduction are plain strings with no format check.
             */
            private String repairPhone;
            private String repairIntroduce;


            public String getRepairPhone() {
                return repairPhone;
            }

            public void setRepairPhone(String repairPhone) {
                this.repairPhone = repairPhone;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getRepairIntroduce() {
                return repairIntroduce;
            }

            public void setRepairIntroduce(String repairIntroduce) {
                this.repairIntroduce = repairIntroduce;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getServiceStar() {
                return serviceStar;
            }

            public void setServiceStar(double serviceStar) {
                this.serviceStar = serviceStar;
            }

            public int getRepairId() {
                return repairId;
            }

            public void setRepairId(int repairId) {
                this.repairId = repairId;
            }

            public BigDecimal getRepairPrice() {
                return repairPrice;
            }

            public void setRepairPrice(BigDecimal repairPrice) {
                this.repairPrice = repairPrice;
            }

            public int getServiceId() {
                return serviceId;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public int getRepairCount() {
                return repairCount;
            }

            public void setRepairCount(int repairCount) {
                this.repairCount = repairCount;
            }

            public int getRoleType() {
                return roleType;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public double getSkillStar() {
                return skillStar;
            }

            public void setSkillStar(double skillStar) {
                this.skillStar = skillStar;
            }
        }
    }
}
