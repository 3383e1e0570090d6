/*
 * Shows one goods item loaded by the id extra and drives buying, cart, favourite, chat, phone and
 * share actions from it. onCreate asks GoodsDetailPresenter for the detail, and the presenter
 * calls updateGoodsDetail, which stores mdataBean and StoreId and fills the views, media fragments
 * and labels. The buy and add-to-cart buttons both start with a spec request.
 * updateSelectGoodsSpecbean then acts at once when the goods has no specs, or opens a bottom
 * dialog where each pick can fire a spec detail request that sets specId. Buttype, specId,
 * goodsAmount and the pick map are shared by these callbacks, so a purchase button must start the
 * spec request before the dialog's confirm can run.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixberio.xf.adapter.GoodsDetailListItemImagAdapter;
import com.ixberio.xf.adapter.GoodsSpecAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CartList;
import com.ixberio.xf.bean.CollectGoodsbean;
import com.ixberio.xf.bean.GoodsDetailbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.bean.SelectGoodsSpecDetailbean;
import com.ixberio.xf.bean.SelectGoodsSpecbean;
import com.ixberio.xf.fragment.ImagBaurFragment;
import com.ixberio.xf.fragment.VideoFragment;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.GoodsDetailinterface;
import com.ixberio.xf.mpresenter.GoodsDetailPresenter;
import com.ixberio.xf.myUtil.xpermission.FragmentSwitcher;
import com.ixberio.xf.myUtil.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import fjyj.mvp.ActivityLifecycleManage;

import io.rong.imkit.RongIM;

import java.math.BigDecimal;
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
 * Implements GoodsDetailinterface so the presenter can return results through the update and
 * success methods below. showLoading is inherited from the superclass chain.
 */
public class GoodsDetailActivity extends HttpActivity implements GoodsDetailinterface {

    /**
     * Each bound view below is assigned by ButterKnife.bind in onCreate and is null before that
     * call.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.brandName)
    TextView brandName;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.brandIcon)
    CircleImageView brandIcon;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.manufacturerTv)
    TextView manufacturerTv;
    @BindView(R.id.collection_Tv)
    TextView collectionTv;
    @BindView(R.id.to_buy)
    TextView to_buy;
    @BindView(R.id.add_shopping)
    TextView add_shopping;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.old_priceTv)
    TextView oldPriceTv;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.province_city)
    TextView provinceCity;
    @BindView(R.id.comment_Name)
    TextView commentName;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.jianjie_tv)
    TextView jianjie_tv;
    @BindView(R.id.veoidImag_latout)
    LinearLayout veoidImagLatout;
    @BindView(R.id.recyclerView_layout)
    RelativeLayout recyclerViewLayout;
    @BindView(R.id.ll_no_pay)
    LinearLayout ll_no_pay;
    @BindView(R.id.iv_no_pay_close)
    ImageView iv_no_pay_close;
    @BindView(R.id.tv_no_pay)
    TextView tv_no_pay;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.comment_numerTv)
    TextView comment_numerTv;
    /**
     * Goods id from the launching intent, or -1 when the extra is absent. It is sent with the
     * detail, collect, spec and cart requests and passed on to the comment list and share screens.
     */
    private int id;
    /**
     * Share payload built by initShare from mdataBean. toShare sends it, so initShare must run
     * first, which GoodsShare does before showing its dialog.
     */
    private UMWeb web;

    /**
     * 处理图文分享
     */
    private UMImage image;
    /**
     * Built anew by each initShare call. Its only effect is a toast for each share outcome.
     */
    private UMShareListener umShareListener;
    private GoodsDetailPresenter goodsDetailPresenter;
    /**
     * Static, so every instance of this screen shares it and sees the switcher from the most
     * recent updateGoodsDetail. The image and video clicks call it directly.
     */
    public static FragmentSwitcher fragmentSwitcher;
    /**
     * When the goods has a video, index 0 is the video fragment and index 1 the image fragment.
     * Without a video, the image fragment alone sits at index 0.
     */
    private List<FragmentSwitcher.FragmentInfo> mFragments = new ArrayList<>();
    private ImagBaurFragment imagBaurFragment;//图文的
    private VideoFragment videoFragmen;//视频
    /**
     * Null until the detail response arrives. The consult, service, share and phone paths check it
     * before reading from it.
     */
    private GoodsDetailbean.DataBean mdataBean;
    /**
     * True when the price is null or not above zero. updateGoodsDetail then hides both purchase
     * buttons and shows the no-pay bar.
     */
    private boolean bJgmy = false;

