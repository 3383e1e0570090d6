/*
 * Drives a form for publishing a new product or, when started with an "id" extra, re-publishing an
 * existing one. onCreate asks the presenter for the category tree and the label list, and the
 * presenter's callbacks turn them into a three-level category picker and a one-level label picker.
 * Picks land in parallel name and id lists shown as removable tags. Images are collected in two
 * grids and a video can be chosen through the system picker. Submitting validates the form,
 * uploads main images, then detail images, then calls publishGoods; EventBus Brandbean events
 * either set the brand or reopen the screen in edit mode.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyPurchaseGridviewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.Brandbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.mView.library.TagAdapter;
import com.ixberio.xf.minterface.PublishGoodsinterface;
import com.ixberio.xf.mpresenter.PublishGoodsPresenter;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.myUtil.FileSizeUtil;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.XToast;

/**
 * Implements PublishGoodsinterface so the presenter can push category data, labels and publish
 * success back here. The fields below are shared between click handlers, picker callbacks and
 * upload callbacks, all of which run on this activity.
 */
public class PublishGoodsActivity extends HttpActivity implements PublishGoodsinterface {

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.goods_flag_tv)
            TextView goods_flag_tv;
    @BindView(R.id.goods_collect_flowtag)        //检索分类
            FlowTagLayout goodsCollectFlowtag;

    @BindView(R.id.goods_flowtag)        //产品标签
            FlowTagLayout goodsFlowtag;
    @BindView(R.id.brandId_tv)
    TextView brandIdTv;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goodsSn_edit)
    EditText goodsSnEdit;
    @BindView(R.id.goods_money_edit)
    EditText goodsMoneyEdit;
    @BindView(R.id.yes_tv)
    TextView yesTv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.goods_imaGridView)
    SourcePanelGlidView goodsImaGridView;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.goods_vode)
    ImageView goodsVode;
    @BindView(R.id.freight_edit)            //运费
            EditText freightEdit;
    /**
     * Raw category tree as received; picker positions options1 and options2 index straight into
     * it, so it must stay in the same order as the name lists below.
     */
    List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> GoodsCategoryListBean = new ArrayList<>();//产品分类
    List<String> GoodsCategoryLevelOneListBean = new ArrayList<>();//产品分类
    /**
     * Scratch list rebuilt for each level-one item in updateGoodsCategoryLevel, then added to
     * GoodsCategoryLevelTwoListBean.
     */
    List<String> GoodsCategoryLevelTwoList;           //二级产品分类
    List<List<String>> GoodsCategoryLevelTwoListBean = new ArrayList<>();//二级产品分类
    /**
     * district and districts are scratch lists for level-three names, rebuilt per level-two and
     * per level-one item respectively.
     */
    List<String> district;
    ArrayList<List<String>> districts;
    /**
     * Level-three names nested as [levelOne][levelTwo][levelThree], matching the shape the
     * three-level picker expects.
     */
    List<List<List<String>>> GoodsCategoryLevelThreeListBean = new ArrayList<>();//三级产品分类
    private OptionsPickerView pvOptions;
    private TagAdapter<String> mSeverTagAdapter;
    /**
     * Names of chosen categories, kept index-aligned with mIdlist so a tag removal can drop the
     * same position from both.
     */
    private List<String> mSeverList = new ArrayList<>();
    private List<String> mIdlist = new ArrayList<>();
    /**
     * goodsTabList holds every label name for the picker; goodsTabLists and goodsTabIdList hold
     * the chosen names and ids, index-aligned.
     */
    private List<String> goodsTabList = new ArrayList<>();
    private List<String> goodsTabLists = new ArrayList<>();
    private List<String> goodsTabIdList = new ArrayList<>();
    private List<AllLabelListbean.DataBean.LabelListBean> labelListBeans = new ArrayList<>();
    private TagAdapter<String> mSevergoodsTagAdapter;
    private MyPurchaseGridviewAdapter myPurchaseGridviewAdapter;
    private MyPurchaseGridviewAdapter mygoodsImaGridViewAdapter;
    /**
     * Main product images, sent as "image"; mPicLists holds detail images, sent as "detail".
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Set to 1 or 2 by the grid that was tapped so picker results are routed to mPicList or
     * mPicLists.
     */
    private int gridViewtype;
    private List<String> mPicLists = new ArrayList<>();
    private String categoryArr = "";
    /**
     * -1 means no brand chosen, and the field is then left out of the request.
     */
    private int brandId = -1;
    private String goodsSn = "";
    private String name = "";
    private String video = "";
    private String introduce = "";
    private String detail = "";
    private String price = "";
    private String freight = "";
    private String manufacturerEdits = "";
    private String image = "";
    private String labelarr = "";
    /**
     * -1 means no choice, 1 the yes option, 0 the no option; only sent when not -1.
     */
    private Integer isTax = -1;
    private Integer sku = -1;
    private PublishGoodsPresenter publishGoodsPresenter;
    /**
     * -1 for a new product; any other value is sent as "id" and switches the title and success
     * text to edit mode.
     */
    private int id = -1;
    private OptionsPickerView pvOptionss;//标签

    /**
     * Used only to delay dismissing the loading indicator by 800 ms.
     */
    private Handler mHandler = new Handler();
    /**
     * mLogo counts main-image uploads that returned a URL; mimgSize is how many were started.
     */
    private int mLogo = 0, mimgSize = 0;
    private String storeImage = "";
    /**
     * Same counters for the detail-image upload stage.
     */
    private int mLogos = 0, mimgSizes = 0;
    private String storeImages = "";
    private String cost = "";

    private File mfile;
    private Bitmap mvediobitmap;
    /**
     * Stays null unless a video was chosen; onResume relies on this to decide whether to close the
     * loading indicator.
     */
    private String mvideopath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods);
        // Views must be bound before the title text and tag layouts below are touched.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; Event receives Brandbean posts while this
        // screen is alive.
        EventBus.getDefault().register(this);
        addTitleName("      发布产品");
        titleFunTv.setText("我发布的");
        //如果id！=-1表示修改
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            addTitleName("      重新发布");
        }
        // The pickers are only built when these requests return, so pvOptions and pvOptionss stay
        // null until then; onViewClicked guards on the data lists before showing them.
        publishGoodsPresenter=new PublishGoodsPresenter(this);
        publishGoodsPresenter.goodsCategoryLevel();
        publishGoodsPresenter.getAllLabelList();
        initFlowTag();
        initgoodsTabFlowTag();
        initGridView();
    }

    /**
     * Runs on the main thread so it can update views. A Brandbean named "code:编辑" is taken as an
     * edit request: the screen restarts with that id and this instance finishes. Any other
     * Brandbean is taken as a brand choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(Brandbean brandbeans) {
        if (brandbeans != null) {
            if (brandbeans.getName().equals("code:编辑")) {
                //说明是修改，采用新的页面进行修改
                id = brandbeans.getId();
                startActivity(new Intent(this, PublishGoodsActivity.class).putExtra("id", id));
                finish();
            } else {
                brandIdTv.setText(brandbeans.getName());
                brandId = brandbeans.getId();
            }
        }
    }

    @OnClick({R.id.title_fun_tv, R.id.brandId_tv, R.id.collect_layout, R.id.yes_tv, R.id.goods_tab_layout, R.id.no_tv, R.id.goods_vode, R.id.put_in_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:        //我发布的
                startActivity(new Intent(this, MyPublishActivity.class));
                break;
            case R.id.brandId_tv:            //品牌选择
                startActivity(new Intent(this, BrandlistActivity.class));
                break;
            case R.id.collect_layout:        //点击选择分类
                // Checking the list instead of pvOptions works because goodsSort builds the picker
                // right after the list is filled.
                if (GoodsCategoryListBean.size() < 1) {
                    XToast.make("无分类数据").show();
                    return;
                }
                pvOptions.show();
                break;
            case R.id.goods_tab_layout:        //动态标签点击选择
                if (labelListBeans.size() < 1) {
                    XToast.make("无产品标签").show();
                    return;
                }
                pvOptionss.show();
                break;
            // Toggles the yes option: from 0 or -1 it becomes 1, and from 1 it goes back to -1.
            // The no icon is always cleared, so at most one option shows a check mark.
            case R.id.yes_tv:
                if (isTax != 1) {
                    isTax = 1;
                    yesTv.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.ic_gouxuan, 0);
                } else {
                    isTax = -1;
                    yesTv.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.ic_no_elect_pay, 0);
                }
                noTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_no_elect_pay, 0);

                break;
            // Mirror of the yes option: from 1 or -1 it becomes 0, and from 0 it goes back to -1.
            case R.id.no_tv:
                yesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_no_elect_pay, 0);
                if (isTax != 0) {
                    isTax = 0;
                    noTv.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.ic_gouxuan, 0);
                } else {
                    isTax = -1;
                    noTv.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.ic_no_elect_pay, 0);
                }

                break;
            case R.id.goods_vode:
                // Video upload is only offered to VIP users; others get a dialog that can open
                // TurnVipActivity.
                if (UserSp.getInstance().GET_VIP_STATUS()) {
                    // The loading indicator is shown before leaving for the picker. It is closed
                    // either by onResume after 800 ms when no video path is pending, or by
                    // getVideourl when the file is rejected or the upload returns.
                    showLoading();
                    choiceVideo();
                } else {
                    CommonUtil.ShoppingCartDialog(true, PublishGoodsActivity.this, "VIP用户才可上传视频", new CommonUtil.selectAppupdateinterface() {
                        @Override
                        public void gotoupdate() {
                            startActivity(new Intent(PublishGoodsActivity.this, TurnVipActivity.class));
                        }
                    });
                }

                break;
            case R.id.put_in_bt:            //提交信息
                Putin();
                break;
        }
    }

    //发布产品
    private void Putin() {
        Map<String, Object> mMap = new HashMap<>();
        if (id != -1) {
            mMap.put("id", id);
        }
        name = goodsName.getText().toString().trim();
        if (name == null || name.equals("")) {
            XToast.make("请填写产品名称").show();
            return;
        }

        mMap.put("name", name);
        if (mIdlist.size() < 1) {
            XToast.make("请选择产品类别").show();
            return;
        }

        // Joins ids with commas, so for example mIdlist ["12","34"] gives categoryArr "12,34".
        for (int i = 0; i < mIdlist.size(); i++) {
            if (i == 0) {
                categoryArr = mIdlist.get(i);
            } else {
                categoryArr += "," + mIdlist.get(i);
            }
        }
        mMap.put("categoryArr", categoryArr);
        price = goodsMoneyEdit.getText().toString().trim();
        if (price == null || price.equals("")) {
            XToast.make("请填写产品价格").show();
            return;
        }
        mMap.put("price", price);
        if (goodsTabIdList.size() < 1) {
            XToast.make("请选择产品标签").show();
            return;
        }
        // Same join for label ids, for example ["3"] gives "3".
        for (int i = 0; i < goodsTabIdList.size(); i++) {
            if (i == 0) {
                labelarr = goodsTabIdList.get(i);
            } else {
                labelarr += "," + goodsTabIdList.get(i);
            }
        }
        mMap.put("labelarr", labelarr);
        if (isTax != -1) {
            mMap.put("isTax", isTax);
        }
        if (brandId != -1) {
            mMap.put("brandId", brandId);
        }
        introduce = introduceEdit.getText().toString().trim();
        // trim() never returns null, so introduce is always sent, even as an empty string.
        if (introduce != null) {
            mMap.put("introduce", introduce);
        }
        freight = freightEdit.getText().toString().trim();
        if (freight != null && freight.length() > 0) {
            mMap.put("freight", freight);
        }
        // video is only non-empty after getVideourl's upload callback has stored a URL.
        if (!video.equals("")) {
            mMap.put("video", video);
        }
        //图片
        if (mPicList.size() < 1) {
            XToast.make("请选择产品图片").show();
            return;
        } else {
//逐个上传图片，全部完成后以逗号拼接地址
            storeImage = "";
            mLogo = 0;
            showLoading();
            mimgSize = mPicList.size();
            for (int i = 0; i < mPicList.size(); i++) {
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {
                        // The upload helper reports a timeout with this sentinel text; the joined
                        // string and counter are reset and the spinner is closed.
                        if (url.equals("请求超时")) {
                            storeImage="";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        // An empty result is not counted, so the stage only completes once each
                        // upload has returned a URL.
                        if (url == null || url.equals("")) {
                            return;
                        }
                        // First URL starts the string and later ones are appended. With three
                        // images: "a", then "a,b", then "a,b,c"; mLogo reaches 3 == mimgSize, so
                        // "image" is set and the detail stage starts.
                        if ("".equals(storeImage)) {
                            storeImage = url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                //上传完毕，
                                mLogo = 0;
                                mMap.put("image", storeImage);
                                setImagMap(mMap);
                            }
                        } else {
                            storeImage += "," + url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                //上传完毕，
                                mLogo = 0;
                                mMap.put("image", storeImage);
                                setImagMap(mMap);

                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Second upload stage, run once main images are done, using the same map so "image" is already
     * in it. With no detail images it publishes straight away. Otherwise it uploads each one,
     * joins the URLs the same way as in Putin and publishes once mLogos reaches mimgSizes.
     */
    private void setImagMap(Map<String, Object> mMap) {
        storeImages = "";
        mLogos = 0;
        mimgSizes = mPicLists.size();
        if (mimgSizes > 0) {


            for (int i = 0; i < mPicLists.size(); i++) {
                RetrofitUtil.PostFileup(mPicLists.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {
                        if (url.equals("请求超时")) {
                            storeImages = "";
                            mLogos = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        if (url == null || url.equals("")) {
                            return;
                        }
                        if ("".equals(storeImages)) {
                            storeImages = url;
                            mLogos++;
                            if (mLogos == mimgSizes) {
                                //上传完毕，
                                mLogos = 0;

                                mMap.put("detail", storeImages);
                                publishGoodsPresenter.publishGoods(mMap);
                            }
                        } else {
                            storeImages += "," + url;
                            mLogos++;
                            if (mLogos == mimgSizes) {
                                //上传完毕，
                                mLogos = 0;
                                mMap.put("detail", storeImages);
                                publishGoodsPresenter.publishGoods(mMap);
                            }
                        }
                    }
                });
            }
        } else {
            publishGoodsPresenter.publishGoods(mMap);
        }
    }

    /**
     * Sets up the category tag layout. The select listener is left empty; removal goes through the
     * adapter's delete callback instead.
     */
    private void initFlowTag() {
        mSeverTagAdapter = new TagAdapter<>(this);
        goodsCollectFlowtag.setTagCheckedMode(2);
        goodsCollectFlowtag.setAdapter(mSeverTagAdapter);
        goodsCollectFlowtag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {

            }
        });
        mSeverTagAdapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {
            @Override
            public void updatePosition(int position) {   //删除当前选择的标签

                // Both lists are removed at the same index to keep names and ids aligned, then the
                // adapter is refilled from the names.
                mSeverList.remove(position);
                mIdlist.remove(position);
                mSeverTagAdapter.onlyAddAll(mSeverList);

            }
        });
    }

    //动态标签
    private void initgoodsTabFlowTag() {
        mSevergoodsTagAdapter = new TagAdapter<>(this);
        goodsFlowtag.setTagCheckedMode(2);
        goodsFlowtag.setAdapter(mSevergoodsTagAdapter);
        goodsFlowtag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {

            }
        });
        mSevergoodsTagAdapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {  //删除所选择的动态标签,以及取得所已经选择的标签
            @Override
            public void updatePosition(int position) {

                goodsTabLists.remove(position);
                goodsTabIdList.remove(position);
                mSevergoodsTagAdapter.onlyAddAll(goodsTabLists);
                if (goodsTabIdList.size() < 1) {
                    goods_flag_tv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Flattens the category tree into the three nested name lists the picker needs. For example,
     * one level-one "A" with level-two "B" (children "x", "y") and "C" (no children) gives ["A"],
     * [["B","C"]] and [[["x","y"],[]]]. It then builds the picker.
     */
    @Override
    public void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> goodsCategoryLevelOneList) {
        GoodsCategoryListBean.clear();
        GoodsCategoryListBean.addAll(goodsCategoryLevelOneList);
        for (int i = 0; i < GoodsCategoryListBean.size(); i++) {
            GoodsCategoryLevelOneListBean.add(GoodsCategoryListBean.get(i).getName());
            GoodsCategoryLevelTwoList = new ArrayList<>();
            districts = new ArrayList<>();
            for (int j = 0; j < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().size(); j++) {
                GoodsCategoryLevelTwoList.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getName());
                district = new ArrayList<>();
                for (int im = 0; im < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getGoodsCategoryLevelThreeList().size(); im++) {
                    district.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getGoodsCategoryLevelThreeList().get(im).getName());
                }
                districts.add(district);
            }
            GoodsCategoryLevelThreeListBean.add(districts);
            GoodsCategoryLevelTwoListBean.add(GoodsCategoryLevelTwoList);
        }
        goodsSort();
    }

    /**
     * Rebuilds goodsTabList in the same order as labelListBeans, so a picker index maps to both a
     * name and a label id.
     */
    @Override
    public void updateAllLabelList(List<AllLabelListbean.DataBean.LabelListBean> labelList) {
        labelListBeans.clear();
        labelListBeans.addAll(labelList);
        goodsTabList.clear();
        if (labelList.size() > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                goodsTabList.add(labelList.get(i).getName());
            }
        }
        GoodsTabSort();
    }

    /**
     * Both modes open MyPublishActivity and finish; only the toast text differs between edit and
     * new.
     */
    @Override
    public void updatepublishGoodsSuccess() {
        if (id != -1) {
            XToast.make("编辑成功").show();
            startActivity(new Intent(this, MyPublishActivity.class));
            finish();
        } else {
            XToast.make("发布成功").show();
            startActivity(new Intent(this, MyPublishActivity.class));
            finish();

        }

    }

    /**
     * Builds the three-level category picker after the data lists are filled. On confirm, if the
     * chosen level-two item has no level-three children, its own name and two-level id are used.
     * Otherwise the level-three name and id are used, for example positions (0,1,0) on the tree
     * above pick "C". A name already chosen is rejected, so names stay unique in mSeverList.
     */
    private void goodsSort() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String goodsCategoryName;
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().size() < 1) {
                    goodsCategoryName = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getName();
                } else {
                    goodsCategoryName = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().get(options3).getName();

                }
                if (mSeverList.contains(goodsCategoryName)) {
                    XToast.make("已选择该分类").show();
                    return;
                }
                mSeverList.add(goodsCategoryName);
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().size() < 1) {
                    mIdlist.add("" + GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryTwoId());
                } else {
                    mIdlist.add("" + GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().get(options3).getGoodsCategoryThreeId());
                }
                mSeverTagAdapter.onlyAddAll(mSeverList);

            }
        })

                .setTitleText("产品分类")
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(0xFF999999)
                .setSubmitColor(0xFF49CBB7)
                .setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18)
                .build();
        // The three lists must share the nesting described in updateGoodsCategoryLevel, or the
        // picker positions will not line up with GoodsCategoryListBean.
        pvOptions.setPicker(GoodsCategoryLevelOneListBean, GoodsCategoryLevelTwoListBean, GoodsCategoryLevelThreeListBean);//三级选择器

    }

    /**
     * Builds the single-level label picker. options1 indexes both goodsTabList and labelListBeans,
     * which updateAllLabelList fills in the same order. Duplicate names are rejected.
     */
    private void GoodsTabSort() {
        pvOptionss = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String goodsTags = goodsTabList.get(options1);
                if (goodsTabLists.contains(goodsTags)) {
                    XToast.make("已选择该标签").show();
                    return;
                }
                goodsTabLists.add(goodsTags);
                goodsTabIdList.add("" + labelListBeans.get(options1).getId());
                mSevergoodsTagAdapter.onlyAddAll(goodsTabLists);
                goods_flag_tv.setVisibility(View.GONE);
            }
        })
                .setTitleText("产品标签")
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(0xFF999999)
                .setSubmitColor(0xFF49CBB7)
                .setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18)
                .build();
        pvOptionss.setPicker(goodsTabList);//一级选择器
    }

    /**
     * Chooses the picker intent by device check and API level. Each branch starts the chooser with
     * request code 66, which onActivityResult matches. Below API 19 it uses ACTION_GET_CONTENT,
     * and otherwise ACTION_PICK on the media store URI filtered to video types.
     */
    private void choiceVideo() {
        if (Utils.isSAMSUNG()) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 66);
        } else {
            if (Utils.isMIUI()) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "video/*");
                startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 66);
                return;
            } else {
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT < 19) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "video/*");
                }
                startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 66);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Video result: the URI is resolved to a file path, a thumbnail is taken from the nearest
        // sync frame to 1 microsecond, and the file is sized and uploaded by getVideourl.
        if (requestCode == 66 && resultCode == RESULT_OK && null != data) {
            Uri uri = data.getData();
            mvideopath = null;
            mvideopath = FileSizeUtil.toPath(this, uri);
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                // A failed data source is only logged, and the frame grab that follows is expected
                // to return null in that case.
                media.setDataSource(mvideopath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mvediobitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // An IOException from sizing the file closes the spinner here, since getVideourl
                // never reached its own dismissal.
                getVideourl(mvideopath);
            } catch (IOException e) {
                e.printStackTrace();
                dismissLoading();
            }
            if (mvediobitmap == null) {
                XToast.make("文件选择错误").show();
            }
        }

        // Result of the multi-image picker opened by selectPic; the items are appended to the grid
        // chosen by gridViewtype.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }
        // A returned "img_list" replaces the whole list of the grid last tapped, as recorded in
        // gridViewtype.
        if (requestCode == 10 && resultCode == 11) {       //图片列表返回
            if (gridViewtype == 1) {

                ArrayList<String> mPicImg = data.getStringArrayListExtra("img_list");

                mPicList.clear();
                mPicList.addAll(mPicImg);
                myPurchaseGridviewAdapter.notifyDataSetChanged();
            } else {
                ArrayList<String> mPicImg = data.getStringArrayListExtra("img_list");

                mPicLists.clear();
                mPicLists.addAll(mPicImg);
                mygoodsImaGridViewAdapter.notifyDataSetChanged();

            }
        }
        if (resultCode != RESULT_OK) {
            return;
        }
    }

    /**
     * Each grid's delete callback removes the image at that position and refreshes. A tap on the
     * last child is taken as the add cell, which opens the picker for the remaining slots. For
     * example, with 4 main images it calls selectPic(2), and with 6 nothing opens.
     */
    private void initGridView() {
        myPurchaseGridviewAdapter = new MyPurchaseGridviewAdapter(PublishGoodsActivity.this, mPicList, new MyPurchaseGridviewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View view, int position) {
                mPicList.remove(position);
                myPurchaseGridviewAdapter.notifyDataSetChanged();

            }
        });
        goodsImaGridView.setAdapter(myPurchaseGridviewAdapter);

        goodsImaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewtype = 1;
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() != 6) {
                        selectPic(6 - mPicList.size());
                    }
                    return;
                }
            }
        });
        mygoodsImaGridViewAdapter = new MyPurchaseGridviewAdapter(PublishGoodsActivity.this, mPicLists, new MyPurchaseGridviewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View view, int position) {
                mPicLists.remove(position);
                mygoodsImaGridViewAdapter.notifyDataSetChanged();

            }
        });
        gridView.setAdapter(mygoodsImaGridViewAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Detail grid works the same way with a limit of 9 instead of 6.
                gridViewtype = 2;
                if (position == parent.getChildCount() - 1) {
                    if (mPicLists.size() != 9) {
                        selectPic(9 - mPicLists.size());
                    }
                    return;
                }
            }
        });
    }

    /**
     * dataPic is the number of further images the picker may return.
     */
    private void selectPic(int dataPic) {
        PictureSelectorConfig.initMultiConfig(PublishGoodsActivity.this, dataPic);
    }

    /**
     * Only items marked compressed are kept, and their compressed path is stored; other items are
     * skipped. gridViewtype decides which list and adapter get them.
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        for (LocalMedia localMedia : selectList) {

            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                if (gridViewtype == 1) {

                    mPicList.add(compressPath);
                    myPurchaseGridviewAdapter.notifyDataSetChanged();
                } else {
                    mPicLists.add(compressPath);
                    mygoodsImaGridViewAdapter.notifyDataSetChanged();

                }

            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null path means no video is waiting to upload, so the spinner opened before the picker
        // is closed after 800 ms. When a video was chosen, onActivityResult has already set the
        // path and the upload callback closes the spinner instead.
        if (mvideopath == null) {
            final Runnable hashandle = new Runnable() {
                public void run() {
                    dismissLoading();
                    // Clears every pending callback on mHandler, including any duplicate
                    // dismissals queued by getVideourl.
                    mHandler.removeCallbacksAndMessages(null);   //将handle回调全部清空。
                }
            };
            mHandler.postDelayed(hashandle, 800);    //延时0.8s

        }

    }



    /**
     * Checks the file size in KB before uploading. 0 is treated as no file and anything over
     * 10*1024 KB is rejected; for example 15000 KB is over 10240. Both rejections clear mvideopath
     * and close the spinner after 800 ms. Otherwise the thumbnail is shown and the returned URL is
     * stored in video for Putin.
     */
    private void getVideourl(String url) throws IOException {
      int size=getFileSize(url);
        if (size == 0) {                 //文件为空
            XToast.make("文件选择错误").show();
            mvideopath=null;
            final Runnable hashandle = new Runnable() {
                public void run() {
                    dismissLoading();
                    mHandler.removeCallbacksAndMessages(null);   //将handle回调全部清空。
                }
            };
            mHandler.postDelayed(hashandle, 800);    //延时0.8s
        }else if (size>10*1024){
            XToast.make("请上传小于10M的文件").show();
            mvideopath=null;
            final Runnable hashandle = new Runnable() {
                public void run() {
                    dismissLoading();
                    mHandler.removeCallbacksAndMessages(null);   //将handle回调全部清空。
                }
            };
            mHandler.postDelayed(hashandle, 800);    //延时0.8s
        }
        else {
            goodsVode.setImageBitmap(mvediobitmap);
            RetrofitUtil.PostFileup(url, new RetrofitUtil.upFiletoImgUrl() {
                @Override
                public void ingUrl(String url) {
                    if (url.equals("请求超时")) {
                        XToast.make("请求超时，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    // Keeps the upload URL; Putin adds it as "video" only when non-empty.
                    video = url;
                    dismissLoading();

                }
            });

        }
    }

    /**
     * 取得文件大小（KB），文件不存在时创建空文件并返回0
     */
    private int getFileSize(String f) throws IOException {
        FileInputStream fis = null;
        File file = new File(f);
        if (file.exists()) {
            fis = new FileInputStream(file);
            try {
                // available() gives the bytes readable without blocking, and integer division
                // truncates. A 900-byte file therefore reports 0 and getVideourl treats it as
                // empty. The finally block closes the stream even though the value is returned
                // from inside the try.
                return fis.available() / 1024;
            } finally {
                fis.close();
            }
        } else {
            // A missing path gets an empty file created, and 0 is returned below.
            file.createNewFile();
        }
        return 0;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so a second unregister call cannot run when the subscriber is no longer
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


}
