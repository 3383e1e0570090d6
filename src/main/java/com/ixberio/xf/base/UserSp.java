/*
 * Keeps the signed-in user's ids, token, names, location, role and flags as key/value entries
 * through the get/set helpers inherited from BaseSharePreference. Each private string field is the
 * key for one value, and each getter reads the same key back with a fixed fallback argument, so a
 * setter and its getter must keep sharing one key field. setData and setUserDate bundle several
 * setters into one call, and getInstance lazily builds the single shared UserSp they write
 * through.
 */
package com.ixberio.xf.base;

import android.content.Context;

public class UserSp extends BaseSharePreference {
    //第三方登录的唯一ID
    private final String OPEN_ID = "open_id";
    /**
     * Key "qqopen_id" is separate from QQ_OPENID's "qq_openid", so setQQ_OPEN_ID and setQQ_OPENID
     * write two different entries and each getter reads only its own.
     */
    private final String QQ_OPEN_ID = "qqopen_id";
    //微信
    private final String WECHAT_OPENID = "wechat_openid";
    //qq
    private final String QQ_OPENID = "qq_openid";
    //微信小程序
    private final String XCX_OPENID = "xcx_openid";
    //用户的id
    private final String USER_ID = "user_id";
    /**
     * Holds the phone argument of setUserDate, not the nickname, which has its own NICK_NAME key.
     */
    private final String KEY_USER_NAME = "user_name";
    //用户头像
    private final String HEAD_PIC_URL = "head_pic_url";
    //用户角色
    private String USER_ROLE = "user_role";
    //Token_id
    private String TO_KEN = "to_ken";
    //性别
    private String SEX = "SEX";
    private String CITY_DISTRICT = "CityDistrict";
    //省
    private String PROVINCE = "Province";
    /**
     * These strings are what lands in storage; changing one means its getter no longer finds
     * values written under the old string.
     */
    private String VIP_STATUS = "vipStatus";
    private String MY_CITY = "My_City";
    private String DISTRICT = "District";
    private String MY_ROLETYPE = "roleType";
    private String PAY_PASSWORD = "pay_password";
    /**
     * Stays null until the first getInstance call; the public constructor can still make further,
     * independent instances.
     */
    private static UserSp userSp;
    private String ISLOGIN = "isLogin";
    private String RELEASECATEGORYLIST_ID = "releasecategorylistid";
    private String CITY = "CITY";
    private String NICK_NAME = "nickname";
    private String UPADTE_VERSION = "upadte_version";
    private String MY_LAT = "my_lat";
    private String MY_LNG = "my_lng";

    /**
     * Hands the context and the fixed name "user" to the base class, through which every key below
     * is read and written.
     */
    public UserSp(Context context) {
        super(context, "user");
    }

    /**
     * The parameter shadows the key field, so this.QQ_OPEN_ID is the key and the bare name is the
     * value; the other setters that reuse a field name follow the same pattern.
     */
    public void setQQ_OPEN_ID(String QQ_OPEN_ID) {
        setValue(this.QQ_OPEN_ID, QQ_OPEN_ID);
    }

    public String getQQ_OPEN_ID() {
        return getValue(QQ_OPEN_ID, "");
    }

    public void setOPEN_ID(String OPEN_ID) {
        setValue(this.OPEN_ID, OPEN_ID);
    }

    public String getOPEN_ID() {
        return getValue(OPEN_ID, "");
    }

    public void setWECHAT_OPENID(String WECHAT_OPENID) {
        setValue(this.WECHAT_OPENID, WECHAT_OPENID);
    }

    public String getWECHAT_OPENID() {
        return getValue(WECHAT_OPENID, "");
    }

    public void setQQ_OPENID(String QQ_OPENID) {
        setValue(this.QQ_OPENID, QQ_OPENID);
    }

    public String getQQ_OPENID() {
        return getValue(QQ_OPENID, "");
    }

    public void setXCX_OPENID(String XCX_OPENID) {
        setValue(this.XCX_OPENID, XCX_OPENID);
    }

    public String getXCX_OPENID() {
        return getValue(XCX_OPENID, "");
    }

    public boolean GET_VIP_STATUS() {
        return getValue(VIP_STATUS, true);
    }

    public void SET_VIP_STATUS(boolean VIP_STATUS) {
        setValue(this.VIP_STATUS, VIP_STATUS);
    }

    public boolean get_ISLOGIN() {
        return getValue(ISLOGIN, true);
    }

    public void set_ISLOGIN(boolean ISLOGIN) {
        setValue(this.ISLOGIN, ISLOGIN);
    }

    /**
     * -1 is passed as the fallback argument here, as in getUSER_ID, getReleaseCategoryListID and
     * getSEX; getUSER_ROLE alone uses 0.
     */
    public int getMY_ROLETYPE() {
        return getValue(MY_ROLETYPE, -1);
    }

    public void setMY_ROLETYPE(int MY_ROLETYPE) {
        setValue(this.MY_ROLETYPE, MY_ROLETYPE);
    }

    public int getUSER_ID() {
        return getValue(USER_ID, -1);
    }

    public void setUSER_ID(int USER_ID) {
        setValue(this.USER_ID, USER_ID);
    }

