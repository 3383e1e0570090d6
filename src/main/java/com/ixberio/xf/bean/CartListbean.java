package com.ixberio.xf.bean;

/**
 * Goes to the server in the updateUserCart request's cartList: a cart entry and its amount.
 */
public class CartListbean {

    private int id;
    private int goodsAmount;

    public CartListbean(int id, int goodsAmount) {
        this.id = id;
        this.goodsAmount = goodsAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
}
