package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class GoodsCollectionbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GoodsCollectionBean> goodsCollection;

        public List<GoodsCollectionBean> getGoodsCollection() {
            return goodsCollection;
        }

        public void setGoodsCollection(List<GoodsCollectionBean> goodsCollection) {
            this.goodsCollection = goodsCollection;
        }

        public static class GoodsCollectionBean {

            private int goodsId;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
