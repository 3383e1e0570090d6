/*
 * Shows one repair worker's profile for the store id passed in the intent, with a data tab and a
 * paged comment tab, plus favouriting, chat, calling, the store page, sharing and ordering.
 * onCreate wires the comment list and the scroll listener, then sends the first detail request
 * through RepairDetailsPresenter. The presenter answers through updateRepairUserMessageDetail,
 * storeRepairCollectionSuccess and addPreCartSuccess, and endEvent clears the paging flag. Each
 * detail response rewrites the header, the texts and both star rows, and appends its comments to
 * the list the adapter shows, so later pages only add rows. Sharing and ordering do nothing until
 * a response has filled mdataBean with a non-null repair list.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsCommentListItemImagAdapter;
import com.ixberio.xf.adapter.RepairDetailsAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CartList;
import com.ixberio.xf.bean.RepairUserMessageDetailbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.bean.StoreRepairCollection;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.RepairDetailsinterface;
import com.ixberio.xf.mpresenter.RepairDetailsPresenter;
import com.ixberio.xf.myUtil.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;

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
 * Implements RepairDetailsinterface so RepairDetailsPresenter can hand its results back to this
 * screen; network state such as showLoading and endEvent comes from HttpActivity.
 */
public class RepairDetailsActivity extends HttpActivity implements RepairDetailsinterface {
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.heand_imag)
    CircleImageView heandImag;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.repairPrice)
    TextView repairPrice;
    @BindView(R.id.repairCount)
    TextView repairCount;
    /**
     * jnImag1 to jnImag5 form the skill-star row and fImag1 to fImag5 the service-star row.
     * updateRepairUserMessageDetail sets each image to a lit, half or grey star from the matching
     * rating.
     */
    @BindView(R.id.jn_imag1)
    ImageView jnImag1;
    @BindView(R.id.jn_imag2)
    ImageView jnImag2;
    @BindView(R.id.jn_imag3)
    ImageView jnImag3;
    @BindView(R.id.jn_imag4)
    ImageView jnImag4;
    @BindView(R.id.jn_imag5)
    ImageView jnImag5;
    @BindView(R.id.f_imag1)
    ImageView fImag1;
    @BindView(R.id.f_imag2)
    ImageView fImag2;
    @BindView(R.id.f_imag3)
    ImageView fImag3;
    @BindView(R.id.f_imag4)
    ImageView fImag4;
    @BindView(R.id.f_imag5)
    ImageView fImag5;
    /**
     * commentBt and dataBt act as tab headers: the selected one gets grey_3 text and the other
     * grey_9.
     */
    @BindView(R.id.comment_bt)
    TextView commentBt;
    @BindView(R.id.data_bt)
    TextView dataBt;
    /**
     * recyclerView lists the comments, while recyclerViews shows the worker's photos in a
     * three-column grid.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.recyclerViews)
    MaxRecyclerView recyclerViews;
    @BindView(R.id.detial)
    TextView detial;
    @BindView(R.id.repairLabel)
    TextView repairLabel;
    @BindView(R.id.linkPhone)
    TextView linkPhone;
    @BindView(R.id.serviceRange)
    TextView serviceRange;
    @BindView(R.id.repairPrice_date)
    TextView repairPriceDate;
    /**
     * data_layout and recyclerView are never both shown after a tab tap: the data tab shows
     * data_layout and the comment tab shows recyclerView.
     */
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    /**
     * Reports when the user scrolls to its bottom, which is the only trigger for loading the next
     * page of comments.
     */
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    /**
     * Created in onCreate before any request, because every server call except the chat lookup
     * goes through it.
     */
    private RepairDetailsPresenter repairDetailsPresenter;
    /**
     * Page number sent with each detail request. It starts at 1 and only grows, by one for each
     * accepted scroll-to-bottom load.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while a paged load is in flight; set in the scroll listener and cleared in endEvent, so
     * overlapping page requests are refused.
     */
    private boolean loading;
    private RepairDetailsAdapter repairDetailsAdapter;
    /**
     * Holds only the comments of the latest response. It is cleared on every response, so an empty
     * page leaves it empty and stops further paging.
     */
    private List<RepairUserMessageDetailbean.DataBean.RepairListBean.CommentListBean> commentListBeans = new ArrayList<>();
    /**
     * The same list object the adapter was built with, so appending here and calling
     * notifyDataSetChanged is how new comment rows appear.
     */
    private List<RepairUserMessageDetailbean.DataBean.RepairListBean.CommentListBean> allcommentListBeans = new ArrayList<>();
    /**
     * True while the comment tab is selected. It gates paging and keeps the comment-count label
     * from being rewritten.
     */
    private boolean isComment = false;
    /**
     * Sent as the cartList entry of the pre-cart request built for the pay button.
     */
    private List<CartList> cartLists = new ArrayList<>();
    /**
     * Last detail response. It stays null until the first one arrives, which is why the share and
     * pay buttons check it.
     */
    RepairUserMessageDetailbean.DataBean mdataBean;
    /**
     * Empty until details arrive, so tapping the phone button before that passes an empty number
     * to Utils.callPhone.
     */
    private String mPhone = "";
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_details);
        ButterKnife.bind(this);
        addTitleName("修工信息");
        // Falls back to -1 when the extra is missing, and that value is still sent with the
        // detail, favourite and chat requests.
        storeId = getIntent().getIntExtra("storeId", -1);

        // Starts with the not-favourited icon. The real state is applied once the detail response
        // reports isRepairCollection.
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        repairDetailsPresenter = new RepairDetailsPresenter(this);
        // The adapter is given allcommentListBeans itself, not a copy, so later appends in
        // updateRepairUserMessageDetail reach it.
        repairDetailsAdapter = new RepairDetailsAdapter(this, allcommentListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(repairDetailsAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Tapping a photo inside a comment opens PhotoViewActivity with a one-element array under
        // "photoarray". The same string names the shared-element transition from the tapped view.
        repairDetailsAdapter.setGoodscategoryListener(new RepairDetailsAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String str, View view) {
                Intent intent = new Intent(RepairDetailsActivity.this, PhotoViewActivity.class);
                List<String> photos = new ArrayList<>();
                photos.add(str);
                intent.putExtra("photoarray", photos.toArray(new String[photos.size()]));

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(RepairDetailsActivity.this, view, "photoarray");
                startActivity(intent, options.toBundle());

            }
        });
        // The first request does not set loading. That is harmless because commentListBeans is
        // still empty, which keeps the scroll listener idle until a response arrives.
        showLoading();
        PostRepairDetails();
        initLoadMoreListener();

    }

    /**
     * Builds the one request used both for the first load and for every later page; only the page
     * value differs between calls. The presenter passes the result to
     * updateRepairUserMessageDetail.
     */
    private void PostRepairDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("page", page);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("pageSize", pageSize);
        repairDetailsPresenter.storeRepairUserMessageDetail(map);
    }

    /**
     * Checks run in order: comment tab shown, no load in flight, last page non-empty. For example,
     * on the comment tab after page 1 returned 10 comments, page becomes 2 and a request goes out.
     * If page 3 then returns nothing, commentListBeans is empty and later scrolls return early. On
     * the data tab nothing loads.
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                if (!isComment) {
                    return;
                }
                if (loading || commentListBeans.size() < 1) {
                    return;
                }
                loading = true;
                page++;
                PostRepairDetails();
            }
        });
    }

    /**
     * One handler for all the screen's buttons, bound by ButterKnife through the id list above and
     * dispatched on the view id.
     */
    @OnClick({R.id.pay_sever_bt, R.id.comment_bt, R.id.data_bt, R.id.title_fun_shar_tv, R.id.store_bt, R.id.title_back_tv, R.id.serviceBt, R.id.phone_bt, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv:
                finish();
                break;
//收藏
            case R.id.title_fun_tv:
                // Sends only storeId. The icon is not flipped locally but set from the server's
                // answer in storeRepairCollectionSuccess.
                Map<String, Object> map = new HashMap<>();
                map.put("storeId", storeId);
                repairDetailsPresenter.storeRepairCollection(map);
                break;
            // Switching tabs only changes visibility and text colours and sends no request. The
            // comment list already holds every page loaded so far.
            case R.id.comment_bt:
                isComment = true;
                dataBt.setTextColor(getResources().getColor(R.color.grey_9));
                commentBt.setTextColor(getResources().getColor(R.color.grey_3));
                data_layout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                break;
            case R.id.data_bt:

                isComment = false;
                data_layout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                dataBt.setTextColor(getResources().getColor(R.color.grey_3));
                commentBt.setTextColor(getResources().getColor(R.color.grey_9));


                break;
            case R.id.serviceBt:
                // Looks up the chat identity for this store and, on success, opens a private chat.
                PostRongyunUserinfo(storeId);
                break;
            case R.id.phone_bt:
                Utils.callPhone(RepairDetailsActivity.this, mPhone, getSupportFragmentManager());
                break;
            case R.id.store_bt:
                // The store page URL carries both the store id and the user's token as query
                // parameters.
                StoreHomeActivity.startToThis(this, "", "https://h5.repair-shop.example/MyStore.html?id=" + storeId + "&token=" + UserSp.getInstance().getTO_KEN(), storeId);
                break;
            case R.id.title_fun_shar_tv: //分享
                // Sharing needs the loaded details, because initShare reads the worker's name,
                // avatar, id and introduction from mdataBean.
                if (mdataBean == null || mdataBean.getRepairList() == null) return;
                GoodsShare();

                break;
            case R.id.pay_sever_bt:
                // Ordering needs the loaded repairId and storeId, so it does nothing before
                // details arrive.
                if (mdataBean == null || mdataBean.getRepairList() == null) return;
                Map<String, Object> map2 = new HashMap<>();
                // The cart entry carries the repair id and store id from the response plus the
                // fixed values 1 and 0. It is added to cartLists before that list goes into the
                // request map.
                cartLists.add(new CartList(mdataBean.getRepairList().getRepairId(), 1, 0, mdataBean.getRepairList().getStoreId()));
                map2.put("goodsType", 2);
                map2.put("submitType", 1);
                map2.put("cartList", cartLists);
                // On success the presenter calls addPreCartSuccess, which moves on to order
                // confirmation.
                repairDetailsPresenter.addPreCart(map2);
                break;
        }
    }

    /**
     * Calls the API directly rather than through the presenter. It sends the id as a string under
     * "id" with the user's token, and starts a RongIM private chat with the returned user id and
     * nickname.
     */
    private void PostRongyunUserinfo(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        new HttpModel<>(this);
        Call<RongYunRegisterbean> repairSuccessCall = HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map);
        repairSuccessCall.enqueue(new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                // A missing body or data returns silently, and onFailure is empty, so a failed
                // lookup gives the user no feedback.
                if (response.body() == null) return;
                RongYunRegisterbean.DataBean data = response.body().getData();
                if (data == null) return;
                RongIM.getInstance().startPrivateChat(RepairDetailsActivity.this, String.valueOf(data.getUserId()), data.getNickname());

            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

            }
        });
    }

    /**
     * Runs for the first load and for every comment page. Each call rewrites all header fields,
     * texts, the photo grid and both star rows, and appends this page's comments.
     */
    @Override
    public void updateRepairUserMessageDetail(RepairUserMessageDetailbean.DataBean dataBean) {
        // mdataBean is stored before the repair-list check, so the share and pay guards must check
        // both it and getRepairList.
        mdataBean = dataBean;
        if (dataBean.getRepairList() == null) return;
        Glide.with(this).load(dataBean.getRepairList().getAvatar()).into(heandImag);
        name.setText(dataBean.getRepairList().getRepairName());
        repairPrice.setText("¥ " + dataBean.getRepairList().getRepairPrice());
        mPhone = dataBean.getRepairList().getLinkPhone();
        // The comment count is only refreshed while the data tab is shown. Responses that arrive
        // during comment paging leave the label as it was.
        if (!isComment)
            commentBt.setText("评论(" + dataBean.getRepairList().getCount() + ")");
        repairCount.setText("服务 " + dataBean.getRepairList().getRepairCount() + "单");
        repairLabel.setText("技能标签：" + "                " + dataBean.getRepairList().getRepairLabel());
        linkPhone.setText("联系电话：" + "                " + dataBean.getRepairList().getLinkPhone());
        serviceRange.setText("服务范围：" + "                " + dataBean.getRepairList().getServiceRange());
        repairPriceDate.setText("服务费：" + "                    " + "¥ " + dataBean.getRepairList().getRepairPrice());


        if (dataBean.getRepairList().isRepairCollection()) {
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
        } else {
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        }
        // Clearing first keeps commentListBeans equal to just this page, which the scroll listener
        // tests for emptiness. allcommentListBeans keeps growing with each page.
        commentListBeans.clear();
        commentListBeans.addAll(dataBean.getRepairList().getCommentList());
        allcommentListBeans.addAll(commentListBeans);
        repairDetailsAdapter.notifyDataSetChanged();

        detial.setText(dataBean.getRepairList().getRepairIntroduce());
        // A null image string is replaced with an empty one on the bean itself, so the split below
        // always has a string.
        if (dataBean.getRepairList().getRepairImage() == null) dataBean.getRepairList().setRepairImage("");
        String string = dataBean.getRepairList().getRepairImage();
        String[] imageIdArray = string.split(",");
        // "a.jpg,b.jpg" splits into two entries. "" splits into one empty entry, so the isEmpty
        // test substitutes an empty array and the grid shows no blank cell.
        List<String> images = Arrays.asList(string.isEmpty() ? new String[0] : imageIdArray);
        GoodsCommentListItemImagAdapter goodsCommentListItemImagAdapter = new GoodsCommentListItemImagAdapter(this, images);
        // A new adapter and layout manager are installed on every response, including paged
        // comment loads, so the grid is rebuilt each time.
        recyclerViews.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        recyclerViews.setAdapter(goodsCommentListItemImagAdapter);
        // Photo taps in the grid open PhotoViewActivity the same way as comment photos: a
        // one-element "photoarray" extra and a shared-element transition from the tapped view.
        goodsCommentListItemImagAdapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(String str, View view) {
                Intent intent = new Intent(RepairDetailsActivity.this, PhotoViewActivity.class);
                List<String> photos = new ArrayList<>();
                photos.add(str);
                intent.putExtra("photoarray", photos.toArray(new String[photos.size()]));

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(RepairDetailsActivity.this, view, "photoarray");
                startActivity(intent, options.toBundle());

            }
        });
        // The rating is truncated to pick a case, then compared with the exact value to choose a
        // half star. For example, 3.5 becomes 3, and 3 < 3.5 gives three lit stars, a half fourth
        // and a grey fifth. 3.0 gives three lit and two grey. A value truncating outside 0 to 5
        // matches no case and leaves the row unchanged.
        int skillStar = (int) dataBean.getRepairList().getSkillStar();
        switch (skillStar) {

            // Any value that truncates to 5 lights all five stars, with no half-star test.
            case 5:
                jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;
            case 4:
                // For example, 4.5 gives four lit stars and a half fifth, while exactly 4 gives
                // four lit stars and a grey fifth.
                if (skillStar < dataBean.getRepairList().getSkillStar()) {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 3:
                if (skillStar < dataBean.getRepairList().getSkillStar()) {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }

                break;
            case 2:
                if (skillStar < dataBean.getRepairList().getSkillStar()) {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 1:
                if (skillStar < dataBean.getRepairList().getSkillStar()) {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 0:
                if (skillStar < dataBean.getRepairList().getSkillStar()) {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    jnImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    jnImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
        }

        // The service rating uses the same truncate-then-compare scheme on the fImag row. For
        // example, 2.7 lights two stars, halves the third and greys the last two.
        int serviceStar = (int) dataBean.getRepairList().getServiceStar();
        switch (serviceStar) {

            // As with skill, anything truncating to 5 shows five lit stars.
            case 5:
                fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;
            case 4:
                if (serviceStar < dataBean.getRepairList().getServiceStar()) {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 3:
                if (serviceStar < dataBean.getRepairList().getServiceStar()) {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 2:
                if (serviceStar < dataBean.getRepairList().getServiceStar()) {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            case 1:
                if (serviceStar < dataBean.getRepairList().getServiceStar()) {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }


                break;
            // As in the skill row, a value between 0 and 1 shows a half first star.
            case 0:
                if (serviceStar < dataBean.getRepairList().getServiceStar()) {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    fImag1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    fImag5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
        }
    }


    /**
     * Sets the favourite icon from the server's reported state after a toggle, so the screen
     * matches the server even if the request did something unexpected.
     */
    @Override
    public void storeRepairCollectionSuccess(StoreRepairCollection.DataBean dataBean) {
        if (dataBean.isCollection()) {
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
        } else {
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        }
    }

    /**
     * Opens the order confirmation screen and closes this one, so Back from there does not return
     * to the worker details.
     */
    @Override
    public void addPreCartSuccess() {
        startActivity(new Intent(RepairDetailsActivity.this, AffirmOrderActivity.class));

        finish();
    }

    /**
     * initShare runs first so that web and umShareListener exist before any platform button in the
     * dialog can call toShare. The dialog is shown from the bottom at full height, and each
     * platform button shares and then dismisses it.
     */
    private void GoodsShare() {
        initShare();
        NiceDialog.init().setLayoutId(R.layout.dialog_repair_share).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView cancel = (TextView) holder.getView(R.id.cancel);
                TextView weixin_list = (TextView) holder.getView(R.id.weixin_list);
                TextView wx_pengyouquan = (TextView) holder.getView(R.id.wx_pengyouquan);
                TextView qq_list = (TextView) holder.getView(R.id.qq_list);
                TextView qq_kongjian = (TextView) holder.getView(R.id.qq_kongjian);
                TextView qr_code = (TextView) holder.getView(R.id.qr_code);
                // The QR-code option is hidden, and its click listener below does nothing.
                qr_code.setVisibility(View.GONE);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                weixin_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toShare(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
                wx_pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                qq_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toShare(SHARE_MEDIA.QQ);
                        dialog.dismiss();
                    }
                });
                qq_kongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toShare(SHARE_MEDIA.QZONE);
                        dialog.dismiss();
                    }
                });
                qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).setShowBottom(true).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(0).show(getSupportFragmentManager());
    }


    /**
     * Filled by initShare just before the share dialog opens and read by toShare when a platform
     * is picked.
     */
    private UMWeb web;
    private UMImage image;
    private UMShareListener umShareListener;

    /**
     * Builds the shared web page from the loaded details: a link with the repair id, the repair
     * name as title, the avatar as thumbnail and the introduction as description. It needs
     * mdataBean and its repair list to be non-null, which the share button checks.
     */
    private void initShare() {
        image = new UMImage(this, mdataBean.getRepairList().getAvatar());
        web = new UMWeb("https://h5.repair-shop.example/shareMaster.html?id=" + mdataBean.getRepairList().getRepairId());
        web.setTitle(mdataBean.getRepairList().getRepairName());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mdataBean.getRepairList().getRepairIntroduce());//描述

        mUMShareListener();
    }

    /**
     * A fresh listener is created on each share. It shows a success, failure or cancel toast and
     * ignores the start event.
     */
    private void mUMShareListener() {
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                XToast.make("分享成功").show();

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                XToast.make("分享失败").show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                XToast.make("分享取消").show();

            }
        };
    }

    /**
     * Shares the prepared web page to the chosen platform, with umShareListener reporting the
     * outcome. Only the four platforms offered by the dialog are handled; any other value does
     * nothing.
     */
    private void toShare(SHARE_MEDIA wechat) {
        switch (wechat) {
            case WEIXIN:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                break;

            case WEIXIN_CIRCLE:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                break;
            case QQ:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(umShareListener).share();
                break;
            case QZONE:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(umShareListener).share();
                break;
        }


    }

    /**
     * Passes every activity result to the share SDK so it can complete shares that return through
     * this activity and report them to umShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.title_fun_shar_tv)
    public void onViewClicked() {

    }

    /**
     * Runs after a request ends. Clearing loading here lets the next scroll to the bottom request
     * another page; if it were not cleared, paging would stop after the first extra page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