    public int getReleaseCategoryListID() {
        return getValue(RELEASECATEGORYLIST_ID, -1);
    }

    public void setReleaseCategoryListID(int id) {
        setValue(RELEASECATEGORYLIST_ID, id);
    }

    public String getProvince() {
        return getValue(PROVINCE, "");
    }

    public void setProvince(String PROVINCE) {
        setValue(this.PROVINCE, PROVINCE);
    }

    public String getMycity() {
        return getValue(MY_CITY, "");
    }

    public void setMycity(String MY_CITY) {
        setValue(this.MY_CITY, MY_CITY);
    }

    public String getDistrict() {
        return getValue(DISTRICT, "");
    }

    public void setDistrict(String District) {
        setValue(DISTRICT, District);
    }

    public String getPay_password() {
        return getValue(PAY_PASSWORD, "");
    }

    public void setPay_password(String password) {
        setValue(PAY_PASSWORD, password);
    }

    /**
     * Latitude and longitude are kept as text, so callers must parse them before any arithmetic.
     */
    public String getLat() {
        return getValue(MY_LAT, "");
    }

    public void setLat(String Lat) {
        setValue(MY_LAT, Lat);
    }

    public String getLng() {
        return getValue(MY_LNG, "");
    }

    public void setLng(String Lng) {
        setValue(MY_LNG, Lng);
    }

    public String getCity() {
        return getValue(CITY, "");
    }

    public void setCity(String city) {
        setValue(CITY, city);
    }

    public String getCityDistrict() {
        return getValue(CITY_DISTRICT, "");
    }

    public void setCityDistrict(String city) {
        setValue(CITY_DISTRICT, city);
    }

    public int getSEX() {
        return getValue(SEX, -1);
    }

    public void setSEX(int sex) {
        setValue(SEX, sex);
    }


    public String getUPADTE_VERSION() {
        return getValue(UPADTE_VERSION, "");
    }

    public void setUPADTE_VERSION(String version) {
        setValue(UPADTE_VERSION, version);
    }

    public String getTO_KEN() {
        return getValue(TO_KEN, "");
    }

    public void setTO_KEN(String TO_KEN) {
        setValue(this.TO_KEN, TO_KEN);
    }

    /**
     * Unlike the other int getters, this returns a boxed Integer and passes 0, not -1, as the
     * fallback argument.
     */
    public Integer getUSER_ROLE() {
        return getValue(USER_ROLE, 0);
    }

    /**
     * intValue() unboxes the argument, so passing null throws NullPointerException before anything
     * is written.
     */
    public void setUSER_ROLE(Integer USER_ROLE) {
        setValue(this.USER_ROLE, USER_ROLE.intValue());
    }

    /**
     * Writes go through getInstance() rather than this, so the values land in the shared instance
     * even when this is called on a separately constructed UserSp.
     */
    public void setData(String openId, String name, String headurl) {
        getInstance().setOPEN_ID(openId);
        getInstance().setNICK_NAME(name);
        getInstance().setHEAD_PIC_URL(headurl);
    }


    /**
     * Stores a login result through the shared instance: phone goes under the user_name key, and
     * the other arguments go to nickname, avatar URL, role type, token and user id.
     */
    public void setUserDate(int roleType, String token, int userId, String nickName, String headUrl, String phone) {
        getInstance().setNICK_NAME(nickName);
        getInstance().setHEAD_PIC_URL(headUrl);
        getInstance().setMY_ROLETYPE(roleType);
        getInstance().setTO_KEN(token);
        getInstance().setUSER_ID(userId);
        getInstance().setKEY_USER_NAME(phone);
    }

    public void setHEAD_PIC_URL(String HEAD_PIC_URL) {
        setValue(this.HEAD_PIC_URL, HEAD_PIC_URL);
    }

    public String getHEAD_PIC_URL() {
        return getValue(HEAD_PIC_URL, "");
    }

    public void setKEY_USER_NAME(String kEY_USER_NAME) {
        setValue(this.KEY_USER_NAME, kEY_USER_NAME);
    }

    public String getKEY_USER_NAME() {
        return getValue(KEY_USER_NAME, "");
    }

    public String getNICK_NAME() {
        return getValue(NICK_NAME, "");
    }

    public void setNICK_NAME(String NICK_NAME) {
        setValue(this.NICK_NAME, NICK_NAME);
    }


    /**
     * The null test outside the lock skips locking once the instance exists; the test inside the
     * lock stops two threads that both saw null from each creating one. The context comes from
     * BaseApp.getApp().
     */
    public final static UserSp getInstance() {
        if (userSp == null) {
            synchronized (UserSp.class) {
                if (userSp == null) {
                    userSp = new UserSp(BaseApp.getApp());
                }
            }
        }
        return userSp;
    }

    /**
     * Same lazy creation, but with the caller's context; once an instance exists, the argument is
     * ignored and the existing instance is returned.
     */
    public final static UserSp getInstance(Context context) {
        if (userSp == null) {
            synchronized (UserSp.class) {
                if (userSp == null) {
                    userSp = new UserSp(context);
                }
            }
        }
        return userSp;
    }

}
