/*
 * Answer of one brand's page: company name, icon, brand label and introduction, plus the goods
 * list. Each goods entry carries its id, main image, name, an int price and a comma-separated
 * label string that callers split to get single tags.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class BrandGoodsbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Company fields are plain strings and any of them may be null.
         */
        private String companyName;
        private String companyIcon;
        private String brandLabel;
        private String introduction;
        /**
         * Null when the JSON omits it, so check before iterating.
         */
        private List<GoodsListBean> goodsList;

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

        public String getBrandLabel() {
            return brandLabel;
        }

        public void setBrandLabel(String brandLabel) {
            this.brandLabel = brandLabel;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            /**
             * Id used to open the goods; 0 when absent.
             */
            private int goodsId;
            private String mainImage;
            private String goodsName;
            // 0 or less means the price is negotiated
            private int goodsPirce;
            // comma-separated labels
            private String goodsLabel;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Here the price is an int, unlike the BigDecimal price in BrandListbean; a value of
             * 0, which an absent field also gives, counts as a negotiated price.
             */
            public int getGoodsPirce() {
                return goodsPirce;
            }

            public void setGoodsPirce(int goodsPirce) {
                this.goodsPirce = goodsPirce;
            }

            /**
             * Splitting on commas gives the tags, so "new,hot" yields the two labels new and hot.
             */
            public String getGoodsLabel() {
                return goodsLabel;
            }

            public void setGoodsLabel(String goodsLabel) {
                this.goodsLabel = goodsLabel;
            }
        }
    }
}
