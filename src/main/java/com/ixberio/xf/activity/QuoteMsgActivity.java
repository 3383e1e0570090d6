/*
 * Lists quote messages page by page and lets each row open the quote detail, dial its phone number
 * or start a chat. Paging works as in the purchase list: onCreate attaches the adapter to the
 * accumulated list and requests page one. Scrolling to the bottom asks for the next page unless
 * one is in flight or the last page was empty. updateSelectOfferList appends each page and
 * switches between the list and the empty text, and endEvent clears the loading flag. Row actions
 * arrive through the adapter listener as a position plus a type code.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.QuoteMsgAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.bean.SelectOfferListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.QuoteMsginterface;
import com.ixberio.xf.mpresenter.QuoteMsgPresenter;
import com.ixberio.xf.myUtil.Utils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteMsgActivity extends HttpActivity implements QuoteMsginterface {

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private QuoteMsgAdapter quoteMsgAdapter;
    private QuoteMsgPresenter quoteMsgPresenter;
    /**
     * Holds only the latest page; when it is empty there are no more pages to fetch.
     */
    private List<SelectOfferListbean.DataBean.SelectOfferListBean> selectOfferListBeans = new ArrayList<>();
    /**
     * Every row received so far; the adapter shares this list, and click positions index it.
     */
    private List<SelectOfferListbean.DataBean.SelectOfferListBean> allselectOfferListBeans = new ArrayList<>();
    /**
     * page is sent 1-based and rises by one for each extra page; pageSize is fixed at 20.
     */
    private int page = 1, pageSize = 20;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_msg);
        ButterKnife.bind(this);
        addTitleName("报价消息");

        quoteMsgPresenter = new QuoteMsgPresenter(this);
        quoteMsgAdapter = new QuoteMsgAdapter(this, allselectOfferListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(quoteMsgAdapter);
        quoteMsgAdapter.setGoodscategoryListener(new QuoteMsgAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int type) {
                // 100 opens the detail with the row id, 200 dials the row's phone number and 300
                // starts a chat with the row's user; any other code is ignored.
                switch (type) {
                    case 100:
                        startActivity(new Intent(QuoteMsgActivity.this, QuoteDetailActivity.class)
                                .putExtra("id", allselectOfferListBeans.get(position).getId()));
                        break;
                    case 200:
                        Utils.callPhone(QuoteMsgActivity.this,
                                allselectOfferListBeans.get(position).getLinkPhone(),getSupportFragmentManager());
                        break;
                    case 300:
                        // Sends the row's user id through the same registration request that
                        // QuoteDetailActivity makes.
                        PostRongyunUserinfo(allselectOfferListBeans.get(position).getUserId());
                        break;
                }
            }
        });
        selectOfferList();
        initLoadMoreListener();
    }

    private void PostRongyunUserinfo(int userId) {

        Map<String, String> map = new HashMap<>();
        map.put("id", "" + userId);
        // The new HttpModel instance is not kept; the call is built from the static netApi() with
        // the token from UserSp.
        new HttpModel<>(this);
        HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map).enqueue((new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                // A missing body or data ends the tap silently, and onFailure is empty, so network
                // errors show nothing either.
                if (response.body() == null) return;
                RongYunRegisterbean.DataBean data = response.body().getData();
                if (data == null) return;
                // The chat opens with the id returned in the response, converted to a string, and
                // its nickname.
                RongIM.getInstance().startPrivateChat(QuoteMsgActivity.this, String.valueOf(data.getUserId()), data.getNickname());
            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {
            }
        }));
    }

    private void selectOfferList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        quoteMsgPresenter.selectOfferList(map);
    }

    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Skipped while a request is pending or after an empty page; e.g. once page 3
                // returns nothing, later scrolls request nothing.
                if (loading || selectOfferListBeans.size() < 1) return;
                loading = true;
                // Raised before the request so that the request carries the new index.
                page++;
                selectOfferList();
            }
        });
    }

    @Override
    public void updateSelectOfferList(List<SelectOfferListbean.DataBean.SelectOfferListBean> selectOfferListBeans) {
        // Replacing rather than appending keeps this list at the latest page only, e.g. 20 and
        // then 5, while the accumulated list goes from 20 to 25.
        this.selectOfferListBeans.clear();
        this.selectOfferListBeans.addAll(selectOfferListBeans);
        allselectOfferListBeans.addAll(this.selectOfferListBeans);

        quoteMsgAdapter.notifyDataSetChanged();
        // The empty text shows only when nothing at all was received; a later empty page keeps the
        // earlier rows on screen.
        if (allselectOfferListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Re-enables paging; without it only one extra page would ever load.
        loading = false;
    }
}
