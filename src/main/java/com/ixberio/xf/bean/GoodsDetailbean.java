/*
 * Describes one goods item for a detail page: data holds a single GoodsBean with ids, text, media,
 * prices, maker and brand, store location and phone, status flags, the detail body, labels and one
 * embedded comment. Field names mix snake_case and camelCase. The add_type flag decides how detail
 * must be read. The bean holds at most one comment, while commentListSize carries the count
 * separately, so the two must be read together.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single goods object rather than a list; null until set, so callers check it before
         * reading any field.
         */
        private GoodsBean goods;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private int id;
            /**
             * Links the goods to its store as an int; reads 0 when never set.
             */
            private int store_id;
            private String name;
            private String introduce;
            /**
             * A single image string, kept separate from the comma-separated image list below, so
             * it can be used without splitting.
             */
            private String main_image;
            // comma-separated image URLs
            private String image;
            private String video;
            /**
             * Both prices are BigDecimal and may be null; e.g. price 80.00 beside old_price
             * 100.00, compared with compareTo, since equals also compares scale and treats 100.0
             * and 100.00 as unequal.
             */
            private BigDecimal price;
            private BigDecimal old_price;
            private String qrcode;
            private String manufacturer;
            private String brandName;
            private String brandIcon;
            private String province;
            private String city;
            private String storePhone;
            /**
             * Plain int flag with no meaning fixed in this class; 0 when not set.
             */
            private int vipStatus;
            // 1 collected, 0 not
            private int collectionStatus;
            // 1 detail is HTML, 2 detail is comma-separated image URLs
            private int add_type;
            /**
             * Read according to add_type: with add_type 2, "x.jpg,y.jpg" splits into two image
             * URLs, while with add_type 1 the whole string is one HTML body; an unset add_type of
             * 0 matches neither case.
             */
            private String detail;
            /**
             * Each label is a bean holding only a name; the list is null until set.
             */
            private List<LabelListBean> labelList;
            // the latest comment, or null
            private CommentListBean commentList;
            /**
             * A count kept apart from the single embedded comment, e.g. 12 here with one comment
             * object, so any displayed total must come from this field, not from the comment.
             */
            private int commentListSize;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getOld_price() {
                return old_price;
            }

            public void setOld_price(BigDecimal old_price) {
                this.old_price = old_price;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public int getVipStatus() {
                return vipStatus;
            }

            public void setVipStatus(int vipStatus) {
                this.vipStatus = vipStatus;
            }

            public int getCollectionStatus() {
                return collectionStatus;
            }

            public void setCollectionStatus(int collectionStatus) {
                this.collectionStatus = collectionStatus;
            }

            public int getAdd_type() {
                return add_type;
            }

            public void setAdd_type(int add_type) {
                this.add_type = add_type;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            /**
             * Hands back one comment object, not a list, even though the getter's name says list.
             */
            public CommentListBean getCommentList() {
                return commentList;
            }

            public void setCommentList(CommentListBean commentList) {
                this.commentList = commentList;
            }

            public int getCommentListSize() {
                return commentListSize;
            }

            public void setCommentListSize(int commentListSize) {
                this.commentListSize = commentListSize;
            }

            /**
             * Holds only a name, so two labels with the same name can't be told apart.
             */
            public static class LabelListBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Has the same four fields as the comment bean in GoodsCommentListbean but no image
             * field; the two are separate types, so one can't be assigned to the other.
             */
            public static class CommentListBean {

                private String avatar_url;
                private String nickname;
                private String createTime;
                private String content;

                public String getAvatar_url() {
                    return avatar_url;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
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
            }
        }
    }
}
