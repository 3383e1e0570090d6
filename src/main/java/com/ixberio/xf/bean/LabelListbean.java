/*
 * Holds a list of labels under data, each with a name, an id and an int type flag. Unlike the
 * other beans here, entries can also be built directly with a three-argument constructor.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class LabelListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            //0 未选 1 已选，由页面设置
            private int type;
            private int id;

            /**
             * Declaring the three-argument constructor removes Java's default one, so this
             * constructor is needed by any code that creates an empty entry and fills it through
             * setters.
             */
            public ListBean() {
            }

            /**
             * Sets all three fields at once in the order name, type, id, e.g. new ListBean("red",
             * 0, 7) gives an unselected label with id 7.
             */
            public ListBean(String name, int type, int id) {
                this.name = name;
                this.type = type;
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
