/*
 * Shows a store's QR code and introduction and shares the store page to WeChat or QQ. onCreate
 * reads storeId and xcxqrcodeurl, sets the title and tip, and requests the store details. A
 * response with code 200 fills the views and saves the name, icon and introduction for sharing. It
 * then either builds the QR bitmap from xcxqrcodeurl on a worker thread, with the result sent
 * through mHandler, or decodes the base64 qrCode from the response. Share buttons build the share
 * content with initShare and then send it with toShare. onActivityResult passes results to the
 * share SDK.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.bean.StoreUserMessagebean;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.myUtil.Utils;
import com.ixberio.xf.zxing.activity.CaptureActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import toast.XToast;

/**
 * 店铺二维码
 */
public class ShopQrcodeActivity extends HttpActivity {

    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    /**
     * qrBitmap is written by the worker thread and read on the main thread after message 1. It is
     * recycled in onDestroy.
     */
    private Bitmap qrBitmap;
    private String xcxqrcodeurl = "";
    /**
     * These three stay "" until the store request succeeds; initShare reads them to build the
     * share page.
     */
    private String companyIcon = "";
    private String StoreName = "";
    private String Introduction = "";

    /**
     * -1 when the extra is missing, and that value is still sent in the request and put in the
     * share link.
     */
    private int storeId;
    private UMImage image;
    private UMWeb web;
    private UMShareListener umShareListener;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_qrcode);
        ButterKnife.bind(this);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_saoyisao_ger, 0, 0, 0);
        // Read before storeUserMessage below, which sends it to the server.
        storeId = getIntent().getIntExtra("storeId", -1);
        xcxqrcodeurl = getIntent().getStringExtra("xcxqrcodeurl");
        // The same check in the response callback picks the QR source, so the title and the image
        // agree.
        if (!TextUtils.isEmpty(xcxqrcodeurl)) {
            addTitleName("店铺小程序二维码");
            tv_tip.setText("用“微信”扫二维码，进入店铺首页");
        } else {
            addTitleName("店铺二维码");
        }
        storeUserMessage(storeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void storeUserMessage(int id) {
        final Map<String, Object> map = new HashMap<>();
        map.put("storeId", id);
        // This instance is not kept; the request uses the static netApi() accessor.
        new HttpModel<StoreUserMessagebean>(this);
        HttpModel.netApi().storeUserMessage(map).enqueue(new retrofit2.Callback<StoreUserMessagebean>() {
            @Override
            public void onResponse(Call<StoreUserMessagebean> call,
                                   final Response<StoreUserMessagebean> response) {

                // Retrofit gives a null body for non-success HTTP responses, so the HTTP status
                // message is shown instead.
                if (response.body() == null) {
                    XToast.make("" + response.message()).show();
                    return;
                }
                // The code here is the server's code inside the body, separate from the HTTP
                // status.
                if (response.body().getCode() == 200) {//请求成功

                    StoreUserMessagebean.DataBean data = response.body().getData();
                    name.setText(data.getStoreName());
                    // The name, icon and introduction are cached for sharing. If the icon is
                    // empty, initShare will refuse to build the share content.
                    StoreName = data.getStoreName();
                    companyIcon = data.getCompanyIcon();
                    Introduction = data.getIntroduction();
                    jianjie.setText(data.getIntroduction());
                    if (!TextUtils.isEmpty(xcxqrcodeurl)) {
                        showLoading("二维码生成中，请稍后...");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The code is built at 76 by 76 off the main thread; any
                                    // exception sends message 0 and closes the screen.
                                    qrBitmap = Utils.createCode(ShopQrcodeActivity.this, xcxqrcodeurl, 76, 76);
                                    mHandler.sendEmptyMessage(1);
                                } catch (Exception e) {
                                    mHandler.sendEmptyMessage(0);
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // The decoded base64 code goes into goodsImg, the same view the generated
                        // bitmap uses.
                        goodsImg.setImageBitmap(Utils.base64ToBitmap(data.getQrCode()));
                    }
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            // A network failure shows nothing, and the name, icon and introduction stay empty.
            @Override
            public void onFailure(Call<StoreUserMessagebean> call, Throwable t) {
            }
        });
    }

    /**
     * Each share button rebuilds the share content from the current store data before calling
     * toShare.
     */
    @OnClick({R.id.weixin_list, R.id.wx_pengyouquan, R.id.qq_list, R.id.qq_kongjian,
            R.id.qr_code, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_list:
                //分享到微信
                initShare();
                toShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wx_pengyouquan:
                //微信朋友圈
                initShare();
                toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_list:
                //QQ好友
                initShare();
                toShare(SHARE_MEDIA.QQ);
                break;
            case R.id.qq_kongjian:
                //qq空间
                initShare();
                toShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.qr_code:
                //保存二维码
                int type = Utils.saveImageToGallery(Utils.scrollViewScreenShot(scrollView), this);
                // Only a return value of 2 shows the saved toast.
                if (type == 2) {
                    XToast.make("保存成功").show();
                }
                break;
            case R.id.title_fun_tv:
                //去扫一扫
                startActivity(new Intent(this, CaptureActivity.class));
                break;
        }
    }

    /**
     * If companyIcon is empty, for example before the store request returns, web stays null from
     * the start, so toShare shows "分享失败". Once content has been built, the earlier web and
     * listener are reused.
     */
    private void initShare() {
        if (TextUtils.isEmpty(companyIcon)) {
            return;
        }
        image = new UMImage(this, companyIcon);
        // The link ends with storeId, so a store id of 12 gives "?id=12" and a missing extra gives
        // "?id=-1".
        web = new UMWeb("https://h5.storefront.example/shareStore.html?id=" + storeId);
        web.setTitle(StoreName);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Introduction);//描述
        mUMShareListener();
    }

    /**
     * A new listener is made on each share. onStart does nothing, and each of the other three
     * outcomes shows its own toast.
     */
    private void mUMShareListener() {
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                XToast.make("分享成功").show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                XToast.make("分享失败").show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                XToast.make("分享取消").show();
            }
        };
    }


    //打开第三方app进行分享
    private void toShare(SHARE_MEDIA share_media) {
        // This guard catches the case where initShare returned early before ever building web.
        if (web == null || umShareListener == null) {
            XToast.make("分享失败").show();
            return;
        }

        // Each case shares to the platform it matched; any other SHARE_MEDIA value does nothing.
        switch (share_media) {
            case WEIXIN:
                new ShareAction(ShopQrcodeActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            case WEIXIN_CIRCLE:
                new ShareAction(ShopQrcodeActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            case QQ:
                new ShareAction(ShopQrcodeActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            case QZONE:
                new ShareAction(ShopQrcodeActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the platform apps come back through the activity result, and this
        // forwarding lets the share SDK call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created during construction without a Looper, so it runs on the main thread and can touch
     * views from the worker's messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            switch (msg.what) {
                case 0:
                    //生成二维码失败
                    XToast.make("生成二维码失败").show();
                    // A failed generation closes the screen.
                    finish();
                    break;
                case 1:
                    //生成二维码成功
                    goodsImg.setImageBitmap(qrBitmap);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
