/*
 * Models a three-level category tree: a list of level-one categories, each named and holding
 * level-two categories, each of which may hold level-three categories. Level-two and level-three
 * entries carry an int id plus a name, while level-one entries carry only a name. A reader walks
 * data, then the level-one list, then each level-two list, then each level-three list. Any list is
 * null until its setter runs, so each step needs its own null check.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class GoodsCategoryLevelbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Root of the tree; the getter returns this same list object, so edits made through it
         * change this bean's tree.
         */
        private List<GoodsCategoryLevelOneListBean> goodsCategoryLevelOneList;

        public List<GoodsCategoryLevelOneListBean> getGoodsCategoryLevelOneList() {
            return goodsCategoryLevelOneList;
        }

        public void setGoodsCategoryLevelOneList(List<GoodsCategoryLevelOneListBean> goodsCategoryLevelOneList) {
            this.goodsCategoryLevelOneList = goodsCategoryLevelOneList;
        }

        /**
         * A level-one node has no id field, so it can be told apart from its siblings only by its
         * name or its position in the list.
         */
        public static class GoodsCategoryLevelOneListBean {

            private String name;
            private List<GoodsCategoryLevelTwoListBean> goodsCategoryLevelTwoList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<GoodsCategoryLevelTwoListBean> getGoodsCategoryLevelTwoList() {
                return goodsCategoryLevelTwoList;
            }

            public void setGoodsCategoryLevelTwoList(List<GoodsCategoryLevelTwoListBean> goodsCategoryLevelTwoList) {
                this.goodsCategoryLevelTwoList = goodsCategoryLevelTwoList;
            }

            public static class GoodsCategoryLevelTwoListBean {

                /**
                 * An int that reads 0 when never set, so an entry whose id was not filled can't be
                 * told apart from one whose real id is 0.
                 */
                private int goodsCategoryTwoId;
                private String name;
                // empty when the level-two category has no children
                private List<GoodsCategoryLevelThreeListBean> goodsCategoryLevelThreeList;

                public int getGoodsCategoryTwoId() {
                    return goodsCategoryTwoId;
                }

                public void setGoodsCategoryTwoId(int goodsCategoryTwoId) {
                    this.goodsCategoryTwoId = goodsCategoryTwoId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<GoodsCategoryLevelThreeListBean> getGoodsCategoryLevelThreeList() {
                    return goodsCategoryLevelThreeList;
                }

                public void setGoodsCategoryLevelThreeList(List<GoodsCategoryLevelThreeListBean> goodsCategoryLevelThreeList) {
                    this.goodsCategoryLevelThreeList = goodsCategoryLevelThreeList;
                }

                /**
                 * Leaf of the tree: it holds no list of its own, so nesting ends at three levels.
                 */
                public static class GoodsCategoryLevelThreeListBean {

                    private int goodsCategoryThreeId;
                    private String name;

                    public int getGoodsCategoryThreeId() {
                        return goodsCategoryThreeId;
                    }

                    public void setGoodsCategoryThreeId(int goodsCategoryThreeId) {
                        this.goodsCategoryThreeId = goodsCategoryThreeId;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
