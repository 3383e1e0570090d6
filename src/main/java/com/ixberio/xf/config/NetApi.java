package com.ixberio.xf.config;

import com.ixberio.xf.bean.StartAdvertisingbean;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * The app server's API, relative to MvpConfig.baseUrl. Every call is a POST; a signed-in call sends
 * the token in the "token" header and its parameters as a JSON body.
 */
public interface NetApi {
    //启动页广告
    @POST("selectFindStar")
    Call<StartAdvertisingbean> selectFindStar();
}
