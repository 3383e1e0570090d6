/*
 * Stand-in for the Umeng Share SDK's WXCallbackActivity, the base of the app's wxapi.WXEntryActivity
 * (the screen the WeChat SDK calls back into). An AppCompatActivity, so it runs with the app's
 * AppCompat theme; the subclass does all the WeChat handling itself.
 */
package com.umeng.socialize.weixin.view;

import android.support.v7.app.AppCompatActivity;

public class WXCallbackActivity extends AppCompatActivity {
}
