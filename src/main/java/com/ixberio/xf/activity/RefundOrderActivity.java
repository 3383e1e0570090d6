/*
 * Collects an after-sales request for one order and submits it. The order details are loaded
 * through RefundOrderPresenter to fill the store header, the goods list, the goods count and the
 * refundable-price hint. The user picks a request type, writes a reason and a money amount or
 * exchange description, and attaches up to three pictures. On submit, refundOrder checks the form
 * and uploads each picture with RetrofitUtil.PostFileup. It collects the returned URLs in the
 * shared storeImage field and sends the map to the presenter once the counter mLogo reaches the
 * picture count; the presenter's success callbacks then close the screen.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.OrderDetialGoodsAdapter;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.minterface.RefundOrderinterface;
import com.ixberio.xf.mpresenter.RefundOrderPresenter;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

//申请售后
public class RefundOrderActivity extends HttpActivity implements RefundOrderinterface{

    @BindView(R.id.storeIcon)
    CircleImageView storeIcon;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    /**
     * Holds the goods count. It is prefilled from the order details and sent unchecked under the
     * "amount" key.
     */
    @BindView(R.id.nuner)
    EditText nuner;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    private RefundOrderPresenter refundOrderPresenter;


    /**
     * mPicList is the same list the grid adapter displays, so every add or remove must be followed
     * by notifyDataSetChanged for the grid to match.
     */
    private RzGridViewAdapter rzGridViewAdapter;
    private List<String> mPicList = new ArrayList<>();

    /**
     * Read from the intent extra "order_id", or -1 when the extra is absent, and sent as "id" both
     * for the detail query and the submission.
     */
    private int order_id;

    /**
     * mLogo counts uploads finished in the current submission, and mimgSize is how many are
     * expected; the request goes out when the two are equal.
     */
    private int mLogo = 0;
    private int mimgSize = 0;
    /**
     * Accumulates uploaded image URLs joined by commas, and is reset at the start of each
     * submission.
     */
    private String storeImage = "";
    /**
     * Starts at 1, so submitting without tapping a type button sends type 1.
     */
    private int type = 1;//1 退款 2退货退款 3换货
    @BindView(R.id.reason_title)
    TextView reasonTitle;
    @BindView(R.id.money_name)
    TextView moneyName;

    /**
     * Stays -1 when the intent has no "input_type" extra, which routes submission to refundOrder;
     * any other value routes it to refundOrderAgain.
     */
    private int input_type = -1;
    private int amount = 0;//购买商品总数
    private int mOrder_status = 0;//订单状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order);
        ButterKnife.bind(this);
        addTitleName("申请售后");

        refundOrderPresenter = new RefundOrderPresenter(this);
        order_id = getIntent().getIntExtra("order_id",-1);
        input_type = getIntent().getIntExtra("input_type",-1);
        // The reply arrives in upadteBuyerOrderDetai, which fills the header, goods list, count
        // field and price hint.
        refundOrderPresenter.selectBuyerOrderDetail(order_id);
        initGridView();
    }


    /**
     * Each type button stores its type, highlights itself, greys out the other two and relabels
     * the reason and money fields. Type 3 turns the money field into an exchange-spec field and
     * hides the refund hint; put_in submits.
     */
    @OnClick({R.id.type1, R.id.type2, R.id.type3,R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type1:
                type = 1;
                type1.setBackgroundResource(R.drawable.lin_49cbb7_logobt);
                type1.setTextColor(getResources().getColor(R.color.white));
                type2.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type2.setTextColor(getResources().getColor(R.color.grey_6));
                type3.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type3.setTextColor(getResources().getColor(R.color.grey_6));
                reasonTitle.setText("退款原因：");
                moneyName.setText("退款金额：");
                moneyEdit.setHint("请填写退款金额");
                hint_tv.setVisibility(View.VISIBLE);
                break;
            case R.id.type2:
                type = 2;
                type2.setBackgroundResource(R.drawable.lin_49cbb7_logobt);
                type2.setTextColor(getResources().getColor(R.color.white));
                type1.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type1.setTextColor(getResources().getColor(R.color.grey_6));
                type3.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type3.setTextColor(getResources().getColor(R.color.grey_6));
                reasonTitle.setText("退货退款原因：");
                moneyName.setText("退款金额：");
                moneyEdit.setHint("请填写退款金额");
                hint_tv.setVisibility(View.VISIBLE);
                break;
            case R.id.type3:
                type = 3;
                type3.setBackgroundResource(R.drawable.lin_49cbb7_logobt);
                type3.setTextColor(getResources().getColor(R.color.white));
                type2.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type2.setTextColor(getResources().getColor(R.color.grey_6));
                type1.setBackgroundResource(R.drawable.lin_layout_bg_whie);
                type1.setTextColor(getResources().getColor(R.color.grey_6));
                reasonTitle.setText("换货原因：");
                moneyName.setText("换货：");
                moneyEdit.setHint("请填写换货规格");
                hint_tv.setVisibility(View.GONE);
                break;
            case R.id.put_in:
                refundOrder();
                break;
        }
    }

    /**
     * Checks run in a fixed order: reason, then at least one picture, then money or spec. Any
     * failure shows a toast and returns before showLoading or any upload, so nothing is sent.
     * Because inputs are trimmed, whitespace-only text counts as empty.
     */
    private void refundOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", order_id);
        map.put("type", type);
        String reason = reasonEdit.getText().toString().trim();
        if(reason == null || reason.equals("")){
            XToast.make("请填写原因").show();
            return;
        }
        map.put("reason", reason);
        if(mPicList.size()<1){
            XToast.make("请选择图片").show();
            return;
        }
        map.put("amount",nuner.getText().toString().trim());
        String money = moneyEdit.getText().toString().trim();
        // Only one of the two keys is set: type 3 sends the text as "changeDescribe", and types 1
        // and 2 send it as "money".
        if(type == 3){
            if(money == null || money.equals("")){
                XToast.make("请填写换货规格").show();
                return;
            }
            map.put("changeDescribe",moneyEdit.getText().toString().trim());
        }else {
            if(money == null || money.equals("")){
                XToast.make("请填写金额").show();
                return;
            }
            map.put("money", moneyEdit.getText().toString().trim());
        }
        // Resetting here keeps URLs and counts from an earlier attempt out of this one.
        storeImage = "";
        mLogo = 0;
        showLoading();
        // The expected count is fixed now, before the uploads start.
        mimgSize = mPicList.size();
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                // Starts one upload per picture path. Each callback either aborts on a timeout or
                // adds its URL and increments mLogo.
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {
                        // On a timeout reply, the collected URLs and the counter are cleared, a
                        // retry toast is shown and the loading indicator is hidden.
                        if(url.equals("请求超时")){
                            storeImage = "";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                        }else {
                            if (url != null && !url.equals("")) {
                                //将添加上去的照片地址拼接方便上去传服务器
                                if ("".equals(storeImage)) {
                                    storeImage = url;
                                    mLogo++;
                                    if (mLogo == mimgSize) {
                                        mLogo = 0;
                                        map.put("image", storeImage);
                                        if(input_type == -1){
                                            refundOrderPresenter.refundOrder(map);
                                        }else {
                                            refundOrderPresenter.refundOrderAgain(map);
                                        }
                                    }
                                } else {
                                    storeImage += ("," + url);
                                    mLogo++;
                                    if (mLogo == mimgSize) {
                                        mLogo = 0;
                                        map.put("image", storeImage);
                                        if(input_type == -1){
                                            refundOrderPresenter.refundOrder(map);
                                        }else {
                                            refundOrderPresenter.refundOrderAgain(map);
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
            }
        }
    }



    //初始化选择照片gridview显示
    private void initGridView() {
        rzGridViewAdapter = new RzGridViewAdapter(this, mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View view, int position) {
                // The delete callback removes the picture at the tapped grid position.
                mPicList.remove(position);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(rzGridViewAdapter);
        // The last grid child acts as the add slot, but only while the list holds fewer than three
        // pictures. For example, with one picture, tapping it calls selectPic(2), so the total
        // cannot pass three.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                //点击最后一个加入的位置
                if (position == parent.getChildCount() - 1 && mPicList.size() != 3) {
                    selectPic(3 - mPicList.size());
                }
            }
        });
    }

    /**
     * Passes the remaining slot count to PictureSelectorConfig; the chosen pictures come back
     * through onActivityResult.
     */
    private void selectPic(int count) {
        PictureSelectorConfig.initMultiConfig(this, count);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 188 is read with PictureSelector.obtainMultipleResult and appended through
        // refreshAdapter.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    refreshAdapter(selectList);
                    break;
            }
        }
        // This case is checked independently of RESULT_OK. It replaces the whole picture list with
        // the "img_list" extra rather than appending.
        if (requestCode == 0x0a && resultCode == 0x0b) {
            List<String> stringArrayListExtra = intent.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(stringArrayListExtra);
            rzGridViewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only compressed items are added, by their compressed path; any other item is skipped.
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                mPicList.add(path);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void upadteBuyerOrderDetai(BuyerOrderDetaibean.DataBean detaibean) {
        Glide.with(this).load(detaibean.getStoreIcon()).into(storeIcon);
        storeName.setText(detaibean.getStoreName());

        OrderDetialGoodsAdapter orderDetialGoodsAdapter = new OrderDetialGoodsAdapter(this,detaibean.getOrderGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderDetialGoodsAdapter);
        // The count field is prefilled with the order's goods amount, and the hint shows the order
        // price as the most that can be refunded.
        nuner.setText(""+detaibean.getGoods_amount());
        amount = detaibean.getGoods_amount();
        hint_tv.setText("退款均采用原路退回，最多可退￥"+detaibean.getOrder_price());
        mOrder_status = detaibean.getOrder_status();
        switch (mOrder_status){
            default:
                break;
        }
    }

    /**
     * Both success callbacks show the same toast and finish the activity.
     */
    @Override
    public void upadterefundOrderSuccess() {
        XToast.make("提交成功").show();
        finish();
    }

    @Override
    public void upadterefundOrderAgainSuccess() {
        XToast.make("提交成功").show();
        finish();
    }
}
