/*
 * Collects a merchant settlement application: contact and company fields, an address from a city
 * picker, goods categories from a three-level picker, a grid of store photos and four single
 * images (store logo, ID front, ID back, license). On creation the presenter is asked for the
 * category tree. When it arrives, updateGoodsCategoryLevel flattens it into three parallel name
 * lists and only then builds pvOptions. When a positive roleType extra is passed, a stored draft
 * is also requested and poured into the widgets and lists. Chosen categories live in two lists,
 * names and ids, that must stay aligned by index. Saving a draft or submitting uploads every grid
 * entry, joins the returned URLs with commas, and hands the form map to the presenter once the
 * success count reaches the photo count; single images are uploaded as soon as TakePictureManager
 * returns a file.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;
import com.ixberio.xf.bean.SelectApplySettledbean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.mView.library.TagAdapter;
import com.ixberio.xf.minterface.MerchantApplyinterface;
import com.ixberio.xf.mpresenter.MerchantApplyPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.xpermission.TakePictureManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import toast.XToast;

/**
 * Implements MerchantApplyinterface so the presenter can deliver the category tree, the stored
 * draft and the save results, and TakePictureManager's callback so camera or album picks for the
 * four single images arrive in successful.
 */
public class MerchantApplyActivity extends HttpActivity implements MerchantApplyinterface,TakePictureManager.takePictureCallBackListener {

    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.select_addres)
    TextView select_addres;
    @BindView(R.id.deital_adds_edit)
    EditText deitalAddsEdit;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.sever_flowtag)
    FlowTagLayout severFlowtag;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.logo_img)
    ImageView logo_img;
    @BindView(R.id.card_up_imag)
    ImageView cardUpImag;
    @BindView(R.id.card_back_img)
    ImageView cardBackImg;
    @BindView(R.id.license_imag)
    ImageView licenseImag;
    /**
     * Kept as a field so saveCompanySuccess can relabel it and stop further clicks after a
     * successful submission.
     */
    @BindView(R.id.put_in_bt)
    TextView putinBt;
    /**
     *   选项器
     */
    OptionsPickerView pvOptions;

    private MerchantApplyPresenter merchantApplyPresenter;
    private RzGridViewAdapter rzGridViewAdapter;
    /**
     * Shows mSeverList as tags; its delete callback, set in initFlowTag, removes the same index
     * from both mSeverList and mIdlist.
     */
    private TagAdapter<String> mSeverTagAdapter;
    /**
     * Created in onCreate; onActivityResult and onRequestPermissionsResult forward to it, and its
     * results come back through successful.
     */
    private TakePictureManager mTakePictureManager;
    //已选分类名称
    private List<String> mSeverList =new ArrayList<>();
    //已选分类Id
    private List<String> mIdlist =new ArrayList<>();
    //服务分类  下拉数据
    //一级分类
    List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> GoodsCategoryListBean =new ArrayList<>();
    /**
     * Level-one names. Index i here matches index i of GoodsCategoryListBean and of the level-two
     * and level-three name lists, which is how the picker's positions are mapped back to beans.
     */
    List<String>GoodsCategoryLevelOneListBean =new ArrayList<>();
    //二级分类
    List<List<String>>GoodsCategoryLevelTwoListBean = new ArrayList<>();
    //三级分类
    List<List<List<String>>>GoodsCategoryLevelThreeListBean =new ArrayList<>();


    /**
     * Holds whatever entries were added: compressed local paths from the selector, the viewer's
     * returned list, or the pieces of a draft's storeImage split on commas. Each entry is passed
     * to RetrofitUtil.PostFileup when saving.
     */
    private List<String> mPicList = new ArrayList<>();
    private String name ="";
    private String linkPhone = "";
    private String address  = "";
    private String detailAddress = "";
    private String companyName = "";
    private String brandName = "";
    /**
     * Rebuilt from mIdlist on every save as comma-joined ids, or "" when no category is chosen.
     */
    private String categoryArr = "";
    /**
     * These four URLs are filled by successful or by a loaded draft and are sent as they stand, so
     * an untouched slot is sent as "" (or as whatever the draft returned).
     */
    private String companyIcon ="";
    private String idCardFront = "";
    private String idCardBack = "";
    private String licenseImage = "";
    /**
     * Read from the launching intent (0 when absent); a positive value triggers the draft fetch,
     * and the value is sent with every save.
     */
    private int  roleType = 0 ;
    /**
     * Comma-joined URLs built inside the upload callbacks in the order they report back.
     */
    private  String storeImage = "";
    /**
     * Counts uploads that returned a non-empty URL during the current save; the request is sent
     * when it equals mimgSize.
     */
    private int mLogo = 0;
    /**
     * Snapshot of mPicList.size() taken when a save starts, so the target does not move if the
     * grid changes mid-upload.
     */
    private int mimgSize = 0;
    /**
     * Set in modifyHeadPic before the picker dialog opens and read later in successful, so an
     * upload result always lands in the slot tapped most recently.
     */
    private  int updaIamgType = -1;//图片 ：1 店铺头像  2 身份正面  3 身份反面  4 营业执照
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before anything touches the bound views; initFlowTag and
        // initGridView create the adapters that the draft callback later fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_apply);
        ButterKnife.bind(this);
        addTitleName("申请商户入驻");
        // Missing extra gives 0, which skips the draft request below.
        roleType=getIntent().getIntExtra("roleType",0);
        merchantApplyPresenter = new MerchantApplyPresenter(this);
        merchantApplyPresenter.goodsCategoryLevel();
        initFlowTag();
        initGridView();
        Map<String,Object> map = new HashMap<>();
        // Only a positive roleType asks for a stored draft; the map carries just that value.
        if (roleType>0){
            map.put("roleType",roleType);
            merchantApplyPresenter.saveMechanicTemporaryDetail(map);
        }

        // Registers this activity for picture results; without the listener the four single-image
        // slots would never receive an upload.
        mTakePictureManager = new TakePictureManager(this);
        mTakePictureManager.setTakePictureCallBackListener(this);
    }

    @OnClick({R.id.select_addres,R.id.preserve_bt,R.id.put_in_bt,R.id.goods_sort_layout,
            R.id.logo_img,R.id.card_up_imag,R.id.card_back_img,R.id.license_imag})
    public void onViewClicked(View view) {
        // A single handler for all bound click targets, dispatched on view id.
        switch (view.getId()) {
            case R.id.select_addres:
                // The keyboard is hidden first so it does not cover the city picker.
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard, while the input method is active, is hidden first so it does not
                // cover the city picker.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The picker is opened with two empty strings; its result is written as province,
                // city and district separated by single spaces, and that text is later read back
                // as the address field.
                CityPickerUtil.selectAddress("", "", this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String province, String city, String distric) {
                        select_addres.setText(province + " " + city + " " + distric);

                    }
                });
                break;
            //保存
            case R.id.preserve_bt:
                saveCompanyTemporary();
                break;

            //申请入驻
            case R.id.put_in_bt:
                saveCompany();
                break;
            // pvOptions is only built at the end of updateGoodsCategoryLevel, so a non-empty
            // GoodsCategoryListBean also means the picker exists; with no data a toast is shown
            // instead of calling show on a null picker.
            case R.id.goods_sort_layout:
                if (GoodsCategoryListBean.size()<1){
                    XToast.make("无分类数据").show();
                    return;
                }
                pvOptions.show();
                break;
            //店铺头像
            case R.id.logo_img:
                // Each image target passes its slot number, which successful later uses to decide
                // which field and ImageView receive the uploaded URL.
                modifyHeadPic(1);
                break;
            //身份正面
            case R.id.card_up_imag:
                modifyHeadPic(2);
                break;
            //身份反面
            case R.id.card_back_img:
                modifyHeadPic(3);
                break;
            //营业执照
            case R.id.license_imag:
                modifyHeadPic(4);
                break;
        }
    }


    /**
     * The adapter is given mPicList itself, so any change to that list shows up after
     * notifyDataSetChanged.
     */
    private void initGridView(){
        rzGridViewAdapter = new RzGridViewAdapter(this,mPicList,new RzGridViewAdapter.deleteConfigOnclicklistner(){
            @Override
            public void onClick(View view, int position) {
                (mPicList).remove(position);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(rzGridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child opens the selector. The selector is asked for 9
                // minus the current count, e.g. with 4 photos held selectPic(5) allows up to five
                // more, keeping the grid at nine.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        //最后一个item,不响应按钮
                    } else {
                        //其他的item,点击可以添加,根据包含的图片数选择添加图片的数量
                        selectPic(9 - mPicList.size());
                    }
                }
            }
        });
    }

    //选择活动图片
    private void selectPic(int maxTotal){
        // Opens the multi-select picker with maxTotal as the limit; results come back in
        // onActivityResult.
        PictureSelectorConfig.initMultiConfig(this,maxTotal);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to TakePictureManager first so camera and album picks for the single
        // images reach successful, whatever the request code.
        mTakePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        // 188: 图片选择返回
        if (resultCode == RESULT_OK && requestCode == 188) {
            refreshAdapter(PictureSelector.obtainMultipleResult(data));
        }
        // 10 / 11: 图片浏览返回
        if (requestCode==10&&resultCode==11){
            // The viewer's list replaces mPicList wholesale, so photos removed in the viewer
            // disappear here too.
            ArrayList<String>list = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(list);
            rzGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to mPicList rather than replacing it, so a new pick adds to the photos already held.
     */
    private void refreshAdapter(List<LocalMedia> selectList){
        //只添加压缩后的图片
        for (LocalMedia file : selectList) {
            // Entries without a compressed file are skipped and never reach the grid.
            if (file.isCompressed()){
                String path = file.getCompressPath();
                mPicList.add(path);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     *
     *   商品分类   三级联动
     */
    private void goodsSort() {
         /*条件选择器*/
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = "";
                // When the chosen level-two entry has no level-three children, the level-two name
                // is used and option3 is ignored; otherwise the level-three entry at option3 is
                // used. For example, positions (0, 2, 1) with an empty third level under level-two
                // 2 give that level-two name.
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).
                        getGoodsCategoryLevelThreeList().size()<1){
                    opt1tx = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).getName();
                }else {
                    opt1tx = GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).
                            getGoodsCategoryLevelThreeList().get(option3).getName();
                }
                // Duplicates are detected by name; a repeat leaves both lists unchanged.
                if (mSeverList.contains(opt1tx)){
                    XToast.make("已选择该分类").show();
                    return;
                }
                // Name and id are appended together, so index i of mSeverList always pairs with
                // index i of mIdlist.
                mSeverList.add(opt1tx);
                if (GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).
                        getGoodsCategoryLevelThreeList().size()<1){
                    // The id follows the same branch as the name: the level-two id when there is
                    // no third level, the level-three id otherwise.
                    mIdlist.add(GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).
                            getGoodsCategoryTwoId()+"");
                }else {
                    mIdlist.add(GoodsCategoryListBean.get(options1).getGoodsCategoryLevelTwoList().get(options2).
                            getGoodsCategoryLevelThreeList().get(option3).getGoodsCategoryThreeId()+"");
                }
                // The tag view is redrawn from the whole list, not just the new entry.
                mSeverTagAdapter.onlyAddAll(mSeverList);
            }
        }).setTitleText("商品分类").setSubmitText("完成").setSubCalSize(18).setTitleSize(20)
                .setTitleColor(0xFF999999).setSubmitColor(0xFF49CBB7).setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18).build();

       /*条件选择器绑定*/
       pvOptions.setPicker(GoodsCategoryLevelOneListBean,GoodsCategoryLevelTwoListBean,GoodsCategoryLevelThreeListBean);
    }



    /**
     * Tags use multi-check mode, but the select listener does nothing; only the delete callback
     * changes state.
     */
    private void initFlowTag(){
        mSeverTagAdapter = new TagAdapter<>(this);
        severFlowtag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        severFlowtag.setAdapter(mSeverTagAdapter);
        severFlowtag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int pos) {

            }
        });

        mSeverTagAdapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {
            @Override
            public void updatePosition(int position) {
                // Removes the same index from both lists so names and ids stay paired, then
                // redraws the tags.
                mSeverList.remove(position);
                mIdlist.remove(position);
                mSeverTagAdapter.onlyAddAll(mSeverList);
            }
        });
    }

    /**
     * A denied permission from TakePictureManager is ignored; no message is shown and no image
     * slot changes.
     */
    @Override
    public void failed(int requestCode, List<String> permissions) {

    }

    //商品分类数据返回，构建三级联动数据
    @Override
    public void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> goodsCategoryListBeans) {
        // Only GoodsCategoryListBean is replaced here; the three name lists are appended to.
        GoodsCategoryListBean.clear();
        GoodsCategoryListBean.addAll(goodsCategoryListBeans);
        // For each level-one entry, one list of level-two names and one list of level-three name
        // lists are built. For example, a level-one with children A (three children x, y, z) and B
        // (none) adds [A, B] to the level-two list and [[x, y, z], []] to the level-three list.
        for (int i = 0; i < GoodsCategoryListBean.size(); i++) {
            GoodsCategoryLevelOneListBean.add(GoodsCategoryListBean.get(i).getName());
            //2级分类
            GoodsCategoryLevelTwoList =new ArrayList<>();
            //3级分类
            districts =new ArrayList<>();
            for (int j = 0; j < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().size(); j++) {
                GoodsCategoryLevelTwoList.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).getName());
                //3级分类
                district=new ArrayList<>();
                for (int k = 0; k < GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).
                        getGoodsCategoryLevelThreeList().size(); k++) {
                    district.add(GoodsCategoryListBean.get(i).getGoodsCategoryLevelTwoList().get(j).
                            getGoodsCategoryLevelThreeList().get(k).getName());
                }
                // An empty inner list is still added, keeping index j aligned with its level-two
                // entry for the picker.
                districts.add(district);
            }
            GoodsCategoryLevelThreeListBean.add(districts);
            GoodsCategoryLevelTwoListBean.add(GoodsCategoryLevelTwoList);
        }
        // Built last so the picker binds fully populated lists.
        goodsSort();
    }

    /**
     * Scratch holders reused by updateGoodsCategoryLevel; each loop pass assigns new instances
     * before filling them.
     */
    List<String>GoodsCategoryLevelTwoList;
    List<String> district;

    ArrayList<List<String>> districts;

    @Override
    public void uodatesaveCompanyTemporarySuccess() {
        // Reports success only; the form stays editable for further changes.
        XToast.make("保存成功").show();
    }

    //临时保存
    private void saveCompanyTemporary(){
        // A draft has no required fields; empty widgets are sent as empty strings.
        showLoading();
        Map<String,Object> map = new HashMap<>();
        // Text fields are read from the widgets, while the ID, license and logo values come from
        // earlier uploads or a loaded draft.
        name = nameEdit.getText().toString().trim();
        linkPhone = phoneEdit.getText().toString().trim();
        address = select_addres.getText().toString().trim();
        detailAddress = deitalAddsEdit.getText().toString().trim();
        companyName = companyNameEdit.getText().toString().trim();
        brandName = storeNameEdit.getText().toString().trim();
        map.put("name",name);
        map.put("linkPhone",linkPhone);
        map.put("address",address);
        map.put("detailAddress",detailAddress);
        map.put("companyName",companyName);
        map.put("companyIcon",companyIcon);
        map.put("brandName",brandName);
        // Ids are joined by commas in list order: ["12", "40", "7"] gives "12,40,7", a single id
        // gives that id, and an empty list leaves "".
        categoryArr = "";
        for (int j = 0; j <mIdlist.size();j++){
            if (mIdlist.size()==1){
                categoryArr=mIdlist.get(j);
            }else if (j==0){
                categoryArr= mIdlist.get(j);
            }else {
                categoryArr =categoryArr+","+ mIdlist.get(j);
            }
        }
        map.put("idCardFront",idCardFront);
        map.put("idCardBack",idCardBack);
        map.put("licenseImage",licenseImage);
        map.put("roleType", roleType);
        map.put("categoryArr", categoryArr);

        // Counter reset and target snapshot must come before any upload starts, since callbacks
        // compare one against the other.
        mLogo = 0;
        mimgSize = mPicList.size();

        // With no photos, an empty storeImage value is sent directly.
        if (mPicList.size()<1){
            storeImage = "";
            map.put("storeImage", storeImage);
            merchantApplyPresenter.saveCompanyTemporary(map);
        }else {
            // Cleared so that URLs from an earlier save are not joined into this one.
            storeImage = "";
            for (int i = 0; i <mPicList.size(); i++) {
                // All uploads are started in this loop; storeImage is assembled in the order their
                // callbacks return, not in grid order.
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String imgUrl) {
                        // The timeout text resets storeImage and the counter and hides the loading
                        // view; uploads already started are not cancelled here.
                        if (imgUrl.equals("请求超时")){
                            storeImage = "";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        // A null or empty URL is neither counted nor joined, so for that save
                        // mLogo cannot reach mimgSize and no request is sent.
                        if (imgUrl!=null&&!imgUrl.equals("")){
                            // The first URL starts the string and later ones are prefixed with a
                            // comma. For three photos the map finally holds "u1,u2,u3" and is sent
                            // when mLogo reaches 3.
                            if ("".equals(storeImage)){
                                storeImage =imgUrl;
                                mLogo++;
                                // The counter is reset before submitting so a following save
                                // starts from zero.
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    //全部图片上传完成后提交
                                    map.put("storeImage", storeImage);
                                    merchantApplyPresenter.saveCompanyTemporary(map);
                                }
                            }else {
                                storeImage +=","+imgUrl;
                                mLogo++;
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    //全部图片上传完成后提交
                                    map.put("storeImage", storeImage);
                                    merchantApplyPresenter.saveCompanyTemporary(map);
                                }
                            }
                        }
                    }

                });
            }

        }

    }

    //申请
    private void saveCompany(){
        // Required fields are checked in form order; the first empty one shows a toast and returns
        // before anything is uploaded. Categories and images are not required.
        Map<String,Object> map = new HashMap<>();
        name = nameEdit.getText().toString().trim();
        if (name == null || name.equals("")) {
            XToast.make("请填写姓名").show();
            return;
        }
        linkPhone = phoneEdit.getText().toString().trim();
        if (linkPhone == null || linkPhone.equals("")) {
            XToast.make("请填写联系电话").show();
            return;
        }
        address = select_addres.getText().toString().trim();
        if (address == null || address.equals("")) {
            XToast.make("请选择地址").show();
            return;
        }
        detailAddress = deitalAddsEdit.getText().toString().trim();
        if (detailAddress == null || detailAddress.equals("")) {
            XToast.make("请填写详细地址").show();
            return;
        }
        companyName = companyNameEdit.getText().toString().trim();
        if (companyName == null || companyName.equals("")) {
            XToast.make("请填写公司名称").show();
            return;
        }
        brandName = storeNameEdit.getText().toString().trim();
        if (brandName == null || brandName.equals("")) {
            XToast.make("请填写店铺名称").show();
            return;
        }
        map.put("name",name);
        map.put("linkPhone",linkPhone);
        map.put("address",address);
        map.put("detailAddress",detailAddress);
        map.put("companyName",companyName);
        map.put("brandName",brandName);
        categoryArr = "";
        // Same comma join as the draft save.
        for (int j = 0; j <mIdlist.size();j++){
            if (mIdlist.size()==1){
                categoryArr=mIdlist.get(j);
            }else if (j==0){
                categoryArr= mIdlist.get(j);
            }else {
                categoryArr =categoryArr+","+ mIdlist.get(j);
            }
        }
        map.put("categoryArr", categoryArr);
        map.put("companyIcon",companyIcon);
        map.put("idCardFront",idCardFront);
        map.put("idCardBack",idCardBack);
        map.put("licenseImage",licenseImage);
        map.put("roleType", roleType);
        mLogo = 0;
        mimgSize = mPicList.size();
        // With no photos the map carries no storeImage key at all, unlike the draft path, which
        // sends "".
        if (mPicList.size()<1){
            merchantApplyPresenter.saveCompany(map);
        }else {
            storeImage = "";
            // The loading view is shown only when there are photos to upload.
            showLoading();
            for (int i = 0; i <mPicList.size(); i++) {
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String imgUrl) {
                        // Handled like the draft save: the timeout resets storeImage and the
                        // counter and stops the loading view.
                        if (imgUrl.equals("请求超时")){
                            storeImage = "";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        if (imgUrl!=null&&!imgUrl.equals("")){
                            if ("".equals(storeImage)){
                                storeImage =imgUrl;
                                mLogo++;
                                // Submission happens only when every photo has produced a
                                // non-empty URL.
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    //全部图片上传完成后提交
                                    map.put("storeImage", storeImage);
                                    merchantApplyPresenter.saveCompany(map);
                                }
                            }else {
                                storeImage +=","+imgUrl;
                                mLogo++;
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    //全部图片上传完成后提交
                                    map.put("storeImage", storeImage);
                                    merchantApplyPresenter.saveCompany(map);
                                }
                            }
                        }
                    }

                });
            }

        }

    }

    @Override
    public void updateSaveMechanicTemporaryDetail(SaveMechanicTemporaryDetailbean.DataBean dataBean) {
        // Text fields are overwritten with the draft values.
        nameEdit.setText(dataBean.getName());
        phoneEdit.setText(dataBean.getLinkPhone());
        select_addres.setText(dataBean.getAddress());
        deitalAddsEdit.setText(dataBean.getDetailAddress());
        companyNameEdit.setText(dataBean.getCompanyName());
        storeNameEdit.setText(dataBean.getBrandName());
        // Draft categories are appended to the current lists, always with the level-three id; null
        // entries are skipped in both lists so names and ids stay paired.
        if (dataBean.getCategoryArr() != null) {
            for (int i = 0; i < dataBean.getCategoryArr().size(); i++) {
                if (dataBean.getCategoryArr().get(i)!=null){
                    mSeverList.add(dataBean.getCategoryArr().get(i).getName());
                    mIdlist.add(dataBean.getCategoryArr().get(i).getGoodsCategoryThreeId()+"");
                }
            }
            mSeverTagAdapter.onlyAddAll(mSeverList);
        }

        // The draft's URLs are kept in the fields so a later save sends them back even if the
        // images are not picked again; Glide loads only non-empty ones.
        companyIcon = dataBean.getCompanyIcon();
        idCardFront = dataBean.getIdCardFront();
        idCardBack = dataBean.getIdCardBack();
        licenseImage = dataBean.getLicenseImage();
        if (companyIcon!=null&&!companyIcon.equals("")){
            Glide.with(this).load(dataBean.getCompanyIcon()).into(logo_img);
        }
        if (idCardFront!=null&&!idCardFront.equals("")){
            Glide.with(this).load(dataBean.getIdCardFront()).into(cardUpImag);
        }
        if (idCardBack!=null&&!idCardBack.equals("")){
            Glide.with(this).load(dataBean.getIdCardBack()).into(cardBackImg);
        }
        if (licenseImage!=null&&!licenseImage.equals("")){
            Glide.with(this).load(dataBean.getLicenseImage()).into(licenseImag);
        }
       // A non-empty storeImage is split on commas and replaces the grid, e.g. "a,b" gives two
       // entries.
       if (dataBean.getStoreImage()!=null&&!dataBean.getStoreImage().equals("")){
           String[] arr = dataBean.getStoreImage().split(",");
           if (arr.length>0){
               mPicList.clear();
               mPicList.addAll(Arrays.asList(arr));
               rzGridViewAdapter.notifyDataSetChanged();
           }
       }
    }


    @Override
    public void successful(boolean granted, File outputImagePath, Uri outputUri) {
        // Uploads the chosen file at once, so the field holds a server URL before any save.
        showLoading();
        RetrofitUtil.postAddFileup(outputImagePath, new RetrofitUtil.upFiletoImgUrl() {
            @Override
            public void ingUrl(String imgUrl) {
                // On timeout no slot is changed and the previous image stays.
                if (imgUrl.equals("请求超时")){
                    XToast.make("请求超时，请重试！").show();
                    dismissLoading();
                    return;
                }
                // The loading view is hidden before the slot is chosen; a slot of -1, before any
                // image tap, stores nothing.
                dismissLoading();
                //1 :店铺头像  2 :正面  3 ：反面 4：营业执照
                switch (updaIamgType){
                    case 1:
                        companyIcon = imgUrl;
                        Glide.with(MerchantApplyActivity.this).load(imgUrl).into(logo_img);
                        break;
                    case 2:
                        idCardFront = imgUrl;
                        Glide.with(MerchantApplyActivity.this).load(imgUrl).into(cardUpImag);
                        break;
                    case 3:
                        idCardBack = imgUrl;
                        Glide.with(MerchantApplyActivity.this).load(imgUrl).into(cardBackImg);
                        break;
                    case 4:
                        licenseImage = imgUrl;
                        Glide.with(MerchantApplyActivity.this).load(imgUrl).into(licenseImag);
                        break;

                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so TakePictureManager can continue its camera or album flow once permission is
        // answered.
        mTakePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //申请入驻提交信息经行信息锁定
    @Override
    public void saveCompanySuccess() {
        // After relabeling, setClickable(false) stops the button from submitting again from this
        // screen.
        XToast.make("申请成功").show();
        putinBt.setText("审核成功");
        putinBt.setClickable(false);
    }

    /**
     * Asks for the settlement status of the stored user id. A null body, null data, a network
     * failure or an unlisted status does nothing; a code other than 200 shows the server message.
     */
    private void selectApplySettled(){
        Map<String,Object> map = new HashMap<>();
        map.put("userId", UserSp.getInstance().getUSER_ID());
        HttpModel httpModel = new HttpModel(this);
        httpModel.netApi().selectApplySettled(map).enqueue(new retrofit2.Callback<SelectApplySettledbean>() {
            @Override
            public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    SelectApplySettledbean.DataBean dataBean = response.body().getData();
                    if (dataBean==null){
                        return;
                    }
                    //根据审核状态跳转
                    switch (dataBean.getCheckStatus()){
                        case 1:
                            startActivity(new Intent(MerchantApplyActivity.this,RuzhuShenqingActivity.class).putExtra("phone",dataBean.getPhone()));
                            finish();
                            break;
                        case 2:
                            startActivity(new Intent(MerchantApplyActivity.this,EnterSucceedActivity.class));
                            finish();
                            break;
                        case 3:
                            startActivity(new Intent(MerchantApplyActivity.this,ApplyDefeatedActivity.class).putExtra("reason",dataBean.getReason()));
                            finish();
                            break;
                        case 4:
                            if (dataBean.getRoleType()==1){
                                startActivity(new Intent(MerchantApplyActivity.this,AuthenticationActivity.class).putExtra("tiyan","0"));
                                finish();
                            }else {
                                startActivity(new Intent(MerchantApplyActivity.this,EnterSucceedActivity.class));
                                finish();
                            }
                            break;
                        case 5:
                            if (dataBean.getRoleType()==1) {
                                startActivity(new Intent(MerchantApplyActivity.this, AuthenticationActivity.class).putExtra("tiyan", "0"));
                                finish();
                            }else {
                                startActivity(new Intent(MerchantApplyActivity.this,EnterSucceedActivity.class));
                                finish();
                            }
                            break;
                    }

                } else {
                    XToast.make(""+response.body().getMsg()).show();
                }
            }
            @Override
            public void onFailure(Call<SelectApplySettledbean> call, Throwable t){
            }
        });
    }

    /**
     *  图片选取
     * @param type
     *    1 ：头像  2：身份正面   3 ：身份反面  4 营业执照
     */
    private void modifyHeadPic(int type){
        // Stored before the dialog opens because the camera or album result returns later through
        // successful without any slot attached.
        updaIamgType =type;
        // A bottom dialog with camera, album and cancel buttons; each button dismisses it, and the
        // first two hand control to TakePictureManager.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_userinfo)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        //相机
                        holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTakePictureManager.startTakeWayByCarema();
                                dialog.dismiss();
                            }
                        });

                        //文件夹
                        holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTakePictureManager.startTakeWayByAlbum();
                                dialog.dismiss();
                            }
                        });

                        //取消
                        holder.getView(R.id.pop_selectimage_btn_canle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

}
