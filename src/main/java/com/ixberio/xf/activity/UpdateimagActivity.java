/*
 * Lets the user keep up to five images for the advertising slot given by the "id" extra, shown in
 * a grid backed by mPicList. When the screen opens, the images already saved for that slot are
 * fetched and appended to the list. On submit, every path is uploaded, the returned URLs are
 * joined with commas, and once all have arrived updateImages saves them with the type. mAttempt
 * tags each submit so that callbacks from an aborted attempt are ignored, and mLogo counts
 * arrivals against mimgSize.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RzGridViewAdapters;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ImagesDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class UpdateimagActivity extends HttpActivity {
    @BindView(R.id.goods_imaGridView)
    SourcePanelGlidView goodsImaGridView;
    private RzGridViewAdapters rzGridViewAdapter;
    /**
     * Taken from the "id" extra, with -1 when it is absent, and sent with both the fetch and the
     * save.
     */
    private int type = -1;
    /**
     * The adapter holds this same list, so it has to be changed in place (add, remove, clear,
     * addAll) and never reassigned, or the grid would stop showing it.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * mLogo counts URLs received in the current attempt, and mimgSize is the number of images that
     * attempt must upload.
     */
    private int mLogo = 0;
    private int mimgSize = 0;
    private String storeImage = "";
    /**
     * Raised on each submit and on each upload failure. A callback whose captured number no longer
     * matches it returns at once.
     */
    private int mAttempt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateimag);
        ButterKnife.bind(this);
        addTitleName("上传广告图片");
        Intent intent = getIntent();
        type = intent.getIntExtra("id", -1);
        initGridView();
        getImagesDetail(type);
    }

    private void getImagesDetail(int type) {
        new HttpModel(this).netApi().imagesDetail(UserSp.getInstance().getTO_KEN(), type).enqueue(new Callback<ImagesDetailbean>() {
            @Override
            public void onResponse(Call<ImagesDetailbean> call, Response<ImagesDetailbean> response) {
                ImagesDetailbean.DataBean data = response.body() == null ? null : response.body().getData();
                // Server images are appended after any already in the list, and the grid is
                // refreshed only when the list is non-empty.
                if (data != null && data.getAdList().size() > 0) {
                    for (ImagesDetailbean.DataBean.AdListBean imges : data.getAdList()) {
                        mPicList.add(imges.getImage());
                    }
                }
                if (mPicList.size() > 0) {
                    rzGridViewAdapter.notifyDataSetChanged();
                }
            }

            // A failed fetch leaves the list unchanged and shows nothing.
            @Override
            public void onFailure(Call<ImagesDetailbean> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.put_in)
    public void onViewClicked() {
        if (mPicList.size() < 1) {
            XToast.make("请选择图片").show();
            return;
        }
        storeImage = "";
        mLogo = 0;
        // Example: a submit with 3 images captures attempt 1. If the second upload times out,
        // mAttempt becomes 2, so the third callback, still holding 1, returns at the first check.
        final int attempt = ++mAttempt;
        showLoading();
        // The count is fixed before the uploads start and is compared with mLogo in every
        // callback.
        mimgSize = mPicList.size();
        for (int i = 0; i < mPicList.size(); i++) {
            RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                @Override
                public void ingUrl(String url) {
                    if (attempt != mAttempt) {
                        return;
                    }
                    // A URL equal to the timeout text aborts the attempt: the state is reset,
                    // mAttempt is raised so the remaining callbacks are ignored, and the loading
                    // view is hidden.
                    if (url.equals("请求超时")) {
                        storeImage = "";
                        mLogo = 0;
                        mAttempt++;
                        XToast.make("请求超时，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    // An empty URL ends the attempt, so the save fires only after every upload has
                    // returned a URL.
                    if (url == null || url.equals("")) {
                        storeImage = "";
                        mLogo = 0;
                        mAttempt++;
                        XToast.make("上传失败，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    // The first URL is stored alone and later ones get a comma prefix. Example
                    // with 3 images returning a, b, c: "a", then "a,b", then "a,b,c"; mLogo
                    // reaches 3, so updateImages sends "a,b,c".
                    if ("".equals(storeImage)) {
                        storeImage = url;
                        mLogo += 1;
                        if (mLogo == mimgSize) {
                            // The counter is reset before saving so the next submit starts from
                            // zero.
                            mLogo = 0;
                            updateImages();
                        }
                    } else {
                        storeImage = storeImage + "," + url;
                        mLogo += 1;
                        if (mLogo == mimgSize) {
                            mLogo = 0;
                            updateImages();
                        }
                    }
                }
            });
        }

    }

    /**
     * Sends the joined URLs and the slot type. The loading view shown at submit is dismissed here
     * in every outcome.
     */
    private void updateImages() {
        Map<String, Object> map = new HashMap<>();
        map.put("image", storeImage);
        map.put("type", type);

        new HttpModel(this).netApi().updateImages(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                dismissLoading();
                // A missing body gets the generic save-failure toast. Code 200 closes the screen,
                // and any other code shows the server's message.
                if (response.body() == null) {
                    XToast.make("保存失败，请重试！").show();
                    return;
                }
                if (response.body().getCode() == 200) {
                    XToast.make("保存成功").show();
                    finish();
                } else {
                    XToast.make(response.body().getMsg() + "").show();
                }


            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
                XToast.make("保存失败，请重试！").show();
            }
        });


    }

    /**
     * The adapter's delete callback removes the tapped position from the shared list and refreshes
     * the grid.
     */
    private void initGridView() {
        rzGridViewAdapter = new RzGridViewAdapters(this, mPicList, new RzGridViewAdapters.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int position) {
                mPicList.remove(position);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        goodsImaGridView.setAdapter(rzGridViewAdapter);
        goodsImaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the last visible cell opens the picker, but only while fewer than five
                // images are held, and asks for at most the remaining count. With 2 images,
                // selectPic(3) is called.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() != 5) {
                        selectPic(5 - mPicList.size());
                    }
                }
            }

        });
    }

    private void selectPic(int index) {
        // The picked media come back through onActivityResult.
        PictureSelectorConfig.initMultiConfig(this, index);
    }

    /**
     * Only compressed items are added, using their compressed path; any other item is skipped.
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        for (LocalMedia localMedia : selectList) {
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                mPicList.add(path);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only when the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
            }
        }
        // This check sits outside the RESULT_OK test and matches only result code 11. It replaces
        // the whole list with the "img_list" extra.
        if (requestCode == 10) {
            if (resultCode == 11) {
                ArrayList<String> newlist = data.getStringArrayListExtra("img_list");
                mPicList.clear();
                mPicList.addAll(newlist);
                rzGridViewAdapter.notifyDataSetChanged();
            }

        }
    }
}
