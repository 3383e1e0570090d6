/*
 * Holds one address record. DataBean gives an id, a contact name and phone, province, city, area,
 * street address and a default_status flag. Fields keep underscore names such as link_man, so
 * their accessors follow them as getLink_man and setLink_man.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class SelectAddressDetaibean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id reads 0 when absent.
         */
        private int id;
        private String link_man;
        private String link_phone;
        private String province;
        private String city;
        private String area;
        /**
         * address is kept separate from province, city and area, and nothing here joins them.
         */
        private String address;
        // 1 为默认地址
        private int default_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLink_man() {
            return link_man;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getDefault_status() {
            return default_status;
        }

        public void setDefault_status(int default_status) {
            this.default_status = default_status;
        }
    }
}
