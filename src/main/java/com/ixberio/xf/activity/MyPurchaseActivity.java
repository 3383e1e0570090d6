/*
 * Collects a purchase request (title, categories, labels, region, address, end date, goods name,
 * quantity, phone, introduction and up to six pictures) and publishes it. onCreate binds the
 * views, sets up the two tag strips and the picture grid, then asks MyPurchasePresenter for the
 * category tree and the label list. The callbacks that receive them fill name lists and build the
 * two option pickers. Each picker selection adds a name to a tag strip and an id to a matching id
 * list at the same index. Submitting validates the fields in order and uploads each picture. Only
 * once as many urls have come back as pictures were sent does it assemble the map passed to
 * publishPurchase, and success closes the screen.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyPurchaseGridviewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.mView.library.TagAdapter;
import com.ixberio.xf.minterface.MyPurchaseinterface;
import com.ixberio.xf.mpresenter.MyPurchasePresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.TimeSelectorDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

/**
 * Acts as the view for MyPurchasePresenter and receives category, label and publish results
 * through the MyPurchaseinterface methods below.
 */
public class MyPurchaseActivity extends HttpActivity implements MyPurchaseinterface {


    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.xx_address_edit)
    EditText xxAddressEdit;
    @BindView(R.id.finishTime_edit)
    TextView finishTimeEdit;
    @BindView(R.id.sever_flowtag)
    FlowTagLayout severFlowtag;
    @BindView(R.id.goods_name_edit)
    EditText goodsNameEdit;
    @BindView(R.id.goods_amount_edit)
    EditText goodsAmountEdit;
    @BindView(R.id.linkPhone_edit)
    EditText linkPhoneEdit;
    @BindView(R.id.goods_flowtag)
    FlowTagLayout goodsFlowtag;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;

    /**
     * GoodsCategoryListBean holds the raw category tree. The next three lists flatten it into
     * names in the nested shape the picker takes: level-one names; for each level one, its
     * level-two names; for each level two, its level-three names. Indices i, j and k therefore
     * refer to the same category in all of them.
     */
    List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> GoodsCategoryListBean = new ArrayList<>();
    List<String> GoodsCategoryLevelOneListBean = new ArrayList<>();
    List<List<String>> GoodsCategoryLevelTwoListBean = new ArrayList<>();
    List<List<List<String>>> GoodsCategoryLevelThreeListBean = new ArrayList<>();
    private MyPurchasePresenter myPurchasePresenter;
    /**
     * Scratch lists rebuilt for each level-one and level-two entry in updateGoodsCategoryLevel;
     * each finished list is stored in the nested lists above.
     */
    List<String> GoodsCategoryLevelTwoList;
    List<String> district;
    ArrayList<List<String>> districts;
    private MyPurchaseGridviewAdapter myPurchaseGridviewAdapter;
    /**
     * pvOptions picks a category and pvOptionss picks a label. Each is assigned only when its data
     * callback runs, which is why the click handler checks the backing list before calling show.
     */
    private OptionsPickerView pvOptions, pvOptionss;
    private TagAdapter<String> mSeverTagAdapter, mSevergoodsTagAdapter;
    /**
     * mSeverList and mIdlist are parallel lists: a chosen category's name and id sit at the same
     * index, so a removal from the tag strip drops both at one position.
     */
    private List<String> mSeverList = new ArrayList<>();//已选择的分类
    private List<String> mIdlist = new ArrayList<>();//已选择的分类id
    private List<String> mPicList = new ArrayList<>();//上传图片集合

    /**
     * Parallel to goodsTabLists (the chosen label names) in the same way.
     */
    private List<String> goodsTabIdList = new ArrayList<>();//已选择的商品标签id

    private String provinces = "";//所在省
    private String citys = "";//所在市
    private String areas = "";//所在区
    private String address = "";//详细地址
    private String finishTime = "";//终结日期
    private String goodsName = "";//商品名称
    private String linkPhone = "";//联系电话
    private String introduce = "";//简介
    private String name = "";//标题
    private int amount = 0;//数量
    /**
     * mLogo counts uploads that have returned a url, and mimgSize is the number of pictures sent.
     * Reaching that number triggers setMap.
     */
    private int mLogo = 0;
    private int mimgSize = 0;
    /**
     * storeImage gathers uploaded urls joined by commas. ids and labelIds are comma-joined id
     * strings built in isDate.
     */
    private String storeImage ="";
    private String ids ="";
    private String labelIds ="";

    /**
     * goodsTabList holds every label name in the order received and feeds the picker, while
     * goodsTabLists holds only the chosen ones. labelListBeans keeps the beans so a picker index
     * maps back to an id.
     */
    private List<String> goodsTabList = new ArrayList<>();
    private List<String> goodsTabLists = new ArrayList<>();
    private List<AllLabelListbean.DataBean.LabelListBean> labelListBeans = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        ButterKnife.bind(this);
        addTitleName("     我的求购");
        titleFunTv.setText("求购记录");

        // The tag adapters and the grid are set up before the two requests are made, so the
        // callbacks that feed the pickers and tags find them ready.
        myPurchasePresenter = new MyPurchasePresenter(this);
        initFlowTag();
        initgoodsTabFlowTag();
        initGridView();
        myPurchasePresenter.goodsCategoryLevel();
        myPurchasePresenter.getAllLabelList();
    }

    /**
     * Routes taps on the record link, the region field, the category and label rows, the end-date
     * field and the submit button.
     */
    @OnClick({R.id.city_tv, R.id.collect_layout, R.id.put_in_bt, R.id.finishTime_edit, R.id.title_fun_tv,R.id.goods_tab_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv://求购记录
                startActivity(new Intent(this, PurchaseListActivity.class));
                break;

            case R.id.city_tv://区域选择
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isOpen = manager.isActive();
                // The keyboard, while the input method is active, is hidden first so it does not
                // cover the picker.
                if (isOpen) {
                    //如果开启
                    manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
                }
                // The picker returns province, city and district. They are stored separately for
                // the request map and shown joined by single spaces.
                CityPickerUtil.selectAddress("", "", MyPurchaseActivity.this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String province, String city, String district) {
                        provinces = province;
                        citys = city;
                        areas = district;
                        cityTv.setText(province + " " + city + " " + district);
                    }
                });

                break;
            case R.id.collect_layout://商品分类
                // Until the category callback has stored at least one entry, pvOptions has not
                // been built, so a toast is shown instead of opening it.
                if (GoodsCategoryListBean.size() < 1) {
                    XToast.make("无分类数据").show();
                    return;
                }
                pvOptions.show();
                break;
                case R.id.goods_tab_layout://商品标签
                // Same guard for the label picker, which GoodsTabSort builds once labels arrive.
                if (labelListBeans.size() < 1) {
                    XToast.make("无商品标签").show();
                    return;
                }
                pvOptionss.show();
                break;
            case R.id.finishTime_edit://结束日期
                // The chosen date string is both shown and kept in finishTime, which isDate later
                // requires to be non-empty.
                TimeSelectorDialogUtil.TimePickers(this, new TimeSelectorDialogUtil.SetTimeSelector() {
                    @Override
                    public void Time(String times) {
                        finishTimeEdit.setText(times);
                        finishTime = times;
                    }
                });


                break;

            case R.id.put_in_bt://发布
                // isDate validates and, if every check passes, starts the uploads. The request
                // itself is sent later from the upload callbacks.
                isDate();

                break;
        }
    }

    /**
     * 数据判断
     */
    private void isDate() {
        // Checks run in form order and stop at the first failure with a toast, so only one message
        // shows per tap. Text fields are trimmed, so whitespace-only input counts as empty.
        name = titleEdit.getText().toString().trim();
        if (name == null || name.equals("")) {
            XToast.make("请输入标题").show();
            return;
        }

        if (mIdlist.size() < 1) {
            XToast.make("请选择采购类别").show();
            return;
        }
        // ids is reset before joining so a second submit does not append to the previous string;
        // for example, mIdlist ["12","7"] gives "12,7".
        ids="";
        for (int i = 0; i < mIdlist.size(); i++) {
            if (i == 0) {
                ids = mIdlist.get(i);
            } else {
                ids = ids + "," + mIdlist.get(i);
            }
        }

        if (goodsTabIdList.size() < 1) {
            XToast.make("请选择商品标签").show();
            return;
        }
        // labelIds is built the same way from goodsTabIdList.
        labelIds="";
        for (int i = 0; i < goodsTabIdList.size(); i++) {
            if (i == 0) {
                labelIds = goodsTabIdList.get(i);
            } else {
                labelIds = labelIds + "," + goodsTabIdList.get(i);
            }
        }

        // provinces stays empty until the region picker returns, so this checks that a region was
        // chosen.
        if (provinces.equals("")) {
            XToast.make("请选择城市").show();
            return;
        }
        address = xxAddressEdit.getText().toString().trim();
        if (address == null || address.equals("")) {
            XToast.make("请输入详细地址").show();
            return;
        }
        if (finishTime.equals("")) {
            XToast.make("请选择结束时间").show();
            return;
        }
        goodsName = goodsNameEdit.getText().toString().trim();
        if (goodsName == null || goodsName.equals("")) {
            XToast.make("请输入商品名称").show();
            return;
        }

        String amountss = goodsAmountEdit.getText().toString().trim();
        if (amountss == null || amountss.equals("")) {
            XToast.make("请输入大于0的数量").show();
            return;
        }

        amount = Integer.parseInt(amountss);

        linkPhone = linkPhoneEdit.getText().toString().trim();
        if (linkPhone == null || linkPhone.equals("")) {
            XToast.make("请输入联系电话").show();
            return;
        }

        introduce = introduceEdit.getText().toString().trim();
        if (introduce == null || introduce.equals("")) {
            XToast.make("请输入简介").show();
            return;
        }

        if (mPicList.size() < 1) {
            XToast.make("请选择图片").show();
            return;
        }
        // The url string, the counter and the expected count are set before any upload starts,
        // since each callback compares mLogo against mimgSize.
        storeImage ="";
        showLoading();
        mLogo = 0;
        mimgSize = mPicList.size();
        for (int i = 0; i < mPicList.size(); i++) {
            // Each picture path is uploaded on its own, and its result comes back through ingUrl.
            // Urls are appended in the order these callbacks run.
            RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                @Override
                public void ingUrl(String url) {
                    // A callback carrying the timeout message clears the collected urls and the
                    // counter, shows a retry toast and hides the loading indicator.
                    if (url.equals("请求超时")) {
                        storeImage = "";
                        mLogo = 0;
                        XToast.make("请求超时，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    // Only non-empty urls are appended and counted. With three pictures, the first
                    // url sets storeImage to "u1" and the next two make it "u1,u2,u3". The third
                    // raises mLogo to 3, equal to mimgSize, so the counter resets and setMap runs.
                    if (!(url == null || url.equals(""))) {
                        if ("".equals(storeImage)) {
                            storeImage = url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                mLogo = 0;
                                setMap();
                            }
                        } else {
                            storeImage = storeImage + "," + url;
                            mLogo++;
                            if (mLogo == mimgSize) {
                                mLogo = 0;
                                setMap();
                            }
                        }


                    }
                }
            });
        }
    }

    /**
     * 装配
     */
    private void setMap() {
        // Holds the values gathered by isDate plus the joined url string; amount goes in as an
        // Integer and the rest as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        map.put("labelIds", labelIds);
        map.put("name", name);
        map.put("province", provinces);
        map.put("city", citys);
        map.put("area", areas);
        map.put("address", address);
        map.put("finishTime", finishTime);
        map.put("goodsName", goodsName);
        map.put("amount", amount);
        map.put("linkPhone", linkPhone);
        map.put("introduce", introduce);
        map.put("image", storeImage);
        myPurchasePresenter.publishPurchase(map);


    }

    /**
     * 初始化图片选择适配器
     */
    private void initGridView() {
        // The delete callback removes the picture at the tapped position from mPicList, the list
        // the adapter was built with, then refreshes the grid.
        myPurchaseGridviewAdapter = new MyPurchaseGridviewAdapter(this, mPicList, new MyPurchaseGridviewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int position) {
                mPicList.remove(position);
                myPurchaseGridviewAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(myPurchaseGridviewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child, the add cell, does anything here.
                if (position == parent.getChildCount() - 1) { //gridview最后一个为那个加号，点击它代表选择图片
                    // Six is the picture limit. With 2 pictures chosen, selectPic allows at most 4
                    // more, and at 6 the add cell does nothing.
                    if (mPicList.size() != 6) {
                        //未达到最大，则可选择剩余的张数
                        selectPic(6 - mPicList.size());
                    }
                }
            }
        });
    }

    /**
     * Opens the multi-picture selector for at most i picks; its result is read in onActivityResult
     * under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int i) {
        PictureSelectorConfig.initMultiConfig(this, i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selector results are appended to the pictures already chosen.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                refreshAdapter(selectList);
            }
        }
        //从组图界面传回的选择图片
        if (requestCode == 10 && resultCode == 11) {
            // Request 10 with result 11 replaces the whole list with the "img_list" extra from the
            // returned intent, instead of appending.
            ArrayList<String> mList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(mList);
            myPurchaseGridviewAdapter.notifyDataSetChanged();
        }
    }

    private void refreshAdapter(List<LocalMedia> list) {
        for (LocalMedia file : list) {
            // Only compressed items are added, using their compressed path; any other item is
            // skipped.
            if (file.isCompressed()) {
                String path = file.getCompressPath();
                mPicList.add(path);
                myPurchaseGridviewAdapter.notifyDataSetChanged();



            }
        }
    }

    @Override
    public void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> GoodsCategoryLevelOneList) {
        // The raw list is replaced, then each level is walked. For level one i, its level-two
        // names go to GoodsCategoryLevelTwoListBean at i, and for each level two j, its
        // level-three names go to GoodsCategoryLevelThreeListBean at i, j. A level two with no
        // children still gets an empty list, so the indices line up.
        GoodsCategoryListBean.clear();
        GoodsCategoryListBean.addAll(GoodsCategoryLevelOneList);
        for (int i = 0; i < GoodsCategoryListBean.size(); i++) {
            GoodsCategoryLevelOneListBean.add(GoodsCategoryListBean.get(i).getName());
            GoodsCategoryLevelTwoList = new ArrayList<>();
            districts = new ArrayList<>();
            for (int j = 0; j < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().size(); j++) {
                GoodsCategoryLevelTwoList.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getName());
                district = new ArrayList<>();
                for (int k = 0; k < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getGoodsCategoryLevelThreeList().size(); k++) {
                    district.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getGoodsCategoryLevelThreeList().get(k).getName());
                }
                districts.add(district);
            }
            GoodsCategoryLevelThreeListBean.add(districts);
            GoodsCategoryLevelTwoListBean.add(GoodsCategoryLevelTwoList);
        }
        // The picker is built only after the name lists are complete, since setPicker receives
        // them.
        goodsSort();
    }

    @Override
    public void updateAllLabelList(List<AllLabelListbean.DataBean.LabelListBean> labelList) {
        // The bean list and the name list are rebuilt together, so picker index n names
        // labelListBeans.get(n).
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

    @Override
    public void publishPurchaseSuccess() {
        XToast.make("提交成功").show();
        finish();
    }

    /**
     * 分类选择框
     */
    private void goodsSort() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String item = "";
                // If the chosen level two has no level-three children, its own name and
                // goodsCategoryTwoId are used. Otherwise the level-three entry at options3
                // supplies both.
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().size() < 1) {
                    item = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getName();
                } else {
                    item = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().get(options3).getName();
                }

                // Duplicates are detected by name, so a name already in the strip is refused even
                // when it is reached through another branch.
                if (mSeverList.contains(item)) {
                    XToast.make("已选择该分类").show();
                    return;
                }
                mSeverList.add(item);
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().size() < 1) {
                    // The id is added right after the name, keeping mSeverList and mIdlist
                    // aligned.
                    mIdlist.add(GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryTwoId() + "");
                } else {
                    mIdlist.add(GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getGoodsCategoryLevelThreeList().get(options3).getGoodsCategoryThreeId() + "");
                }


                // onlyAddAll receives the full chosen list after each change.
                mSeverTagAdapter.onlyAddAll(mSeverList);

            }
        })

                .setTitleText("商品分类")
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(0xFF999999)
                .setSubmitColor(0xFF49CBB7)
                .setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18)
                .build();
        // The three name lists are passed in level order, and options1 to options3 in the listener
        // index into these same lists.
        pvOptions.setPicker(GoodsCategoryLevelOneListBean, GoodsCategoryLevelTwoListBean, GoodsCategoryLevelThreeListBean);

    }

    /**
     * 已选分类流标签初始化
     */

    private void initFlowTag() {
        // The category strip uses multi-check mode and ignores tag taps. Removal comes only
        // through SeverIteminterface with a position.
        mSeverTagAdapter = new TagAdapter<>(this);
        severFlowtag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        severFlowtag.setAdapter(mSeverTagAdapter);

        severFlowtag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
            }
        });
        mSeverTagAdapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {
            @Override
            public void updatePosition(int position) {
                // The same index is removed from both parallel lists. For example, position 1 of
                // ["A","B","C"] and ["12","7","9"] leaves ["A","C"] and ["12","9"].
                mSeverList.remove(position);
                mIdlist.remove(position);
                mSeverTagAdapter.onlyAddAll(mSeverList);

            }
        });
    }

    private void initgoodsTabFlowTag() {
        // The label strip mirrors the category strip but works on goodsTabLists and
        // goodsTabIdList.
        mSevergoodsTagAdapter = new TagAdapter<>(this);
        goodsFlowtag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        goodsFlowtag.setAdapter(mSevergoodsTagAdapter);

        goodsFlowtag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
            }
        });
        mSevergoodsTagAdapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {
            @Override
            public void updatePosition(int position) {
                goodsTabLists.remove(position);
                goodsTabIdList.remove(position);
                mSevergoodsTagAdapter.onlyAddAll(goodsTabLists);

            }
        });
    }

    /**
     * 商品标签选择框
     */
    private void GoodsTabSort() {
        // Single-column picker: only options1 is used, as an index into goodsTabList and
        // labelListBeans, which updateAllLabelList keeps in the same order.
        pvOptionss = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String item = goodsTabList.get(options1);


                if (goodsTabLists.contains(item)) {
                    XToast.make("已选择该标签").show();
                    return;
                }
                goodsTabLists.add(item);
                // The id comes from the bean at the same index and is added beside the name.
                goodsTabIdList.add(labelListBeans.get(options1).getId()+"");
                mSevergoodsTagAdapter.onlyAddAll(goodsTabLists);

            }
        })

                .setTitleText("商品标签")
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(0xFF999999)
                .setSubmitColor(0xFF49CBB7)
                .setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18)
                .build();
        // Only label names are shown; ids are looked up by index when a selection is made.
        pvOptionss.setPicker(goodsTabList);

    }

}
