/*
 * Lists the user's saved addresses and routes taps on them. The adapter's itemOnClick callback
 * opens AddresslActivity with that address's id for editing, and the add button opens it with no
 * id. When the screen was started with type 100, the itemLayoutOnClick callback instead posts the
 * chosen id on EventBus and closes. The list is requested in onCreate and again in onRestart, so
 * changes made in AddresslActivity show up on return; updateSelectUserAddress refills listBeans
 * and toggles the empty-state text.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.AddresslistAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.FulListbean;
import com.ixberio.xf.bean.SelectUserAddressbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.SelectUserAddressinterface;
import com.ixberio.xf.mpresenter.SelectUserAddressPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地址列表
 */
public class AddresslistActivity extends HttpActivity implements SelectUserAddressinterface,AddresslistAdapter.itemOnClick{

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    private AddresslistAdapter addresslistAdapter;
    private SelectUserAddressPresenter selectUserAddressPresenter;
    /**
     * The same list object is passed to the adapter's constructor and is refilled in place by
     * updateSelectUserAddress.
     */
    private List<SelectUserAddressbean.DataBean.AddressListBean> listBeans = new ArrayList<>();
    @BindView(R.id.no_dateTv)
    TextView noDateTv;

    /**
     * Caller-supplied mode, -1 when absent; only 100 enables returning a selection.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        ButterKnife.bind(this);
        addTitleName("收货地址");
        type = getIntent().getIntExtra("type", -1);
        selectUserAddressPresenter = new SelectUserAddressPresenter(this);
        addresslistAdapter = new AddresslistAdapter(listBeans,this);
        addresslistAdapter.setItemOnClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(addresslistAdapter);
        addresslistAdapter.setitemLayoutOnClick(new AddresslistAdapter.itemLayoutOnClick() {
            @Override
            public void updatePosition(int nuber) {
                if (type == 100) {
                    // nuber is the adapter position into listBeans. A FulListbean with 11, that
                    // item's id and a zero BigDecimal is posted, then the screen finishes so the
                    // caller receives the choice.
                    EventBus.getDefault().post(new FulListbean(11, listBeans.get(nuber).getId(), new BigDecimal(0)));
                    finish();
                }
            }
        });

        showLoading();
        selectUserAddressPresenter.getselectUserAddress();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads without the loading indicator whenever the screen returns to the front, e.g.
        // after AddresslActivity finishes.
        if (selectUserAddressPresenter != null) {
            selectUserAddressPresenter.getselectUserAddress();
        }
    }

    @Override
    public void updateSelectUserAddress(List<SelectUserAddressbean.DataBean.AddressListBean> addressListBeans) {
        listBeans.clear();
        listBeans.addAll(addressListBeans);
        addresslistAdapter.notifyDataSetChanged();
        // An empty result shows noDateTv; one or more rows hide it.
        if (addressListBeans.size() > 0) {
            noDateTv.setVisibility(View.GONE);
        } else {
            noDateTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.address_bt)
    public void onViewClicked() {
        // No id extra is passed, so AddresslActivity reads -1 and opens in add mode.
        startActivity(new Intent(this,AddresslActivity.class));
    }

    @Override
    public void updatePosition(int nuber) {
        startActivity(new Intent(this,AddresslActivity.class).putExtra("id",listBeans.get(nuber).getId()));
    }
}
