/*
 * Shows a product image, name, price and QR code taken from intent extras, and saves a screenshot
 * of the scroll view to the gallery. When xcxqrcodeurl is present, a worker thread builds the QR
 * bitmap and posts message 1 on success or 0 on failure to mHandler, which then shows the bitmap
 * or closes the screen. Otherwise the "qrcode" extra is decoded from base64 on the main thread.
 * onDestroy recycles the bitmap and drops pending messages.
 */
package com.ixberio.xf.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.myUtil.Utils;

import toast.XToast;

public class ShareImagActivity extends HttpActivity {

    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.qr_code_imag)
    ImageView qrCodeImag;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;

    private String goodsUrl = "";
    private String goodsname = "";
    private String goodsMoney = "";
    private String qrcode = "";
    private String xcxqrcodeurl = "";
    /**
     * The worker thread writes this field and the main thread reads it after message 1 arrives.
     */
    private Bitmap qrBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_imag);
        ButterKnife.bind(this);

        goodsUrl = getIntent().getStringExtra("goodsUrl");
        goodsname = getIntent().getStringExtra("goodsname");
        goodsMoney = getIntent().getStringExtra("goodsMoney");
        qrcode = getIntent().getStringExtra("qrcode");
        xcxqrcodeurl = getIntent().getStringExtra("xcxqrcodeurl");
        // The same emptiness check below decides whether the QR code is generated from the URL or
        // decoded from base64.
        if (!TextUtils.isEmpty(xcxqrcodeurl)) {
            addTitleName("小程序二维码");
        } else {
            addTitleName("二维码");
        }
        Glide.with(this).load(goodsUrl).into(goodsImg);
        goodsName.setText(goodsname);
        money.setText("¥" + goodsMoney);

        if (!TextUtils.isEmpty(xcxqrcodeurl)) {
            showLoading("二维码生成中，请稍后...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The code is built at 76 by 76; any exception here sends message 0
                        // instead of 1.
                        qrBitmap = Utils.createCode(ShareImagActivity.this, xcxqrcodeurl, 76, 76);
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        mHandler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // This decode runs on the main thread and needs no loading dialog.
            qrCodeImag.setImageBitmap(Utils.base64ToBitmap(qrcode));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        if (mHandler != null) {
            // Clearing the queue keeps a late result from the worker thread from updating views or
            // calling finish after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @OnClick(R.id.download)
    public void onViewClicked() {
        // Only a return value of 2 shows a toast; any other value shows nothing.
        int type = Utils.saveImageToGallery(Utils.scrollViewScreenShot(scrollView), this);
        if (type == 2) {
            XToast.make("保存成功").show();
        }
    }

    /**
     * Created during construction without a Looper argument, so it uses the main thread's looper
     * and handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog from onCreate is dismissed for every message, including unknown what
            // values.
            dismissLoading();
            switch (msg.what) {
                case 0:
                    //生成二维码失败
                    XToast.make("生成二维码失败").show();
                    // A failed generation closes the screen instead of leaving an empty QR image.
                    finish();
                    break;
                case 1:
                    //生成二维码成功
                    qrCodeImag.setImageBitmap(qrBitmap);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
