/*
 * Shows one purchase request, chosen by the "id" intent extra, and lets the user delete it.
 * onCreate requests the record at once, even when the extra is missing and id stays -1. The
 * response callback fills the text views and joins the category list. When images exist, it also
 * shows them in a three-column grid, where a tap opens a full-screen viewer. The delete button
 * asks for confirmation and then calls deleteInfo, which closes the screen on success.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsCommentListItemImagAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.PurchaseInfobean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.myUtil.CommonUtil;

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
 * 采购详情
 */
public class PurchaseDetiailActivity extends HttpActivity {

    @BindView(R.id.title_edit)
    TextView titleEdit;
    @BindView(R.id.collect_edit)
    TextView collectEdit;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.finishTime_edit)
    TextView finishTimeEdit;
    @BindView(R.id.goods_name_edit)
    TextView goodsNameEdit;
    @BindView(R.id.goods_amount_edit)
    TextView goodsAmountEdit;
    @BindView(R.id.linkPhone_edit)
    TextView linkPhoneEdit;
    @BindView(R.id.introduce_edit)
    TextView introduceEdit;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    /**
     * Stays -1 when the intent has no "id" extra; the same value is used for both the load and the
     * delete request.
     */
    private int id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detiail);
        ButterKnife.bind(this);
        addTitleName("采购详情");
        id = getIntent().getIntExtra("id", -1);
        PostpurchaseInfo(id);
    }

    private void PostpurchaseInfo(int id) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new HttpModel<>(PurchaseDetiailActivity.this).netApi().purchaseInfo(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<PurchaseInfobean>() {
            @Override
            public void onResponse(Call<PurchaseInfobean> call, Response<PurchaseInfobean> response) {
                // A null body, null data or a failed call leaves the views as laid out; a non-200
                // code shows the server message.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    PurchaseInfobean.DataBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    titleEdit.setText(data.getName());
                    String colltct = "";
                    // Joins category names with " - ", e.g. ["A","B","C"] gives "A - B - C"; an
                    // empty list leaves "".
                    for (int i = 0; i < data.getCateList().size(); i++) {
                        if (i == 0) {
                            colltct = data.getCateList().get(i);
                        } else {
                            colltct = colltct + " - " + data.getCateList().get(i);
                        }
                    }
                    // Province, city and area are concatenated with no separator between them.
                    cityTv.setText(data.getProvince() + data.getCity() + data.getArea());
                    finishTimeEdit.setText(data.getFinishTime());
                    goodsNameEdit.setText(data.getGoodsName());
                    // Appends a fixed unit character to the numeric amount.
                    goodsAmountEdit.setText(data.getAmount() + "台");
                    linkPhoneEdit.setText(data.getPhone());
                    introduceEdit.setText(data.getIntroduce());
                    // Images arrive as one comma-separated string; the grid and its adapter are
                    // set up only when that string is non-empty.
                    if (data.getImage() != null && !data.getImage().isEmpty()) {
                        String[] s = data.getImage().split(",");

                        final GoodsCommentListItemImagAdapter goodscommentlistitemimagadapter = new GoodsCommentListItemImagAdapter(PurchaseDetiailActivity.this, Arrays.asList(s));
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
                        recyclerView.setAdapter(goodscommentlistitemimagadapter);

                        goodscommentlistitemimagadapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                            @Override
                            public void OnClickitem(String pico, View pos) {
                                Intent intent = new Intent(PurchaseDetiailActivity.this, PhotoViewActivity.class);
                                List<String> list = new ArrayList<>();
                                list.add(pico);
                                intent.putExtra("photoarray", list.toArray(new String[list.size()]));
                                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(PurchaseDetiailActivity.this, pos, "photoarray").toBundle());

                            }
                        });

                    }
                    // Set after the image block, so the category text appears whether or not there
                    // are images.
                    collectEdit.setText(colltct);
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<PurchaseInfobean> call, Throwable t) {
            }
        });


    }

    @OnClick(R.id.put_in_bt)
    public void onViewClicked() {
        // Deletion starts only from the dialog's confirm callback.
        CommonUtil.ShoppingCartDialog(false, this, "确认删除?", new CommonUtil.selectAppupdateinterface() {
            @Override
            public void gotoupdate() {
                deleteInfo(id);
            }
        });

    }

    /**
     * Sends the delete for the current id. On code 200 a toast is shown and the screen finishes;
     * otherwise the server message is shown. A null body or a failed call does nothing.
     */
    private void deleteInfo(int id) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new HttpModel<>(PurchaseDetiailActivity.this).netApi().deleteInfo(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {

                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    XToast.make("删除成功").show();
                    finish();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {

            }
        });
    }
}
