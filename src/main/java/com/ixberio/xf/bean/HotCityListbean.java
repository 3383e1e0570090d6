/*
 * Holds a list of cities under data, each a name with a latitude and a longitude stored as
 * doubles.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class HotCityListbean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HotCityListBean> hotCityList;

        public List<HotCityListBean> getHotCityList() {
            return hotCityList;
        }

        public void setHotCityList(List<HotCityListBean> hotCityList) {
            this.hotCityList = hotCityList;
        }

        public static class HotCityListBean {

            private String name;
            /**
             * Primitive doubles default to 0.0, so a city with unset coordinates reads as latitude
             * 0, longitude 0 rather than as missing; nothing here marks the difference.
             */
            private double cityLat;
            private double cityLng;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getCityLat() {
                return cityLat;
            }

            public void setCityLat(double cityLat) {
                this.cityLat = cityLat;
            }

            /**
             * Latitude and longitude are separate getters, e.g. (31.2, 121.5); passing them on in
             * swapped order puts the point somewhere else.
             */
            public double getCityLng() {
                return cityLng;
            }

            public void setCityLng(double cityLng) {
                this.cityLng = cityLng;
            }
        }
    }
}
