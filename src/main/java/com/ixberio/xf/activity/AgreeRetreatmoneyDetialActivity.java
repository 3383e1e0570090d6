/*
 * Shows one after-sales record and lets the buyer act on it. onCreate reads the record id from the
 * intent and asks RefundOrdertPresenter to load it. The presenter calls back into
 * updateSelectRefundOrderDetail, which fills the views and uses the status to decide which
 * controls show and whether the logistics fields stay editable. Clicks on the three buttons go
 * through onViewClicked: submitting the buyer's logistics, copying the tracking number held in
 * mlogistics_sn, or confirming receipt through confirmRefundGoods. Both submit paths post the
 * record id with the user token and close the screen when the server answers with code 200.
 */
package com.ixberio.xf.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RetreatmoneyDetialAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.RefundOrdertinterface;
import com.ixberio.xf.mpresenter.RefundOrdertPresenter;
import com.ixberio.xf.myUtil.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class AgreeRetreatmoneyDetialActivity extends HttpActivity implements RefundOrdertinterface {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.order_store_address)
    TextView orderStoreAddress;
    @BindView(R.id.order_store_linkman)
    TextView orderStoreLinkman;
    @BindView(R.id.order_store_linkphone)
    TextView orderStoreLinkphone;
    @BindView(R.id.buyer_logistics_company)
    EditText buyerLogisticsCompany;
    @BindView(R.id.buyer_logistics_sn)
    EditText buyerLogisticsSn;
    @BindView(R.id.storeIcon)
    CircleImageView storeIcon;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.souhou_type)
    TextView souhouType;
    @BindView(R.id.refuse_remark_tv)
    TextView refuseRemarkTv;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.amend_bt)
    TextView amend_bt;
    @BindView(R.id.moner)
    TextView moner;
    @BindView(R.id.copy_bt)
    TextView copyBt;
    @BindView(R.id.money_name)
    TextView money_name;
    @BindView(R.id.money_title)
    TextView money_title;
    @BindView(R.id.confirm_bt)
    TextView confirm_bt;
    @BindView(R.id.imag1)
    ImageView imag1;
    @BindView(R.id.imag2)
    ImageView imag2;
    @BindView(R.id.imag3)
    ImageView imag3;

    /**
     * Created in onCreate with this activity as its callback interface; its detail load ends in
     * updateSelectRefundOrderDetail.
     */
    private RefundOrdertPresenter refundOrdertPresenter;
    /**
     * Trimmed copies of the two logistics fields, refreshed on each submit click before validation
     * runs.
     */
    private String buyerLogisticsSnstr="";
    private String buyerLogisticsCompanystr="";
    /**
     * Tracking number that the copy button puts on the clipboard; it stays empty until a record
     * with status 3, 5 or 6 is loaded, so an earlier copy puts an empty string there.
     */
    private String mlogistics_sn="";
    /**
     * Record id from the intent extra "id", or -1 when the extra is absent; used for the detail
     * load and for both submit requests.
     */
    private int id;
    /**
     * Order id of the loaded record, set in updateSelectRefundOrderDetail.
     */
    private int order_id;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_retreatmoney_detial);
        ButterKnife.bind(this);
        addTitleName("售后详情");
        // Read before the presenter call so the load request can use it; -1 is passed on unchanged
        // if the caller sent no id.
        id = getIntent().getIntExtra("id", -1);
        refundOrdertPresenter = new RefundOrdertPresenter(this);
        // Loading is shown before the asynchronous request starts, so the screen signals work
        // while the record is fetched.
        showLoading();
        refundOrdertPresenter.selectRefundOrderDetail(id);
        // Default prompt for any status that the callback's first switch does not handle; statuses
        // 3, 5 and 6 replace it.
        content.setText("请寄回并填写物流信息");
    }

    /**
     * Fills the screen from one loaded record in three stages. The status switch sets the prompt,
     * hides the info layout and the amend button, and makes both logistics fields read-only. The
     * type switch sets the label and amount. Last come the store, goods list, reason, count, store
     * contacts and up to three images. Statuses other than 3, 5 and 6 leave the fields editable so
     * the buyer can still submit logistics.
     */
    @Override
    public void updateSelectRefundOrderDetail(SelectRefundOrderDetailbean.DataBean data) {
        switch (data.getRefundOrder().getStatus()) {
            case 3:
                content.setText("待商家确认收货");
                infoLayout.setVisibility(View.GONE);
                amend_bt.setVisibility(View.GONE);
                copyBt.setVisibility(View.VISIBLE);
                buyerLogisticsSn.setFocusable(false);
                buyerLogisticsSn.setFocusableInTouchMode(false);
                buyerLogisticsCompany.setFocusable(false);
                buyerLogisticsCompany.setFocusableInTouchMode(false);
                // Status 3 shows the buyer's own shipment, so the buyer tracking number is the one
                // the copy button uses.
                mlogistics_sn=data.getRefundOrder().getBuyer_logistics_sn();
                buyerLogisticsCompany.setText(data.getRefundOrder().getBuyer_logistics_company());
                buyerLogisticsSn.setText(data.getRefundOrder().getBuyer_logistics_sn());
                break;
            case 5:
                content.setText("货物寄回中，注意查收快递！");
                infoLayout.setVisibility(View.GONE);
                copyBt.setVisibility(View.VISIBLE);
                // Only status 5 makes the confirm button visible, and that button is the path to
                // confirmRefundGoods.
                confirm_bt.setVisibility(View.VISIBLE);
                amend_bt.setVisibility(View.GONE);
                // Status 5 shows the seller's shipment in the same two fields, so mlogistics_sn
                // takes the seller tracking number.
                mlogistics_sn=data.getRefundOrder().getSeller_logistics_sn();
                buyerLogisticsSn.setText(mlogistics_sn);
                buyerLogisticsCompany.setText(data.getRefundOrder().getSeller_logistics_company());
                buyerLogisticsSn.setFocusable(false);
                buyerLogisticsSn.setFocusableInTouchMode(false);
                buyerLogisticsCompany.setFocusable(false);
                buyerLogisticsCompany.setFocusableInTouchMode(false);
                break;
            case 6:
                // Status 6 splits on the record type: type 3 shows the seller's re-sent shipment,
                // and every other type shows the buyer's shipment with the completion prompt.
                if (data.getRefundOrder().getType() == 3) {
                    content.setText("商家已重新寄送快递");
                    infoLayout.setVisibility(View.GONE);
                    copyBt.setVisibility(View.VISIBLE);
                    amend_bt.setVisibility(View.GONE);
                    mlogistics_sn=data.getRefundOrder().getSeller_logistics_sn();
                    buyerLogisticsSn.setText(mlogistics_sn);
                    buyerLogisticsCompany.setText(data.getRefundOrder().getSeller_logistics_company());
                    buyerLogisticsSn.setFocusable(false);
                    buyerLogisticsSn.setFocusableInTouchMode(false);
                    buyerLogisticsCompany.setFocusable(false);
                    buyerLogisticsCompany.setFocusableInTouchMode(false);
                } else {
                    content.setText("售后服务完成：资金将原路返回账户，以实际到账为准！");
                    infoLayout.setVisibility(View.GONE);
                    copyBt.setVisibility(View.VISIBLE);
                    amend_bt.setVisibility(View.GONE);
                    mlogistics_sn=data.getRefundOrder().getBuyer_logistics_sn();
                    buyerLogisticsSn.setText(data.getRefundOrder().getBuyer_logistics_sn());
                    buyerLogisticsCompany.setText(data.getRefundOrder().getBuyer_logistics_company());
                    buyerLogisticsSn.setFocusable(false);
                    buyerLogisticsSn.setFocusableInTouchMode(false);
                    buyerLogisticsCompany.setFocusable(false);
                    buyerLogisticsCompany.setFocusableInTouchMode(false);

                }

                break;
        }
        // Types 1 and 2 show the money amount; type 3 relabels the row and shows the change
        // description instead; any other type leaves these views as they were.
        switch (data.getRefundOrder().getType()) {
            case 1:
                souhouType.setText("退款");
                moner.setText(data.getRefundOrder().getMoney() + "");
                break;
            case 2:
                souhouType.setText("退货退款");
                moner.setText(data.getRefundOrder().getMoney() + "");
                break;
            case 3:
                souhouType.setText("换货");
                money_name.setText("换货：");
                money_title.setText("");
                moner.setText(data.getRefundOrder().getChange_describe() + "");
                break;
        }
        Glide.with(this).load(data.getRefundOrder().getStoreIcon()).into(storeIcon);
        storeName.setText(data.getRefundOrder().getStoreName());
        order_id = data.getRefundOrder().getOrder_id();
        // A new adapter and layout manager are set on every callback, replacing any list from an
        // earlier load.
        RetreatmoneyDetialAdapter adapter = new RetreatmoneyDetialAdapter(this, data.getRefundOrder().getOrderGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refuseRemarkTv.setText(data.getRefundOrder().getReason());
        shuliang.setText(data.getRefundOrder().getAmount() + "");
        orderStoreAddress.setText(data.getRefundOrder().getOrder_store_address());
        orderStoreLinkman.setText(data.getRefundOrder().getOrder_store_linkman());
        orderStoreLinkphone.setText(data.getRefundOrder().getOrder_store_linkphone());


        // The image field is a comma-separated list of URLs, and at most three are shown, one per
        // ImageView in order. For "a,b,c,d", split gives 4 entries and the default branch loads a,
        // b and c. For "a", only imag1 is loaded. Length 0 occurs only for input made of commas
        // alone, because split drops trailing empty strings.
        if (data.getRefundOrder().getImage() != null) {
            String[] arr = data.getRefundOrder().getImage().split(",");
            switch (arr.length) {
                case 0:
                    break;
                case 1:
                    Glide.with(this).load(arr[0]).into(imag1);
                    break;
                case 2:
                    Glide.with(this).load(arr[0]).into(imag1);
                    Glide.with(this).load(arr[1]).into(imag2);
                    break;
                case 3:
                    Glide.with(this).load(arr[0]).into(imag1);
                    Glide.with(this).load(arr[1]).into(imag2);
                    Glide.with(this).load(arr[2]).into(imag3);
                    break;
                default:
                    Glide.with(this).load(arr[0]).into(imag1);
                    Glide.with(this).load(arr[1]).into(imag2);
                    Glide.with(this).load(arr[2]).into(imag3);
                    break;
            }
        }

    }


    /**
     * Single handler for the three buttons registered by the view binding; the view id selects the
     * action.
     */
    @OnClick({R.id.amend_bt, R.id.copy_bt, R.id.confirm_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amend_bt:
                buyerLogisticsSnstr = buyerLogisticsSn.getText().toString().trim();
                buyerLogisticsCompanystr = buyerLogisticsCompany.getText().toString().trim();
                // Both fields must be non-empty after trimming; the first empty one stops the
                // submit with a toast, and no request is sent.
                if (buyerLogisticsSnstr == null || buyerLogisticsSnstr.equals("")) {
                    XToast.make("请填写物流单号").show();
                    return;
                }
                if (buyerLogisticsCompanystr == null || buyerLogisticsCompanystr.equals("")) {
                    XToast.make("请填写物流公司名称").show();
                    return;
                }
                // Request body sent with the user token: the two trimmed fields under these keys
                // plus the record id from the intent.
                Map<String, Object> map = new HashMap<>();
                map.put("buyerLogisticsSn", buyerLogisticsSnstr);
                map.put("buyerLogisticsCompany", buyerLogisticsCompanystr);
                map.put("id", id);
                // An HttpModel is built with this activity before each netApi() call in this
                // class.
                new HttpModel(this);
                HttpModel.netApi().addBuyerLogistics(UserSp.getInstance().getTO_KEN(), map).
                        enqueue(new Callback<XiaofengNodatebean>() {
                            @Override
                            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                                // Only a non-null body with code 200 counts as success and closes
                                // the screen; otherwise the body's message is shown, or the HTTP
                                // status message when there is no body.
                                if (response.body() != null && response.body().getCode() == 200) {
                                    XToast.make("提交成功").show();
                                    finish();
                                } else {
                                    XToast.make("" + (response.body() != null ? response.body().getMsg() : response.message())).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                                XToast.make("网络异常，请稍后重试").show();
                            }
                        });
                break;
            case R.id.copy_bt:
                // Copies mlogistics_sn, which holds the buyer or seller tracking number depending
                // on the status last loaded.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(mlogistics_sn);
                XToast.make("物流单号已复制").show();
                break;
            case R.id.confirm_bt:
                // The dialog reaches confirmRefundGoods only through gotoupdate, so the request
                // goes out only after the user confirms.
                CommonUtil.ShoppingCartDialog(false,this,"确认收货", new CommonUtil.selectAppupdateinterface() {
                    @Override
                    public void gotoupdate() {
                        confirmRefundGoods();
                    }
                });
                break;
        }
    }

    /**
     * Posts only the record id with the user token. Success handling matches the logistics submit:
     * a 200 code closes the screen, and anything else shows the server message or the HTTP
     * message.
     */
    private void confirmRefundGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new HttpModel(this);
        HttpModel.netApi().confirmRefundGoods(UserSp.getInstance().getTO_KEN(), map).
                enqueue(new Callback<XiaofengNodatebean>() {
                    @Override
                    public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            XToast.make("确认成功").show();
                            finish();
                        } else {
                            XToast.make("" + (response.body() != null ? response.body().getMsg() : response.message())).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                        XToast.make("网络异常，请稍后重试").show();
                    }
                });
    }
}
