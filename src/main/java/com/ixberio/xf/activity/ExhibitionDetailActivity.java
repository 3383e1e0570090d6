/*
 * Shows one exhibition's detail page with a paged list of exhibitor stores. onCreate reads the
 * exhibition id, wires the adapter to allhotExhibitionUserListBeans and requests page 1 through
 * ExhibitionDetailPresenter. Each reply comes back in updateExhibitionDetail, which refreshes the
 * header and appends that page's stores. Scrolling the ScrollBottomScrollView to its end requests
 * the next page, guarded by the loading flag that endEvent clears. A row tap either opens a store
 * page or toggles the store's collection state, and updateHotExhibitionListDetailCollection
 * applies that reply to the remembered row.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.ExhibitionDetailAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ExhibitionDetailbean;
import com.ixberio.xf.bean.HotExhibitionListDetailCollectionbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.ExhibitionDetailinterface;
import com.ixberio.xf.mpresenter.ExhibitionDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

public class ExhibitionDetailActivity extends HttpActivity implements ExhibitionDetailinterface {
    @BindView(R.id.stype)
    TextView stype;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addler)
    TextView addler;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.apply_bt)
    TextView applyBt;
    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;

    /**
     * Read from the intent in onCreate with a default of 0, so this initial value is replaced
     * before any request.
     */
    private int hotExhibitionId = -1;
    private int page = 1;
    private int pageSize = 15;
    private ExhibitionDetailAdapter exhibitionDetailAdapter;
    private ExhibitionDetailPresenter exhibitionDetailPresenter;
    /**
     * Row of the latest collection tap; updateHotExhibitionListDetailCollection writes the reply
     * into this row.
     */
    private int itemPosition;
    private boolean loading;

    /**
     * Holds only the most recent page and is used to decide whether more pages may exist. The
     * adapter shows the second list, which accumulates every page.
     */
    private List<ExhibitionDetailbean.DataBean.HotExhibitionListBean> hotExhibitionUserListBeans =new ArrayList<>();
    private List<ExhibitionDetailbean.DataBean.HotExhibitionListBean> allhotExhibitionUserListBeans =new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_detail);
        ButterKnife.bind(this);

        hotExhibitionId=getIntent().getIntExtra("hotExhibitionId",0);


        exhibitionDetailPresenter=new ExhibitionDetailPresenter(this);

        exhibitionDetailAdapter=new ExhibitionDetailAdapter(ExhibitionDetailActivity.this,allhotExhibitionUserListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(ExhibitionDetailActivity.this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(exhibitionDetailAdapter);
        exhibitionDetailAdapter.setGoodscategoryListener(new ExhibitionDetailAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int action) {
                switch (action){
                    case 200:
                        // Action 200 opens the store, except for exhibitors with userType 1, which
                        // only get a toast. Action 100 records the row and asks the presenter to
                        // toggle its collection.
                        if (allhotExhibitionUserListBeans.get(position).getUserType()==1){
                            XToast.make("该商户是普通用户还未申请店铺").show();
                            return;
                        }
                        // The store page address is built from the row's store id and the saved
                        // token, and the store id is also passed on its own.
                        StoreHomeActivity.startToThis(ExhibitionDetailActivity.this,"","https://h5.shop.example/MyStore.html?id="+allhotExhibitionUserListBeans.get(position).getStoreId()+"&token="+ UserSp.getInstance().getTO_KEN(),allhotExhibitionUserListBeans.get(position).getStoreId());
                        break;
                    case 100:
                        itemPosition=position;
                        exhibitionDetailPresenter.hotExhibitionListDetailCollection(allhotExhibitionUserListBeans.get(position).getStoreId());
                        break;
                }
            }
        });
        PostExhibitionListDetail();
        initLoadMoreListener();
    }
    private void PostExhibitionListDetail() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("hotExhibitionId", hotExhibitionId);
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("userId", UserSp.getInstance().getUSER_ID());
        // Sends the current value of page, so the scroll handler increments page before calling
        // this.
        showLoading();
        exhibitionDetailPresenter.updatehotExhibitionListDetail(paramMap);
    }

    @Override
    public void updateExhibitionDetail(ExhibitionDetailbean.DataBean mData) {
        // Called once per page, so the title, button, background, status, time and place are set
        // again from every page's reply.
        addTitleName(mData.getName());
        title.setText(mData.getName());
        // Checking for null before comparing avoids unboxing a missing signUp. The button shows
        // unless signUp is 1, and status 2 hides it again below.
        if (mData.getSignUp()!=null && mData.getSignUp()==1){
            applyBt.setVisibility(View.GONE);
        }else {
            applyBt.setVisibility(View.VISIBLE);
        }
        // The background is loaded only for a non-empty address; otherwise the layout's image
        // stays.
        if (mData.getBackgroundImage()!=null && !mData.getBackgroundImage().equals("") && mData.getBackgroundImage().length()>0){
            Glide.with(this).load(mData.getBackgroundImage()).into(backgroundImage);
        }
        switch (mData.getHotExhibitionStatus()){
            case 1:
                stype.setText("进行中");
                stype.setTextColor(getResources().getColor(R.color.white));
                stype.setBackgroundResource(R.drawable.lin_radius99_ec);
                break;
            case 2:
                stype.setText("已结束");
                applyBt.setVisibility(View.GONE);
                stype.setTextColor(getResources().getColor(R.color.white));
                stype.setBackgroundResource(R.drawable.lin_radius99_edit);
                break;
        }
        time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time,0,0,0);
        time.setText("   时间   "+mData.getHotExhibitionTime());
        addler.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zh_dingwei,0,0,0);
        addler.setText("   地点   "+mData.getHotExhibitionAddress());
        hotExhibitionUserListBeans.clear();
        hotExhibitionUserListBeans.addAll(mData.getHotExhibitionList());
        // Example: page 1 brings 15 stores, so both lists hold 15. Page 2 then brings 5, so
        // hotExhibitionUserListBeans holds 5 and the shown list holds 20.
        allhotExhibitionUserListBeans.addAll(hotExhibitionUserListBeans);

        exhibitionDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateHotExhibitionListDetailCollection(HotExhibitionListDetailCollectionbean.DataBean mData) {
        allhotExhibitionUserListBeans.get(itemPosition).setHasCollection(mData.isStoreCollection());
        exhibitionDetailAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.apply_bt)
    public void onViewClicked() {
        startActivity(new Intent(this,ExhibitionApplyActivity.class).putExtra("hotExhibitionId",hotExhibitionId));
    }
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // A page that came back empty stops further loading, and the loading flag drops
                // bottom events while a request runs. The first request from onCreate does not set
                // the flag.
                if (hotExhibitionUserListBeans.size() < 1 || loading) {
                    return;
                } else {
                    loading = true;
                    page++;
                    PostExhibitionListDetail();
                }
            }
        });
    }

    /**
     * Clearing loading here lets the next scroll to the bottom fetch another page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
