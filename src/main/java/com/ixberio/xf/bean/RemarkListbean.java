/*
 * Pairs an int store id with a comment text. Unlike the other beans here it does not extend
 * BaseData, and it is built through its two-argument constructor.
 */
package com.ixberio.xf.bean;

/**
 * 一个店铺的订单备注，随 submitOrder 的 remarkList 发出。
 */
public class RemarkListbean {

    private int store_id;
    private String comment;

    /**
     * Stores both arguments unchanged; comment may be null or empty since nothing checks it.
     */
    public RemarkListbean(int store_id, String comment) {
        this.store_id = store_id;
        this.comment = comment;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
