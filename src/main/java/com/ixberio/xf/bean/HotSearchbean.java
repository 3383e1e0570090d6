package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class HotSearchbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //热门搜索词
        private List<String> hotSearchList;

        public List<String> getHotSearchList() {
            return hotSearchList;
        }

        public void setHotSearchList(List<String> hotSearchList) {
            this.hotSearchList = hotSearchList;
        }
    }
}
