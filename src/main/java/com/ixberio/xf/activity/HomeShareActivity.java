/*
 * Builds one share payload from a per-user link and sends it through the Umeng ShareAction to the
 * platform chosen by the clicked button, with toasts reporting the outcome. The link is set in
 * onCreate before initShare, since UMWeb takes it at construction. The QR code is generated on
 * first display and cached in qrBitmap until onDestroy recycles it. Saving draws the QR card view
 * into a new bitmap and hands it to Utils.saveImageToGallery, and onActivityResult forwards every
 * result to UMShareAPI.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.myUtil.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import toast.XToast;

/**
 * 分享（邀请好友下载）APP：把 APP 的链接分享到微信好友、朋友圈、QQ 好友、QQ 空间，
 * 或显示链接的二维码卡片，卡片可保存到相册。
 */
public class HomeShareActivity extends HttpActivity {

    @BindView(R.id.ll_qrcode)
    LinearLayout ll_qrcode;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.erweima_iv)
    ImageView erweima_iv;
    @BindView(R.id.weixin_list)
    TextView weixinList;
    @BindView(R.id.wx_pengyouquan)
    TextView wxPengyouquan;
    @BindView(R.id.qq_list)
    TextView qqList;
    @BindView(R.id.qq_kongjian)
    TextView qqKongjian;
    @BindView(R.id.qr_code)
    TextView qrCode;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * 分享的链接：APP 的下载页，带上分享人的 userId
     */
    private String shareUrl = "";
    /**
     * Cached QR image; non-null means it has already been set on erweima_iv.
     */
    private Bitmap qrBitmap;
    private UMWeb web;
    private UMShareListener umShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_share);
        ButterKnife.bind(this);
        // The user id is appended as a query parameter, so each user shares a different link.
        shareUrl = "https://h5.app.example/share.html?userId=" + UserSp.getInstance().getUSER_ID();
        // Must follow the shareUrl assignment, because initShare builds the UMWeb from it.
        initShare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the cached QR image; nulling it keeps later code from touching a recycled bitmap.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    @OnClick({R.id.download, R.id.weixin_list, R.id.wx_pengyouquan, R.id.qq_list, R.id.qq_kongjian, R.id.qr_code, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weixin_list:
                //分享到微信
                toShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wx_pengyouquan:
                //微信朋友圈
                toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_list:
                //QQ好友
                toShare(SHARE_MEDIA.QQ);
                break;
            case R.id.qq_kongjian:
                //qq空间
                toShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.qr_code:
                //显示二维码
                showQrcode();
                break;
            case R.id.download:
                //保存二维码卡片到相册
                int type = Utils.saveImageToGallery(viewShot(ll_qrcode), this);
                if (type == 2) {
                    XToast.make("保存成功").show();
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    private void showQrcode() {
        // Generated once per activity; later clicks only show the card again.
        if (qrBitmap == null) {
            try {
                qrBitmap = Utils.createCode(this, shareUrl, 200, 200);
            } catch (WriterException e) {
                e.printStackTrace();
                XToast.make("生成二维码失败").show();
                // On failure the card stays hidden and qrBitmap stays null, so the next click
                // tries again.
                return;
            }
            erweima_iv.setImageBitmap(qrBitmap);
        }
        ll_qrcode.setVisibility(View.VISIBLE);
    }

    /**
     * 二维码卡片截图
     */
    private Bitmap viewShot(View view) {
        // Size comes from the view's current layout; the white fill gives transparent parts of the
        // card a white background in the saved image.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private void initShare() {
        web = new UMWeb(shareUrl);
        web.setTitle(getString(R.string.app_name));//标题
        web.setDescription("邀请你一起使用" + getString(R.string.app_name));//描述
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
        new ShareAction(HomeShareActivity.this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
