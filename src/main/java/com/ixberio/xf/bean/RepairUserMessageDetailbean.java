/*
 * Holds the detail of one repair worker. DataBean wraps a single RepairListBean with ids, name,
 * avatar, price, contact phone, two counts, a label, a service range, an introduction, images, two
 * star ratings, a collection flag and a list of comments. Each CommentListBean carries the
 * commenter's name and avatar, a time string, text and images. Callers reach everything through
 * getData().getRepairList(), where either step yields null if not set, and then read fields by
 * getter. Nothing is validated or derived here.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class RepairUserMessageDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RepairListBean repairList;

        public RepairListBean getRepairList() {
            return repairList;
        }

        public void setRepairList(RepairListBean repairList) {
            this.repairList = repairList;
        }

        public static class RepairListBean {

            /**
             * One record carries both a repairId and a storeId as separate ints; each reads 0 when
             * absent.
             */
            private int repairId;
            private int storeId;
            private String repairName;
            private String avatar;
            /**
             * repairPrice is a BigDecimal, so an amount such as 12.50 keeps its exact decimal
             * digits without the rounding a double would bring. It is null, not zero, when absent,
             * so callers check it before calling compareTo or formatting it.
             */
            private BigDecimal repairPrice;
            private String linkPhone;
            /**
             * count and repairCount are plain ints with no relation enforced between them; each
             * reads 0 when absent.
             */
            private int count;
            private int repairCount;
            /**
             * repairLabel is a single String rather than a list, so any split into separate labels
             * happens outside this bean.
             */
            private String repairLabel;
            private String serviceRange;
            private String repairIntroduce;
            //图片，逗号分隔
            private String repairImage;
            /**
             * skillStar and serviceStar are doubles, and no range is enforced on them here.
             */
            private double skillStar;
            private double serviceStar;
            /**
             * An absent value reads as false; the getter takes the isX form for a boolean.
             */
            private boolean repairCollection;
            /**
             * May be null as well as empty. The getter returns the stored list itself, so a
             * caller's edits to it change this bean.
             */
            private List<CommentListBean> commentList;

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

            public String getRepairName() {
                return repairName;
            }

            public void setRepairName(String repairName) {
                this.repairName = repairName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public BigDecimal getRepairPrice() {
                return repairPrice;
            }

            public void setRepairPrice(BigDecimal repairPrice) {
                this.repairPrice = repairPrice;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getRepairCount() {
                return repairCount;
            }

            public void setRepairCount(int repairCount) {
                this.repairCount = repairCount;
            }

            public String getRepairLabel() {
                return repairLabel;
            }

            public void setRepairLabel(String repairLabel) {
                this.repairLabel = repairLabel;
            }

            public String getServiceRange() {
                return serviceRange;
            }

            public void setServiceRange(String serviceRange) {
                this.serviceRange = serviceRange;
            }

            public String getRepairIntroduce() {
                return repairIntroduce;
            }

            public void setRepairIntroduce(String repairIntroduce) {
                this.repairIntroduce = repairIntroduce;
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

            public double getServiceStar() {
                return serviceStar;
            }

            public void setServiceStar(double serviceStar) {
                this.serviceStar = serviceStar;
            }

            public boolean isRepairCollection() {
                return repairCollection;
            }

            public void setRepairCollection(boolean repairCollection) {
                this.repairCollection = repairCollection;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * One comment on the worker; it holds no link back to the RepairListBean whose list
             * contains it.
             */
            public static class CommentListBean {

                private String userName;
                private String userAvatar;
                /**
                 * createTime is kept as an unparsed String.
                 */
                private String createTime;
                private String content;
                //图片，逗号分隔
                private String image;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserAvatar() {
                    return userAvatar;
                }

                public void setUserAvatar(String userAvatar) {
                    this.userAvatar = userAvatar;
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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
