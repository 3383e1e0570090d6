/*
 * Shows and edits a store profile. The presenter loads store info, and updateStoreInfo fills the
 * text fields and two image grids, or for one add type shows an HTML introduction in a WebView
 * instead. The title button switches between read-only and edit mode by changing the focusability
 * of the five text fields, and the grids ignore taps in read-only mode. Saving checks the fields,
 * uploads each qualification image and then each display image, joins the returned URLs with
 * commas and posts the whole field map. A successful save reloads the store info through the
 * presenter.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.StoreInfobean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.minterface.StoreSynopsisinterface;
import com.ixberio.xf.mpresenter.StoreSynopsisPresenter;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;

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
 * Implements StoreSynopsisinterface so the presenter can push loaded store data into
 * updateStoreInfo.
 */
public class StoreSynopsisActivity extends HttpActivity implements StoreSynopsisinterface{

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.linkPhone)
    EditText linkPhone;
    @BindView(R.id.detailAddress)
    EditText detailAddress;
    @BindView(R.id.companyEmail)
    EditText companyEmail;
    @BindView(R.id.goods_imaGridView)
    SourcePanelGlidView goodsImaGridView;
    //店铺简介
    @BindView(R.id.introduction)
    EditText introduction;
    //图片显示
    @BindView(R.id.imaGridView)
    SourcePanelGlidView imaGridView;
    @BindView(R.id.app_layout)
    LinearLayout appLayout;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Qualification entries backing rzGridViewAdapter directly; they hold local compressed paths
     * from the picker or strings split from the server's qualifications value, and changes show
     * after notifyDataSetChanged.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Same role for the display images in imaGridView, backing rzGridViewAdapters and sent as
     * introductImages.
     */
    private List<String> mPicLists= new ArrayList<>();
    private StoreSynopsisPresenter storeSynopsisPresenter;
    private RzGridViewAdapter rzGridViewAdapter,rzGridViewAdapters;
    /**
     * 0 means read-only with the button reading 编辑, 1 means edit mode; the grid tap handlers also
     * check it.
     */
    private int mtitleFunTv = 0;
    /**
     * Which grid last opened the picker, 1 for qualifications and 2 for display images, so
     * refreshAdapter and onActivityResult fill the list of the grid that started the pick.
     */
    private int gridViewtype;
    private int mLogo=0;//已上传完成的资质图片数
    /**
     * Number of qualification uploads expected in the current round; mLogo is compared with it to
     * detect the last callback.
     */
    private int mimgSize=0;
    /**
     * Comma-joined qualification URLs collected so far, e.g. "a" after one upload and "a,b" after
     * two.
     */
    private String storeImage="";
    /**
     * Value returned by storeUpdate(). Starts true and is set back to true at each save; it is set
     * to false on a timeout or a failed save.
     */
    boolean isboole=true;
    private int mLogos=0;//已上传完成的展示图片数
    /**
     * Expected display-image uploads in the current round, compared with mLogos.
     */
    private int mimgSizes=0;
    /**
     * Comma-joined display-image URLs collected so far in the current round.
     */
    private String storeImages="";
    /**
     * Store id from the last loaded info, sent under "id" in each update; 0 until updateStoreInfo
     * has run.
     */
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Grids are set up before the presenter request so updateStoreInfo has adapters to notify,
        // and the fields start non-focusable so the page opens read-only.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_synopsis);
        ButterKnife.bind(this);
        addTitleName("店铺简介");
        initGridView();
        companyEmail.setFocusable(false);
        companyEmail.setFocusableInTouchMode(false);
        introduction.setFocusable(false);
        introduction.setFocusableInTouchMode(false);
        companyName.setFocusable(false);
        companyName.setFocusableInTouchMode(false);
        linkPhone.setFocusable(false);
        linkPhone.setFocusableInTouchMode(false);
        detailAddress.setFocusable(false);
        detailAddress.setFocusableInTouchMode(false);
        storeSynopsisPresenter=new StoreSynopsisPresenter(this);
        storeSynopsisPresenter.storeInfo();
    }

    /**
     * The first tap enters edit mode; a later tap calls storeUpdate() and returns to read-only
     * mode only when it returns true.
     */
    @OnClick(R.id.title_fun_tv)
    public void onViewClicked() {
        if (mtitleFunTv ==0){
            mtitleFunTv =1;
            titleFunTv.setText("完成");
            companyEmail.setFocusable(true);
            companyEmail.setFocusableInTouchMode(true);
            introduction.setFocusable(true);
            introduction.setFocusableInTouchMode(true);
            companyName.setFocusable(true);
            companyName.setFocusableInTouchMode(true);
            linkPhone.setFocusable(true);
            linkPhone.setFocusableInTouchMode(true);
            detailAddress.setFocusable(true);
            detailAddress.setFocusableInTouchMode(true);
        }else {
            if (storeUpdate()){
                mtitleFunTv =0;
                titleFunTv.setText("编辑");
                companyEmail.setFocusable(false);
                companyEmail.setFocusableInTouchMode(false);
                introduction.setFocusable(false);
                introduction.setFocusableInTouchMode(false);
                companyName.setFocusable(false);
                companyName.setFocusableInTouchMode(false);
                linkPhone.setFocusable(false);
                linkPhone.setFocusableInTouchMode(false);
                detailAddress.setFocusable(false);
                detailAddress.setFocusableInTouchMode(false);
            }
        }
    }
    /**
     * Checks company name, phone, address and email in that order, stopping with a toast at the
     * first blank one, then requires at least one qualification image; the introduction may be
     * empty. It then starts one upload per qualification entry, and the callback that completes
     * the count stores the joined URLs under qualifications and hands the map to
     * introductImagesUpda.
     */
    private boolean storeUpdate(){
        // final so the upload callbacks can add the image keys to this same map.
        final Map<String, Object> map=new HashMap<>();
        map.put("id",id);

        String str = companyName.getText().toString().trim();
        if (str != null && !str.equals("")) {
            map.put("companyName",str);
        }else {
            XToast.make("公司名称不能为空").show();
            return false;
        }

        str = linkPhone.getText().toString().trim();
        if (str != null && !str.equals("")) {
            map.put("linkPhone",str);
        }else {
            XToast.make("公司联系方式不能为空").show();
            return false;
        }

        str = detailAddress.getText().toString().trim();
        if (str != null && !str.equals("")) {
            map.put("detailAddress",str);
        }else {
            XToast.make("公司联地址不能为空").show();
            return false;
        }
        str = companyEmail.getText().toString().trim();
        if (str != null && !str.equals("")) {
            map.put("companyEmail",str);
        }else {
            XToast.make("邮箱不能为空").show();
            return false;
        }
        //公司资质上传
        if (mPicList.size()<1) {
            XToast.make("请选择公司资质介绍图片").show();
            return false;
        }
        str = introduction.getText().toString().trim();
        map.put("introduction", str);
        // Cleared so URLs from an earlier save are not carried into this round.
        storeImage="";
        isboole=true;
            showLoading();
            mLogo=0;
            mimgSize=mPicList.size();
            // Every entry goes to RetrofitUtil.PostFileup, including strings split from the loaded
            // qualifications value.
            for(int i=0;i<mPicList.size();i++){
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String ingUrl) {
                        // A timeout clears the accumulator and counter and hides the loading view;
                        // this branch does not send the map.
                        if (ingUrl.equals("请求超时")){
                            storeImage="";
                            mLogo=0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            isboole=false;
                        }else if (ingUrl!=null&&!ingUrl.equals("")){
                            // The first URL is stored as is and later ones get a leading comma, so
                            // three uploads give "u1,u2,u3" in callback order.
                            if ("".equals(storeImage)){
                                storeImage=ingUrl;
                                mLogo++;
                                // True only on the callback that brings the count to mimgSize,
                                // e.g. the third of three, so the next stage starts once.
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    map.put("qualifications",storeImage);
                                    introductImagesUpda(map);
                                }
                            }else {
                                storeImage=storeImage+","+ingUrl;
                                mLogo++;
                                if (mLogo==mimgSize){
                                    mLogo=0;
                                    map.put("qualifications",storeImage);
                                    introductImagesUpda(map);
                                }
                            }
                        }
                    }
                });
            }
        // Returns isboole as it stands once the loop has issued all the uploads.
        return isboole;
    }

    //店家详情展示图
    private void introductImagesUpda(final Map<String, Object> map ) {
        storeImages="";
        showLoading();
        if (mPicLists.size()<1){
            storeUpdate(map);
        }else {
            mLogos=0;
            mimgSizes=mPicLists.size();
            for(int i=0;i<mPicLists.size();i++) {
                RetrofitUtil.PostFileup(mPicLists.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String ingUrl) {
                        if (ingUrl.equals("请求超时")){
                            storeImages="";
                            mLogos=0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            isboole=false;
                        }else if (ingUrl!=null&&!ingUrl.equals("")){
                            if ("".equals(storeImages)){
                                storeImages=ingUrl;
                                mLogos++;
                                if (mLogos==mimgSizes){
                                    mLogos=0;
                                    map.put("introductImages",storeImages);
                                    storeUpdate(map);
                                }
                            }else {
                                storeImages=storeImages+","+ingUrl;
                                mLogos++;
                                if (mLogos==mimgSizes){
                                    mLogos=0;
                                    map.put("introductImages",storeImages);
                                    storeUpdate(map);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts the map with the stored token. On code 200 it reloads store info through the
     * presenter, which refreshes the fields and grids from the server; a null body, any other code
     * or a network failure sets isboole to false and shows the message. Each branch hides the
     * loading view shown before the uploads.
     */
    private void storeUpdate(Map<String, Object> map) {
        new HttpModel<>(this).netApi().storeUpdate(UserSp.getInstance().getTO_KEN(),map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body()==null){
                    isboole=false;
                    XToast.make(""+response.message()).show();
                    dismissLoading();
                }else if (response.body().getCode()==200){
                    XToast.make("保存成功").show();
                    storeSynopsisPresenter.storeInfo();
                    dismissLoading();
                }else {
                    isboole=false;
                    XToast.make(""+response.body().getMsg()).show();
                    dismissLoading();
                }
            }
            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                isboole=false;
                XToast.make(""+t.getMessage()).show();
                dismissLoading();
            }
        });

    }

    /**
     * Both grids follow one pattern: delete removes the entry from the backing list and notifies
     * the adapter, and a tap opens the picker only in edit mode and only on the last cell.
     */
    private void initGridView() {
        rzGridViewAdapter = new RzGridViewAdapter(this, mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int pos) {
                mPicList.remove(pos);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        goodsImaGridView.setAdapter(rzGridViewAdapter);
        goodsImaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ( mtitleFunTv==0){
                    return;
                }
                gridViewtype=1;
                // The last cell is found from the grid's child count, so in a grid of five cells
                // only position 4 opens the picker.
                if (position == parent.getChildCount() - 1) {
                    //如果“增加按钮形状的”图片的位置是最后一张，且添加了的图片的数量不足9张，才能点击
                    if (mPicList.size()==9){
                        return;
                    }
                    // 9 minus the current count caps the grid at nine, e.g. six images let the
                    // picker return at most three more.
                    selectPic(9 - mPicList.size());
                }
            }
        });

        rzGridViewAdapters = new RzGridViewAdapter(this, mPicLists, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int pos) {
                mPicLists.remove(pos);
                rzGridViewAdapters.notifyDataSetChanged();
            }
        });
        imaGridView.setAdapter(rzGridViewAdapters);
        imaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ( mtitleFunTv==0){
                    return;
                }
                gridViewtype=2;
                if (position == parent.getChildCount() - 1) {
                    //如果“增加按钮形状的”图片的位置是最后一张，且添加了的图片的数量不足9张，才能点击
                    if (mPicLists.size()==9){
                        return;
                    }
                    selectPic(9 - mPicLists.size());
                }
            }
        });
    }



    /**
     * The chosen images come back through onActivityResult.
     */
    private void selectPic(int size) {
        //初始化展示图片视频布局参数
        PictureSelectorConfig.initMultiConfig(this,size);
    }

    /**
     * Each path goes to the list of the grid recorded in gridViewtype; any other gridViewtype
     * value adds nothing.
     */
    private void refreshAdapter(List<LocalMedia> images) {
        for (LocalMedia LocalMedia : images) {
            if (LocalMedia.isCompressed()) {//只取已压缩的图片
                String path = LocalMedia.getCompressPath();//压缩的地址
                switch (gridViewtype) {
                    case 1:
                        mPicList.add(path);
                        rzGridViewAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                            mPicLists.add(path);
                            rzGridViewAdapters.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results arrive under request code 188 with RESULT_OK and are appended to the
        // current grid.
        if (resultCode == RESULT_OK && requestCode == 188) {// 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(images);
        }
        // Request code 10 with result code 11 carries a full list under "img_list" that replaces
        // the current grid's entries instead of appending.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> img_list = data.getStringArrayListExtra("img_list");
            switch (gridViewtype) {
                case 1:
                    mPicList.clear();
                    mPicList.addAll(img_list);
                    rzGridViewAdapter.notifyDataSetChanged();
                    break;
                case 2:
                        mPicLists.clear();
                        mPicLists.addAll(img_list);
                        rzGridViewAdapters.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void updateStoreInfo(StoreInfobean.DataBean dataBean) {
        companyName.setText(dataBean.getCompanyName());
        linkPhone.setText(dataBean.getLinkPhone());
        detailAddress.setText(dataBean.getDetailAddress());
        companyEmail.setText(dataBean.getCompanyEmail());
        id=dataBean.getId();
        if (dataBean.getIntroduction()!=null){
            introduction.setText(dataBean.getIntroduction());
        }
        switch (dataBean.getAddType()){
            case "1":
                appLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                titleFunTv.setVisibility(View.VISIBLE);
                titleFunTv.setText("编辑");
                // Lists are cleared before refilling so a reload after saving replaces entries
                // instead of doubling them; "a,b" gives two cells.
                mPicList.clear();
                if (dataBean.getQualifications()!=null&&!dataBean.getQualifications().equals("")){
                    String[] split = dataBean.getQualifications().split(",");
                    if (split.length>0){
                        mPicList.addAll(Arrays.asList(split));
                        rzGridViewAdapter.notifyDataSetChanged();
                    }
                }
                mPicLists.clear();
                if (dataBean.getIntroductImages()!=null&&!dataBean.getIntroductImages().equals("")){
                    String[] split = dataBean.getIntroductImages().split(",");
                    if (split.length>0){
                        mPicLists.addAll(Arrays.asList(split));
                        rzGridViewAdapters.notifyDataSetChanged();
                    }

                }
                break;
            case "0":
                appLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                titleFunTv.setText("编辑");
                titleFunTv.setVisibility(View.VISIBLE);
                break;
            case "2"://以网页形式展示简介
                appLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                titleFunTv.setVisibility(View.GONE);
                String nodate = dataBean.getIntroduce();
                WebSettings mWebSettings = webView.getSettings();
                mWebSettings.setJavaScriptEnabled(true);//允许执行js
                mWebSettings.setBlockNetworkImage(false);
                webView.getSettings().setBuiltInZoomControls(true);   //显示放大缩小 controler
                webView.getSettings().setSupportZoom(false);  //不支持缩放
                // Adds a full-width style to each img tag so pictures fit the WebView, e.g. "<img
                // src=x>" becomes "<img style='width:100%' src=x>".
                nodate = nodate.replaceAll("<img", "<img style='width:100%'");
                // Loaded with a null base URL as UTF-8 HTML text.
                webView.loadDataWithBaseURL(null, nodate, "text/html", "utf-8", null);
                break;
        }
    }

}