    /**
     * 200查询一次加购物车  100  立即购买
     */
    private int Buttype = -1;
    /**
     * Quantity chosen in the spec dialog. It is reset to 1 each time the dialog opens, and the
     * minus button never takes it below 1.
     */
    private int goodsAmount = 1;
    /**
     * Every spec name followed by two spaces, used for the dialog's first prompt.
     */
    String goodsStye = "";
    /**
     * Picked values in spec order, shown after each pick.
     */
    String goodsStyes = "";
    /**
     * This is reset to 0 on each spec pick and stays 0 until a spec detail response arrives. It is
     * then set to the returned spec id, or to -1 when the request fails or the server answers with
     * a code other than 200.
     */
    private int specId = 0;
    /**
     * Picked values in spec order. selectGoodsSpecDetail joins them with commas to form the
     * combination it sends.
     */
    List<String> combinationList = new ArrayList<>();
    /**
     * Maps spec name to picked value. It is replaced each time the dialog view is built, so picks
     * from an earlier dialog do not carry over.
     */
    Map<String, String> map;
    /**
     * Store id taken from the detail response. The consult and service clicks use it.
     */
    private int StoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // A missing extra gives -1, which is still sent in the detail request below.
        id = getIntent().getIntExtra("id", -1);
        goodsDetailPresenter = new GoodsDetailPresenter(this);
        showLoading();
        // The detail request carries the goods id and the current user id from UserSp.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        goodsDetailPresenter.selectGoodsDetail(map);
    }

    /**
     * One handler for all the listed buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_no_pay_close, R.id.VideoTv, R.id.collection_Tv, R.id.consult_Tv, R.id.ImagView,
            R.id.service_Tv, R.id.to_buy, R.id.add_shopping, R.id.title_back_tv, R.id.title_fun_tv, R.id.gouwuche_tv, R.id.look_allTv})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            // Indexes follow the order updateGoodsDetail puts into mFragments: with a video, 0 is
            // the video and 1 the images.
            case R.id.ImagView:
                fragmentSwitcher.showFragment(1);
                break;
            case R.id.VideoTv:
                fragmentSwitcher.showFragment(0);
                break;
            case R.id.collection_Tv:
                map = new HashMap<>();
                // Only the goods id is sent. The resulting collect state comes back through
                // updatecollectGoods.
                map.put("goods_id", id);
                goodsDetailPresenter.collectGoods(map);
                break;
            case R.id.consult_Tv:
                // Both store actions need StoreId, which only the detail response sets, so they do
                // nothing until mdataBean exists.
                if (mdataBean == null) {
                    break;
                }
                // Opens the store page, passing the store id in the query along with the user's
                // token from UserSp.
                StoreHomeActivity.startToThis(this,"","https://h5.mall.example/MyStore.html?id="+StoreId+"&token="+UserSp.getInstance().getTO_KEN(), StoreId);

                break;
            case R.id.service_Tv:
                if (mdataBean == null) {
                    break;
                }
                PostRongyunUserinfo(StoreId);
                break;
            case R.id.to_buy:
                // Buttype records which button started the spec request. updateSelectGoodsSpecbean
                // and the dialog's confirm read it to choose between ordering and adding to cart.
                Buttype = 100;
                map = new HashMap<>();
                map.put("id", id);
                goodsDetailPresenter.selectGoodsSpec(map);
                break;
            case R.id.add_shopping:
                Buttype = 200;
                map = new HashMap<>();
                map.put("id", id);
                goodsDetailPresenter.selectGoodsSpec(map);
                break;
            case R.id.title_back_tv:
                finish();
                break;
            case R.id.title_fun_tv:
                // initShare reads the goods' name, image and introduction, so the goods object
                // must be present before sharing starts.
                if (mdataBean != null && mdataBean.getGoods() != null) {
                    GoodsShare();
                }
                break;
            case R.id.gouwuche_tv:
                // Closes every activity tracked by ActivityLifecycleManage, then opens
                // HomeActivity with type 1 as a fresh start.
                ActivityLifecycleManage.getInstance().finishAll();
                startActivity(new Intent(this, HomeActivity.class).putExtra("type", 1));
                break;
            case R.id.iv_no_pay_close:
                // Hides the no-pay bar that updateGoodsDetail shows when there is no price.
                if (ll_no_pay.getVisibility() == View.VISIBLE) {
                    ll_no_pay.setVisibility(View.GONE);
                }
                break;
            case R.id.look_allTv:
                startActivity(new Intent(this, GoodsCommentListActivity.class).putExtra("id", id));
                //点击了查看全部评论
                break;

        }
    }

    /**
     * Asks the server for the chat identity tied to the store, then opens a private RongIM chat
     * using the returned user id and nickname. A missing body, missing data or network failure
     * leaves the screen unchanged.
     */
    private void PostRongyunUserinfo(int storeId) {
        Map map = new HashMap<>();
        // The store id is sent as a string, e.g. 12 becomes "12".
        map.put("id", "" + storeId);
        new HttpModel<>(this);
        HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                RongYunRegisterbean.DataBean data = response.body() == null ? null : response.body().getData();
                if (data == null) {
                    return;
                }
                RongIM.getInstance().startPrivateChat(GoodsDetailActivity.this, String.valueOf(data.getUserId()), data.getNickname());
            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {
            }
        });
    }

    /**
     * Opens a bottom dialog for choosing one value per spec and a quantity. Each pick rebuilds the
     * summary, and once the last spec in the list has a value it requests the matching spec
     * detail. Confirm checks that every spec has a value, then orders or adds to cart according to
     * Buttype.
     */
    private void selectGoodsSpec(SelectGoodsSpecbean.DataBean dataBean) {
        // Quantity restarts at 1 for each opening, while amount_tv keeps its layout text until the
        // first plus or minus.
        goodsAmount = 1;
        NiceDialog.init().setLayoutId(R.layout.dialog_select_goods_spec)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView goods_imag = holder.getView(R.id.goods_img);
                        ImageView closeBt = holder.getView(R.id.close_bt);
                        TextView goods_money = holder.getView(R.id.goods_money_edit);
                        TextView goods_kucun = holder.getView(R.id.goods_kucun);

                        TextView goods_stye = holder.getView(R.id.goods_stye);

                        RecyclerView specRecycler = holder.getView(R.id.recycler_view);
                        ImageView subtractBt = holder.getView(R.id.subtract_bt);
                        ImageView addBt = holder.getView(R.id.add_bt);
                        TextView putIn = holder.getView(R.id.put_in);
                        TextView amount_tv = holder.getView(R.id.amount_tv);
                        goodsStye = "";
                        // E.g. specs named Color and Size give "Color  Size  ", with a trailing
                        // double space.
                        for (int J = 0; J < dataBean.getSpecList().size(); J++) {
                            goodsStye = goodsStye + dataBean.getSpecList().get(J).getName() + "  ";
                        }
                        // The first spec's image is shown until a spec detail response replaces
                        // it.
                        if (dataBean.getGoodsSpecList().size() > 0) {
                            Glide.with(GoodsDetailActivity.this).
                                    load(dataBean.getGoodsSpecList().get(0).getImage()).into(goods_imag);
                        }
                        GoodsSpecAdapter adapter = new GoodsSpecAdapter(GoodsDetailActivity.this, dataBean.getSpecList());
                        specRecycler.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        specRecycler.setAdapter(adapter);
                        // A fresh map per dialog, so every spec starts unpicked when the dialog is
                        // reopened.
                        map = new HashMap<>();
                        adapter.setGoodscategoryListener(new GoodsSpecAdapter.GoodscategoryListener() {
                            @Override
                            public void OnClickitem(int position, String Name) {
                                // Both the summary and combinationList are rebuilt from the whole
                                // map on each pick, so they always reflect all current picks, not
                                // just the latest one.
                                goodsStyes = "";
                                combinationList.clear();
                                specId = 0;
                                // Picking another value for a spec that already has one overwrites
                                // its entry.
                                map.put(dataBean.getSpecList().get(position).getName(), Name);
                                // The values joined into goodsStyes and combinationList follow
                                // the order of getSpecList(), skipping specs not yet picked.
                                for (int K = 0; K < dataBean.getSpecList().size(); K++) {
                                    String key = dataBean.getSpecList().get(K).getName();
                                    if (!map.containsKey(key)) {
                                        continue;
                                    }
                                    // Each value is prefixed with a space, e.g. picks "Red" and
                                    // "XL" give " Red XL" in spec order.
                                    goodsStyes = goodsStyes + " " + map.get(key);
                                    combinationList.add(map.get(key));
                                }
                                goods_stye.setText("已选择：" + goodsStyes);

                                // The detail request fires whenever the last spec in the list has
                                // a value. E.g. with Color then Size, picking Size first sends
                                // just the size; picking Color afterwards sends both.
                                for (int J = 0; J < dataBean.getSpecList().size(); J++) {
                                    if (map.containsKey(dataBean.getSpecList().get(J).getName())) {
                                        if (J == dataBean.getSpecList().size() - 1) {
                                            selectGoodsSpecDetail(id, combinationList, goods_imag, goods_money, goods_kucun);
                                        }
                                    }

                                }
                            }
                        });
                        // This prompt is set once when the dialog is built. The first pick
                        // replaces it with the picked summary.
                        goods_stye.setText("请选择：" + goodsStye);
                        closeBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        subtractBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // At 1 the minus button only shows a toast and leaves the quantity
                                // unchanged.
                                if (goodsAmount == 1) {
                                    XToast.make("商品数量不能小于1").show();
                                } else {
                                    goodsAmount--;
                                    amount_tv.setText("" + goodsAmount);
                                }

                            }
                        });
                        addBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The plus button has no upper limit in this code.
                                goodsAmount++;
                                amount_tv.setText("" + goodsAmount);
                            }
                        });
                        putIn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stops at the first spec in list order that has no value, names
                                // it in a toast, and keeps the dialog open.
                                for (int J = 0; J < dataBean.getSpecList().size(); J++) {
                                    if (!map.containsKey(dataBean.getSpecList().get(J).getName())) {
                                        XToast.make("请选择" + dataBean.getSpecList().get(J).getName()).show();
                                        return;
                                    }
                                }
                                switch (Buttype) {
                                    case 100://立即购买
                                        // The order route takes any spec id, so an unanswered or
                                        // refused spec is stopped here.
                                        if (specId <= 0 && dataBean.getSpecList().size() > 0) {
                                            XToast.make("请选择规格").show();
                                            return;
                                        }
                                        ToaddPreCart();
                                        break;
                                    case 200://加入购物车
                                        // specId is sent as it stands: the returned id, 0 while
                                        // the detail request is pending, or -1 after a failure.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("goodsId", id);
                                        map.put("goodsAmount", goodsAmount);
                                        map.put("specId", specId);
                                        // The loading view appears before the cart request. The
                                        // presenter's result comes back through
                                        // updateaddCartSuccess.
                                        showLoading();
                                        goodsDetailPresenter.addCart(map);
                                        break;
                                }
                                // The dialog closes only after a confirm that passes the checks
                                // above; the early returns keep it open.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setHeight(-1)
                .setWidth(0)
                .show(getSupportFragmentManager());
    }

    /**
     * Joins the picked values with commas and asks the server for that spec's image, price, stock
     * and id. E.g. [Red, XL] gives "Red,XL" and [Red] gives "Red". The answer is written into the
     * dialog's views and specId.
     */
    private void selectGoodsSpecDetail(int id, List<String> combinationList, ImageView goods_img, TextView goods_money_edit, TextView goods_kucun) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // An empty list leaves combination as an empty string.
        String combination = "";
        for (int k = 0; k < combinationList.size(); k++) {
            // The one-element branch yields the same string the k == 0 branch would, so every
            // length gives the values joined by commas.
            if (combinationList.size() == 1) {
                combination = combinationList.get(k);
            } else {
                if (k == 0) {
                    combination = combinationList.get(k);
                } else {
                    combination += "," + combinationList.get(k);
                }
            }
        }
        map.put("combination", combination);
        new HttpModel<>(this);
        Call<SelectGoodsSpecDetailbean> call = HttpModel.netApi().selectGoodsSpecDetail(map);
        call.enqueue(new Callback<SelectGoodsSpecDetailbean>() {
            @Override
            public void onResponse(Call<SelectGoodsSpecDetailbean> call, Response<SelectGoodsSpecDetailbean> response) {
                // A response with no body marks the spec as unusable with -1, without a toast.
                if (response.body() == null) {
                    specId = -1;
                    return;
                }
                if (response.body().getCode() == 200) {
                    SelectGoodsSpecDetailbean.DataBean data = response.body().getData();
                    // A 200 answer with null data leaves specId at the 0 set by the pick and the
                    // views unchanged, so buying stays blocked.
                    if (data == null) {
                        return;
                    }
                    Glide.with(GoodsDetailActivity.this).load(data.getSpec().getImage()).into(goods_img);
                    goods_money_edit.setText("¥" + data.getSpec().getPrice());
                    goods_kucun.setText("库存 " + data.getSpec().getSku() + "件");
                    // specId is set last, after the image, price and stock views already show the
                    // matching spec.
                    specId = data.getSpec().getId();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                    specId = -1;
                }
            }

            // A network failure shows its message and sets specId to -1.
            @Override
            public void onFailure(Call<SelectGoodsSpecDetailbean> call, Throwable t) {
                XToast.make("" + t.getMessage()).show();
                specId = -1;
            }
        });
    }

    /**
     * initShare runs first so web and umShareListener exist before any platform button calls
     * toShare. The four social buttons send the same web page and close the dialog. The two QR
     * buttons open ShareImagActivity with the goods name, image and price, and leave the dialog
     * open; one passes the goods' qrcode, the other an address built from the goods id and user
     * id.
     */
    private void GoodsShare() {
        initShare();
        NiceDialog.init().setLayoutId(R.layout.dialog_goods_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView cancel_Tv = holder.getView(R.id.cancel);
                        TextView weixin_list_Tv = holder.getView(R.id.weixin_list);
                        TextView wx_pengyouquan_Tv = holder.getView(R.id.wx_pengyouquan);
                        TextView qq_list_Tv = holder.getView(R.id.qq_list);
                        TextView qq_kongjian_Tv = holder.getView(R.id.qq_kongjian);
                        TextView qr_code_Tv = holder.getView(R.id.qr_code);
                        TextView xcx_qr_code_Tv = holder.getView(R.id.xcx_qr_code);
                        cancel_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        weixin_list_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toShare(SHARE_MEDIA.WEIXIN);
                                dialog.dismiss();
                            }
                        });
                        wx_pengyouquan_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                                dialog.dismiss();
                            }
                        });
                        qq_list_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toShare(SHARE_MEDIA.QQ);
                                dialog.dismiss();
                            }
                        });
                        qq_kongjian_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toShare(SHARE_MEDIA.QZONE);
                                dialog.dismiss();
                            }
                        });
                        qr_code_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mdataBean is set here because GoodsShare is only reached after
                                // the null checks in onViewClicked.
                                startActivity(new Intent(GoodsDetailActivity.this, ShareImagActivity.class)
                                        .putExtra("id", id).
                                                putExtra("goodsUrl", mdataBean.getGoods().getMain_image())
                                        .putExtra("goodsname", mdataBean.getGoods().getName())
                                        .putExtra("goodsMoney", "" + mdataBean.getGoods().getPrice())
                                        .putExtra("qrcode", mdataBean.getGoods().getQrcode()));
                            }
                        });
                        xcx_qr_code_Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the button above, this passes no qrcode extra. Instead it
                                // sends a goods page address carrying this goods id and the
                                // current user id.
                                startActivity(new Intent(GoodsDetailActivity.this, ShareImagActivity.class)
                                        .putExtra("id", id).
                                                putExtra("goodsUrl", mdataBean.getGoods().getMain_image())
                                        .putExtra("goodsname", mdataBean.getGoods().getName())
                                        .putExtra("goodsMoney", "" + mdataBean.getGoods().getPrice())
                                        .putExtra("xcxqrcodeurl", "http://www.mall.example/goodsDetail?id=" + id
                                                + "&userId=" + UserSp.getInstance().getUSER_ID()
                                        )
                                );
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setHeight(-1)
                .setWidth(0)
                .show(getSupportFragmentManager());

    }

    private void initShare() {
        // The thumbnail loads from the goods' main image address.
        image = new UMImage(this, mdataBean.getGoods().getMain_image());//网络图片
        // The shared page address carries only the goods id. The title, thumbnail and description
        // come from the goods.
        web = new UMWeb("https://h5.mall.example/shareGoods.html"
                + "?id=" + id
        );
        web.setTitle(mdataBean.getGoods().getName());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mdataBean.getGoods().getIntroduce());//描述
        mUMShareListener();
    }

    /**
     * Each outcome only shows a toast, and onStart does nothing. The listener is rebuilt on every
     * initShare.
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
     * Every case sends the same web payload and listener and differs only in platform. Any other
     * platform value does nothing.
     */
    private void toShare(SHARE_MEDIA type) {
        switch (type) {
            case WEIXIN:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case WEIXIN_CIRCLE:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)  //可以是任意UMWeb，UMImage等类型数据
                        .setCallback(umShareListener)
                        .share();
                break;
            case QQ:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case QZONE:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 在调用分享、登录或者授权的Activity里面增加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter callback with the loaded detail. It keeps the bean and store id for later clicks
     * and builds the media fragments. It then records VIP status in UserSp and fills the price,
     * texts, comment preview, detail body and up to five labels.
     */
    @Override
    public void updateGoodsDetail(GoodsDetailbean.DataBean dataBean) {
        mdataBean = dataBean;
        StoreId=dataBean.getGoods().getStore_id();
        // A non-empty video adds the video fragment ahead of the image fragment and shows the
        // switch row. Without one, only the image fragment is added and the row is hidden.
        if (dataBean.getGoods().getVideo() != null && !dataBean.getGoods().getVideo().equals("")) {
            veoidImagLatout.setVisibility(View.VISIBLE);
            imagBaurFragment = new ImagBaurFragment(id, dataBean.getGoods().getImage());
            videoFragmen = new VideoFragment(id, dataBean.getGoods().getVideo());
            mFragments.add(new FragmentSwitcher.FragmentInfo(videoFragmen, "videoFragmen"));
            mFragments.add(new FragmentSwitcher.FragmentInfo(imagBaurFragment, "imagBaurFragment"));
            fragmentSwitcher = new FragmentSwitcher(mFragments, getSupportFragmentManager(), R.id.frame_layout);
        } else {
            veoidImagLatout.setVisibility(View.GONE);
            imagBaurFragment = new ImagBaurFragment(id, dataBean.getGoods().getImage());
            mFragments.add(new FragmentSwitcher.FragmentInfo(imagBaurFragment, "imagBaurFragment"));
            fragmentSwitcher = new FragmentSwitcher(mFragments, getSupportFragmentManager(), R.id.frame_layout);
        }
        // Only status 1 counts as VIP; any other value stores false.
        if (dataBean.getGoods().getVipStatus() == 1) {
            UserSp.getInstance().SET_VIP_STATUS(true);
        } else {
            UserSp.getInstance().SET_VIP_STATUS(false);
        }
        // Only 0 and 1 change the icon; any other value keeps the one from the layout.
        switch (dataBean.getGoods().getCollectionStatus()) {
            case 0:
                collectionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_godds_shoucang, 0, 0);

                break;
            case 1:
                collectionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_shoucang_yes, 0, 0);
                break;
        }
        manufacturerTv.setText(dataBean.getGoods().getManufacturer());
        // compareTo returning 1 means the price is above zero. E.g. 0.01 shows ¥0.01, while 0, a
        // negative value or null shows the fixed no-price text and sets bJgmy.
        if (dataBean.getGoods().getPrice() != null && dataBean.getGoods().getPrice().compareTo(BigDecimal.ZERO) == 1) {
            priceTv.setText("¥" + dataBean.getGoods().getPrice());
            bJgmy = false;

        } else {
            priceTv.setText("价格面议");
            bJgmy = true;
        }

        // Without a price, the no-pay bar and its text appear and both purchase buttons are
        // hidden; with a price it is the reverse.
        if (bJgmy) {
            ll_no_pay.setVisibility(View.VISIBLE);
            add_shopping.setVisibility(View.GONE);
            to_buy.setVisibility(View.GONE);
            tv_no_pay.setVisibility(View.VISIBLE);

        } else {
            ll_no_pay.setVisibility(View.GONE);
            add_shopping.setVisibility(View.VISIBLE);
            to_buy.setVisibility(View.VISIBLE);
            tv_no_pay.setVisibility(View.GONE);
        }
        oldPriceTv.setText("¥" + dataBean.getGoods().getOld_price());
        jianjie_tv.setText(dataBean.getGoods().getIntroduce());
        nameTv.setText(dataBean.getGoods().getName());
        brandName.setText(dataBean.getGoods().getBrandName());
        provinceCity.setText(dataBean.getGoods().getProvince() + " " + dataBean.getGoods().getCity());
        Glide.with(this).load(dataBean.getGoods().getBrandIcon()).into(brandIcon);
        // The preview shows a single comment object, with the total count taken from
        // getCommentListSize.
        if (dataBean.getGoods().getCommentList() != null) {
            commentContent.setVisibility(View.VISIBLE);
            comment_numerTv.setText("商品评价（" + dataBean.getGoods().getCommentListSize() + "）");
            Glide.with(this).load(dataBean.getGoods().getCommentList().getAvatar_url()).into(circleImageView);
            commentName.setText(dataBean.getGoods().getCommentList().getNickname());
            commentTime.setText(dataBean.getGoods().getCommentList().getCreateTime());
            commentContent.setText(dataBean.getGoods().getCommentList().getContent());
        } else {
            commentContent.setVisibility(View.GONE);
        }
        // Add_type 1 renders the detail as HTML in the WebView, and 2 treats it as comma-separated
        // image addresses. Any other value changes neither view.
        switch (dataBean.getGoods().getAdd_type()) {
            case 1:
                recyclerViewLayout.setVisibility(View.GONE);
                if (dataBean.getGoods().getDetail() != null) {
                    String data = dataBean.getGoods().getDetail();
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setBlockNetworkImage(false);
                    settings.setBuiltInZoomControls(true);//设置显示缩放按钮
                    settings.setSupportZoom(false);//不支持缩放
                    data = data.replaceAll("<img", "<img style='width:100%'");//使图片能够按照屏幕宽度自适应显示
                    // A null base URL loads the HTML exactly as given, decoded as UTF-8.
                    webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                }
                break;
            case 2://图片
                webView.setVisibility(View.GONE);
                recyclerViewLayout.setVisibility(View.VISIBLE);
                if (dataBean.getGoods().getDetail() == null) {
                    // This return also skips the label section below, so labels stay hidden when
                    // an image-type detail is null.
                    return;
                }
                // E.g. "a.jpg,b.jpg" gives a two-row list, one image per row.
                String[] detail = dataBean.getGoods().getDetail().split(",");
                GoodsDetailListItemImagAdapter goodsDetailListItemImagAdapter = new GoodsDetailListItemImagAdapter(this, Arrays.asList(detail));
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(goodsDetailListItemImagAdapter);
                goodsDetailListItemImagAdapter.setGoodscategoryListener(new GoodsDetailListItemImagAdapter.GoodscategoryListener() {
                    @Override
                    public void OnClickitem(String url, View v) {
                        // Opens a one-photo viewer, using a shared-element transition named
                        // photoarray from the tapped view.
                        Intent intent = new Intent(GoodsDetailActivity.this, PhotoViewActivity.class);
                        List<String> photolist = new ArrayList<>();
                        photolist.add(url);
                        intent.putExtra("photoarray", photolist.toArray(new String[photolist.size()]));
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(GoodsDetailActivity.this, v, "photoarray").toBundle());
                    }
                });
                break;
        }

        // Labels fill tv1 to tv5 in list order. More than five shows only the first five, and zero
        // leaves the views as the layout sets them.
        switch (dataBean.getGoods().getLabelList().size()) {
            case 0:
                break;
            case 1:
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(dataBean.getGoods().getLabelList().get(0).getName());
                break;
            case 2:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv1.setText(dataBean.getGoods().getLabelList().get(0).getName());
                tv2.setText(dataBean.getGoods().getLabelList().get(1).getName());
                break;
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv1.setText(dataBean.getGoods().getLabelList().get(0).getName());
                tv2.setText(dataBean.getGoods().getLabelList().get(1).getName());
                tv3.setText(dataBean.getGoods().getLabelList().get(2).getName());
                break;
            case 4:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv1.setText(dataBean.getGoods().getLabelList().get(0).getName());
                tv2.setText(dataBean.getGoods().getLabelList().get(1).getName());
                tv3.setText(dataBean.getGoods().getLabelList().get(2).getName());
                tv4.setText(dataBean.getGoods().getLabelList().get(3).getName());
                break;
            default:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv5.setVisibility(View.VISIBLE);
                tv1.setText(dataBean.getGoods().getLabelList().get(0).getName());
                tv2.setText(dataBean.getGoods().getLabelList().get(1).getName());
                tv3.setText(dataBean.getGoods().getLabelList().get(2).getName());
                tv4.setText(dataBean.getGoods().getLabelList().get(3).getName());
                tv5.setText(dataBean.getGoods().getLabelList().get(4).getName());
                break;
        }
    }

    @Override
    public void updatecollectGoods(CollectGoodsbean.DataBean dataBean) {
        // Applies the collect state returned by the toggle request, using the same icon rule as
        // the detail: 0 uncollected, 1 collected.
        switch (dataBean.getCollectStatus()) {
            case 0:
                collectionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_godds_shoucang, 0, 0);
                break;
            case 1:
                collectionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_shoucang_yes, 0, 0);
                break;
        }
    }

    /**
     * Cleared and refilled with exactly one entry for each order request.
     */
    private List<CartList> cartLists = new ArrayList<>();

    /**
     * Builds a one-item pre-order from the goods id, quantity, specId and store id, with goodsType
     * and submitType both 1. Success comes back through addPreCartSuccess.
     */
    private void ToaddPreCart() {
        cartLists.clear();
        Map<String, Object> map = new HashMap<>();
        cartLists.add(new CartList(mdataBean.getGoods().getId(), goodsAmount, specId, mdataBean.getGoods().getStore_id()));
        map.put("goodsType", 1);
        map.put("submitType", 1);
        map.put("cartList", cartLists);
        goodsDetailPresenter.addPreCart(map);
    }

    @Override
    public void addPreCartSuccess() {
        // finish removes this screen, so going back from the order screen skips the goods page.
        startActivity(new Intent(this, AffirmOrderActivity.class));
        finish();
    }

    @Override
    public void updateSelectGoodsSpecbean(SelectGoodsSpecbean.DataBean dataBean) {
        // With no specs, the action runs directly. Buying sends whatever goodsAmount holds and the
        // current specId; the cart path sends quantity 1. Otherwise the picking dialog opens.
        if (dataBean.getSpecList().size() < 1) {
            switch (Buttype) {
                case 100://立即购买
                    ToaddPreCart();
                    break;
                case 200://加入购物车
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", id);
                    map.put("goodsAmount", 1);
                    map.put("specId", specId);
                    showLoading();
                    goodsDetailPresenter.addCart(map);
                    break;
            }
        } else {
            selectGoodsSpec(dataBean);
        }
    }

    @Override
    public void updateaddCartSuccess() {
        // The presenter calls this once a cart add succeeds, either from the dialog or from the
        // no-spec path.
        XToast.make("添加成功").show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing happens until the detail has arrived. A call is placed only for a non-empty store
     * phone.
     */
    @OnClick(R.id.phone_imag)
    public void onViewClicked() {
        // Every link in the chain is checked, so a missing detail, goods or phone leaves the click
        // without effect.
        if (mdataBean != null && mdataBean.getGoods() != null && mdataBean.getGoods().getStorePhone() != null && !mdataBean.getGoods().getStorePhone().equals("")) {
            Utils.callPhone(this, mdataBean.getGoods().getStorePhone(), getSupportFragmentManager());
        }

    }
}
