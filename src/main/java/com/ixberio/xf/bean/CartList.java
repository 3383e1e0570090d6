/*
 * Carries one cart line by goods, amount, spec and store. The constructor sets all four ints at
 * once, and the setters let a caller change any of them before the object is sent.
 */
package com.ixberio.xf.bean;

/**
 * Goes to the server in the addPreCart request's cartList.
 */
public class CartList {

    private int goodsId;
    private int goodsAmount;
    private int specId;
    private int storeId;

    /**
     * The argument order is goodsId, goodsAmount, specId, storeId. Swapping two ints still
     * compiles, so each call must match this order.
     */
    public CartList(int goodsId, int goodsAmount, int specId, int storeId) {
        this.goodsId = goodsId;
        this.goodsAmount = goodsAmount;
        this.specId = specId;
        this.storeId = storeId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
