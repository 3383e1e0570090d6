/*
 * Shows one after-sales order, loaded by the presenter from the "id" extra, and lets the user
 * cancel it, apply again, or edit it. Each load result fills the form, locks every input and
 * unlocks them only for status 1. The status also decides what the bottom buttons do. An edit
 * first uploads each picture in mPicList one at a time, joins the returned addresses with commas,
 * then posts the update. mPicList, type, mStatus and order_id are shared across the load callback,
 * the type popup and the click handlers.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RetreatmoneyDetialAdapter;
import com.ixberio.xf.adapter.RetreatmoneyDetialsAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.minterface.RefundOrdertinterface;
import com.ixberio.xf.mpresenter.RefundOrdertPresenter;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

/**
 * Implements RefundOrdertinterface so the presenter can deliver the loaded order through
 * updateSelectRefundOrderDetail.
 */
public class RetreatmoneyDetialActivity extends HttpActivity implements RefundOrdertinterface {


    @BindView(R.id.storeIcon)
    CircleImageView storeIcon;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.souhou_type)
    TextView souhouType;
    @BindView(R.id.moner)
    EditText moner;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.refuse_remark_tv)
    EditText refuseRemarkTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.repeal_bt)
    TextView repealBt;
    @BindView(R.id.amend_bt)
    TextView amendBt;
    @BindView(R.id.out_refund_no_tv)
    TextView outRefundNoTv;
    @BindView(R.id.money_title)
    TextView money_title;
    @BindView(R.id.money_name)
    TextView money_name;
    @BindView(R.id.shuliang)
    EditText shuliang;
    private ArrayAdapter<String> testDataAdapter;
    /**
     * Holds local compressed paths added by the picker or the comma-split image strings from the
     * server; the grid click handler stops adding once it holds 3.
     */
    private List<String> mPicList = new ArrayList<>();//选择的图片列表
    /**
     * Order id from the intent, -1 when the extra is missing; used for loading, cancelling and
     * updating.
     */
    private int id;
    private RetreatmoneyDetialsAdapter rzGridViewAdapter;
    private RefundOrdertPresenter refundOrdertPresenter;
    private int mLogo = 0;// 用来计数上传的图片
    private int mimgSize = 0;// 待上传的图片总数
    /**
     * Comma-joined list of uploaded image addresses, built up by the upload callbacks and reset
     * before every submit.
     */
    private String storeImage = "";
    /**
     * Status of the last loaded order; it decides what amend_bt does and whether the type popup
     * may open.
     */
    private int mStatus;
    /**
     * Taken from the loaded order and passed to RefundOrderActivity when applying again.
     */
    private int order_id;
    private PopupWindow typeSelectPopup;
    private List<String> popNamelist = new ArrayList<>();

    private ListView mTypeLv;
    /**
     * -1 until the detail loads, then the order's type or the popup choice; updateRefundOrder uses
     * it to pick between the money and changeDescribe keys.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retreatmoney_detial);
        ButterKnife.bind(this);
        addTitleName("售后详情");
        id = getIntent().getIntExtra("id", -1);
        refundOrdertPresenter = new RefundOrdertPresenter(this);
        showLoading();
        // initGridView must have run before the detail result is handled, because
        // updateSelectRefundOrderDetail calls rzGridViewAdapter.notifyDataSetChanged.
        refundOrdertPresenter.selectRefundOrderDetail(id);

        initGridView();

    }

    /**
     * 提交凭证gridView
     */
    private void initGridView() {
        // The delete callback removes the picture at the tapped position from the shared list and
        // redraws the grid.
        rzGridViewAdapter = new RetreatmoneyDetialsAdapter(this, mPicList,
                new RetreatmoneyDetialsAdapter.deleteConfigOnclicklistner() {
                    @Override
                    public void onClick(View view, int pos) {
                        mPicList.remove(pos);
                        rzGridViewAdapter.notifyDataSetChanged();
                    }
                });
        gridView.setAdapter(rzGridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last child is handled, as the add cell; it opens the picker for the
                // free slots, e.g. 1 picture chosen gives a max of 2, and does nothing at 3.
                if (position == (parent.getChildCount() - 1)) {
                    if (mPicList.size() != 3) {
                        selectPic(3 - mPicList.size());
                    }
                }
            }
        });
    }

    /**
     * 选择照片
     */
    private void selectPic(int max) {
        PictureSelectorConfig.initMultiConfig(this, max);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the existing pictures, not replacing them.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                refreshAdapter(PictureSelector.obtainMultipleResult(data));
            }

        }
        // A result with request code 10 and result code 11 replaces the whole list with the
        // "img_list" extra.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> picList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(picList);
            rzGridViewAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 刷新图片
     */
    private void refreshAdapter(List<LocalMedia> selectList) {

        // Only compressed media are taken, using their compressed path; any other selected item is
        // dropped.
        for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                mPicList.add(path);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.repeal_bt, R.id.amend_bt, R.id.souhou_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog hands back the typed reason, which becomes the "reason" field of the
            // cancel request.
            case R.id.repeal_bt://撤销申请
                CommonUtil.CexiaoShenqingDialog(this, new CommonUtil.CexiaoShenqingDialoginterface() {
                    @Override
                    public void gotoupdate(String str) {
                        cancelRefundOrder(str);
                    }
                });

                break;
            case R.id.amend_bt:
                switch (mStatus) {
                    // Statuses 7 and 8 both open RefundOrderActivity for the same order with
                    // input_type 10 and close this screen.
                    case 7://重新申请
                        startActivity(new Intent(this, RefundOrderActivity.class)
                                .putExtra("order_id", order_id).putExtra("input_type", 10));
                        finish();
                        break;
                    case 8://重新申请
                        startActivity(new Intent(this, RefundOrderActivity.class)
                                .putExtra("order_id", order_id).putExtra("input_type", 10));
                        finish();
                        break;
                    case 1://修改
                        // Removes the "x" prefix that updateSelectRefundOrderDetail puts before
                        // the amount, e.g. "x2" becomes "2".
                        final String shuliang1 = shuliang.getText().toString().trim().replace("x", "");

                        if (shuliang1 == null || shuliang1.equals("")) {
                            XToast.make("数量不能为空").show();
                            return;
                        } else if (mPicList.size() < 1) {
                            XToast.make("请选择图片").show();
                            return;
                        }
                        // Reset the accumulators so a previous attempt's addresses and count do
                        // not leak into this one.
                        storeImage = "";
                        mLogo = 0;
                        mimgSize = mPicList.size();
                        if (mPicList.size() > 0) {
                            for (int i = 0; i < mPicList.size(); i++) {
                                // Each picture is uploaded on its own; the callbacks count results
                                // and the update is sent only once the count reaches the total.
                                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                                    @Override
                                    public void ingUrl(String s) {
                                        // On the timeout result the collected addresses and the
                                        // count are cleared and the loading view is closed.
                                        if (s.equals("请求超时")) {
                                            storeImage = "";
                                            mLogo = 0;
                                            XToast.make("请求超时，请重试！").show();
                                            dismissLoading();
                                            return;
                                        }
                                        // An empty result is not counted, so the count cannot
                                        // reach the total and no update is sent in that round.
                                        if (s == null || s.equals("")) {
                                            return;
                                        }
                                        // The first address starts the list; later ones are
                                        // appended after a comma, e.g. three uploads give "a,b,c"
                                        // and then the third callback submits.
                                        if ("".equals(storeImage)) {
                                            storeImage = s;
                                            mLogo++;
                                            if (mLogo == mimgSize) {
                                                mLogo = 0;
                                                String moner1 = moner.getText().toString().trim();
                                                // Removes the "￥" prefix added when the order was
                                                // shown; for an exchange the text is the description
                                                // and is sent as is.
                                                moner1 = moner1.replace("￥", "");

                                                if (moner1 == null || moner1.equals("")) {
                                                    XToast.make("金额不能为空").show();
                                                    return;
                                                }
                                                updateRefundOrder(id, moner1, type, refuseRemarkTv.getText().toString().trim(), storeImage, Integer.parseInt(shuliang1));
                                            }

                                        } else {
                                            // Same completion check as the branch above, reached
                                            // when this is not the first address.
                                            storeImage += "," + s;
                                            mLogo++;
                                            if (mLogo == mimgSize) {
                                                mLogo = 0;
                                                String moner1 = moner.getText().toString().trim();
                                                moner1 = moner1.replace("￥", "");

                                                if (moner1 == null || moner1.equals("")) {
                                                    XToast.make("金额不能为空").show();
                                                    return;
                                                }
                                                updateRefundOrder(id, moner1, type, refuseRemarkTv.getText().toString().trim(), storeImage, Integer.parseInt(shuliang1));
                                            }
                                        }


                                    }
                                });
                            }

                        }

                        break;
                }

                break;
            case R.id.souhou_type:
                // The type can only be changed while the order is editable, i.e. status 1.
                if (mStatus == 1) {
                    initSelectPopup();
                    if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
                        //以某个控件的x和y的偏移量位置开始弹出
                        typeSelectPopup.showAsDropDown(souhouType, 0, 0);
                    }
                }

                break;
        }
    }

    /**
     * 取消退款单
     */
    private void cancelRefundOrder(String str) {
        // The cancel request carries the dialog reason and this order's id, with the stored user
        // token sent alongside.
        Map<String, Object> params = new HashMap<>();
        params.put("reason", str);
        params.put("id", id);
        new HttpModel(this);
        HttpModel.netApi().cancelRefundOrder(UserSp.getInstance().getTO_KEN(), params).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                // A null body shows the HTTP message. Code 200 reloads the detail so the new
                // status, text and buttons are shown. Any other code shows the server's message.
                if (response.body() == null) {
                    XToast.make("" + response.message()).show();
                } else if (response.body().getCode() == 200) {
                    XToast.make("提交成功").show();
                    refundOrdertPresenter.selectRefundOrderDetail(id);
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                XToast.make("网络错误，请重试！").show();
            }
        });
    }

    /**
     * 修改退款单
     */
    private void updateRefundOrder(int id, String money, int type, String reason, String imgUrl, int amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        // An exchange sends the input text under changeDescribe; refund types send it as money.
        if (type == 3) {
            params.put("changeDescribe", money);
        } else {
            params.put("money", money);
        }
        params.put("reason", reason);
        params.put("image", imgUrl);
        params.put("amount", amount);
        new HttpModel(this);
        // Result handling matches cancelRefundOrder, including the reload on code 200.
        HttpModel.netApi().updateRefundOrder(UserSp.getInstance().getTO_KEN(), params).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body() == null) {
                    XToast.make("" + response.message()).show();
                } else if (response.body().getCode() == 200) {
                    XToast.make("修改成功").show();
                    refundOrdertPresenter.selectRefundOrderDetail(id);
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                XToast.make("网络错误，请重试！").show();
            }
        });
    }

    @Override
    public void updateSelectRefundOrderDetail(SelectRefundOrderDetailbean.DataBean bean) {

        // All three inputs are locked first; only the status-1 branch below unlocks them again.
        refuseRemarkTv.setFocusable(false);
        refuseRemarkTv.setFocusableInTouchMode(false);
        shuliang.setFocusable(false);
        shuliang.setFocusableInTouchMode(false);
        moner.setFocusable(false);
        moner.setFocusableInTouchMode(false);

        // Copying the order's type means an edit without using the popup sends the original type
        // back.
        type = bean.getRefundOrder().getType();
        switch (bean.getRefundOrder().getType()) {
            case 1:
                souhouType.setText("退款");
                moner.setText("￥" + bean.getRefundOrder().getMoney());
                moner.setHint("请输入金额");
                break;
            case 2:
                souhouType.setText("退货退款");
                moner.setText("￥" + bean.getRefundOrder().getMoney());
                moner.setHint("请输入金额");
                break;
            case 3:
                souhouType.setText("换货");
                moner.setText("" + bean.getRefundOrder().getChange_describe());
                moner.setHint("换货描述");
                // For an exchange the currency label is cleared and the field label changes to
                // match a text description.
                money_title.setText("");
                money_name.setText("换货：");
                break;
        }

        outRefundNoTv.setText("售后单号：" + bean.getRefundOrder().getOut_refund_no());

        Glide.with(this).load(bean.getRefundOrder().getStoreIcon()).into(storeIcon);
        storeName.setText(bean.getRefundOrder().getStoreName());
        order_id = bean.getRefundOrder().getOrder_id();
        RetreatmoneyDetialAdapter retreatmoneyDetialAdapter = new RetreatmoneyDetialAdapter(this, bean.getRefundOrder().getOrderGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(retreatmoneyDetialAdapter);

        refuseRemarkTv.setText(bean.getRefundOrder().getReason());
        // The "x" prefix added here is stripped again when the edit is submitted.
        shuliang.setText("x" + bean.getRefundOrder().getAmount());

        mPicList.clear();
        // The server image string is split on commas, e.g. "a.jpg,b.jpg" gives two entries; null
        // or empty leaves the list empty.
        if (bean.getRefundOrder().getImage() != null && !bean.getRefundOrder().getImage().isEmpty()) {
            String imglist1 = bean.getRefundOrder().getImage();
            String[] imglist2 = imglist1.split(",");
            mPicList.addAll(Arrays.asList(imglist2));
        }
        rzGridViewAdapter.notifyDataSetChanged();

        // Statuses not listed below leave the content text and buttons as they were.
        mStatus = bean.getRefundOrder().getStatus();
        switch (bean.getRefundOrder().getStatus()) {
            // Status 1 is the only one where reason, quantity and amount can be edited.
            case 1://待商家处理
                content.setText("等待商家处理中");
                refuseRemarkTv.setFocusable(true);
                refuseRemarkTv.setFocusableInTouchMode(true);
                shuliang.setFocusable(true);
                shuliang.setFocusableInTouchMode(true);
                moner.setFocusable(true);
                moner.setFocusableInTouchMode(true);
                break;
            // A finished order hides both buttons, so it can be neither cancelled nor changed.
            case 6://售后服务完成
                content.setText("售后服务完成：资金将原路返回账户，以实际到账为准！");
                repealBt.setVisibility(View.GONE);
                amendBt.setVisibility(View.GONE);
                break;
            // Statuses 7 and 8 show the refusal or cancel reason and turn amend_bt into the
            // apply-again action handled in onViewClicked.
            case 7:
                content.setText("拒绝原因：" + bean.getRefundOrder().getRefuse_remark());
                repealBt.setVisibility(View.GONE);
                amendBt.setVisibility(View.VISIBLE);
                amendBt.setText("重新申请");
                break;
            case 8:
                content.setText("撤销原因：" + bean.getRefundOrder().getCancel_reason());
                repealBt.setVisibility(View.GONE);
                amendBt.setVisibility(View.VISIBLE);
                amendBt.setText("重新申请");
                break;
        }
    }

    /**
     * 初始化选择框
     */
    private void initSelectPopup() {
        //PopupWindow列表数据
        mTypeLv = new ListView(this);

        // The list is cleared because the popup is rebuilt on every tap; without it the three
        // options would pile up.
        popNamelist.clear();
        popNamelist.add("退款");
        popNamelist.add("退货退款");
        popNamelist.add("换货");

        testDataAdapter = new ArrayAdapter<String>(this, R.layout.popup_text_item, popNamelist);
        mTypeLv.setAdapter(testDataAdapter);
        mTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemB = popNamelist.get(position);
                souhouType.setText(itemB);
                // Each choice sets type to 1, 2 or 3 and clears the input, so an amount is not
                // carried over as an exchange description or the other way round.
                switch (itemB) {
                    case "退款":
                        type = 1;
                        money_name.setText("退款金额：");
                        money_title.setText("￥");
                        moner.setHint("请输入金额");
                        moner.setText("");
                        break;
                    case "退货退款":
                        type = 2;
                        money_name.setText("退款金额：");
                        money_title.setText("￥");
                        moner.setHint("请输入金额");
                        moner.setText("");
                        break;
                    case "换货":
                        type = 3;
                        money_title.setText("");
                        money_name.setText("换货：");
                        moner.setHint("换货描述");
                        moner.setText("");
                        break;
                }
                typeSelectPopup.dismiss();
            }
        });
        // The popup is as wide as the type label and takes focus, and a touch outside it closes
        // it.
        typeSelectPopup = new PopupWindow(mTypeLv, souhouType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景图片
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_corners);
        typeSelectPopup.setBackgroundDrawable(drawable);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelectPopup.dismiss();

            }
        });
    }
}
