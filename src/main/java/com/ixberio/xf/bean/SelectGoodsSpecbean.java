/*
 * Holds two lists under getData: spec groups, each a name with its values, and goods spec entries
 * that carry only an image. The two lists are stored side by side, and nothing here links an entry
 * in one to an entry in the other.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SelectGoodsSpecbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry pairs a spec name with its list of values, so a name with three values offers
         * three choices.
         */
        private List<SpecListBean> specList;
        private List<GoodsSpecListBean> goodsSpecList;

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        public List<GoodsSpecListBean> getGoodsSpecList() {
            return goodsSpecList;
        }

        public void setGoodsSpecList(List<GoodsSpecListBean> goodsSpecList) {
            this.goodsSpecList = goodsSpecList;
        }

        public static class SpecListBean {

            private String name;
            // 该规格的可选值，规格弹窗逐个列出
            private List<String> valueList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getValueList() {
                return valueList;
            }

            public void setValueList(List<String> valueList) {
                this.valueList = valueList;
            }
        }

        /**
         * Carries only an image address; no spec id or value is kept with it.
         */
        public static class GoodsSpecListBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
