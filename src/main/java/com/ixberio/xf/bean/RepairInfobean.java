/*
 * Holds the full profile of one repair provider: BaseData plus a DataBean with name, image,
 * introduction, message, contact, address, company, service range, order amount, two star ratings,
 * a label string, a price and a list of LabelListBean tags. Label information exists in two forms,
 * the repairLabel string and labelList, and nothing here keeps them consistent. The classes store
 * and return values unchanged.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class RepairInfobean extends BaseData {

    /**
     * Null until set, so callers check it before reading the profile.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String repairName;
        private String repairImage;
        private String repairIntroduce;
        private String repairMessage;
        /**
         * Star ratings are doubles that read 0.0 when unset.
         */
        private double serviceStar;
        private String linkPhone;
        private String avatar;
        /**
         * id and repairId are separate fields with separate accessors; setting one does not change
         * the other.
         */
        private int id;
        private String detailAddress;
        private String companyName;
        private String serviceRange;
        /**
         * An int count that reads 0 when unset.
         */
        private int repairAmount;
        /**
         * Free-text label held apart from labelList; updating one does not update the other.
         */
        private String repairLabel;
        private double skillStar;
        /**
         * Null when never set, so iterate only after a null check.
         */
        private List<LabelListBean> labelList;
        /**
         * BigDecimal keeps the price exact; it is null when unset.
         */
        private BigDecimal repairPrice;
        private int repairId;
        public String getRepairLabel() {
            return repairLabel;
        }

        public void setRepairLabel(String repairLabel) {
            this.repairLabel = repairLabel;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getRepairAmount() {
            return repairAmount;
        }

        public void setRepairAmount(int repairAmount) {
            this.repairAmount = repairAmount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRepairImage() {
            return repairImage;
        }

        public void setRepairImage(String repairImage) {
            this.repairImage = repairImage;
        }

        public double getSkillStar() {
            return skillStar;
        }

        public void setSkillStar(double skillStar) {
            this.skillStar = skillStar;
        }

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public String getRepairMessage() {
            return repairMessage;
        }

        public void setRepairMessage(String repairMessage) {
            this.repairMessage = repairMessage;
        }

        public String getRepairIntroduce() {
            return repairIntroduce;
        }

        public void setRepairIntroduce(String repairIntroduce) {
            this.repairIntroduce = repairIntroduce;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public BigDecimal getRepairPrice() {
            return repairPrice;
        }

        public void setRepairPrice(BigDecimal repairPrice) {
            this.repairPrice = repairPrice;
        }

        public String getServiceRange() {
            return serviceRange;
        }

        public void setServiceRange(String serviceRange) {
            this.serviceRange = serviceRange;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * One tag in labelList: a name, an id and a labelStatus int, both ints reading 0 when
         * unset.
         */
        public static class LabelListBean {

            private String name;
            private int labelStatus;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLabelStatus() {
                return labelStatus;
            }

            public void setLabelStatus(int labelStatus) {
                this.labelStatus = labelStatus;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
