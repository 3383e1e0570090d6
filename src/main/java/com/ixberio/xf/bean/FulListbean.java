/*
 * Pairs a type code, an id and a coupon amount in one value object; with no no-argument
 * constructor, every instance starts with all three fields supplied by the caller.
 */
package com.ixberio.xf.bean;

import java.math.BigDecimal;

public class FulListbean {
    private int mType;
    private int id;
    /**
     * BigDecimal keeps the amount exact; it is null if the constructor was given null.
     */
    private BigDecimal coupon_money;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public FulListbean(int mType, int id, BigDecimal coupon_money) {
        this.mType = mType;
        this.id = id;
        this.coupon_money = coupon_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BigDecimal getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(BigDecimal coupon_money) {
        this.coupon_money = coupon_money;
    }
}
