package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.math.BigDecimal;
import java.util.List;

public class SelectBrandListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BrandListBean> brandList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public static class BrandListBean {

            private int storeId;
            private String companyIcon;
            private String companyName;
            private String introduction;
            private String brandGoodsImage;
            // 0 收起 1 展开，由列表页切换
            private int type;
            private List<BrandGoodsListBean> brandGoodsList;

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getCompanyIcon() {
                return companyIcon;
            }

            public void setCompanyIcon(String companyIcon) {
                this.companyIcon = companyIcon;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getBrandGoodsImage() {
                return brandGoodsImage;
            }

            public void setBrandGoodsImage(String brandGoodsImage) {
                this.brandGoodsImage = brandGoodsImage;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<BrandGoodsListBean> getBrandGoodsList() {
                return brandGoodsList;
            }

            public void setBrandGoodsList(List<BrandGoodsListBean> brandGoodsList) {
                this.brandGoodsList = brandGoodsList;
            }

            public static class BrandGoodsListBean {

                private int goodsId;
                private String mainImage;
                private String goodsName;
                private BigDecimal goodsPirce;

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

                public BigDecimal getGoodsPirce() {
                    return goodsPirce;
                }

                public void setGoodsPirce(BigDecimal goodsPirce) {
                    this.goodsPirce = goodsPirce;
                }
            }
        }
    }
}
