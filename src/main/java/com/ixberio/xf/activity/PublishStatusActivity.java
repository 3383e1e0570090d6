/*
 * Lets the user write a title and text, attach up to nine images, and submit them as a new post or
 * as an edit of an existing one. onCreate binds the views and sets up the image grid. When the
 * starting intent carries an id, it also fetches that post to prefill the fields and images.
 * Images reach mPicList through onActivityResult, either from the picker or from another screen.
 * On submit each entry is uploaded separately, and once every upload has returned a URL the joined
 * URLs are sent by publishDynamic or, in edit mode, by updateDynamic.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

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
import com.ixberio.xf.bean.DynamicInfobean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.SourcePanelGlidView;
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
 * 发布动态
 */
public class PublishStatusActivity extends HttpActivity {

    @BindView(R.id.title)
    EditText titles;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.goods_imaGridView)
    SourcePanelGlidView goodsImaGridView;
    /**
     * Shows mPicList in the grid; its delete callback removes entries from that same list.
     */
    private RzGridViewAdapter rzGridViewAdapter;
    /**
     * Image entries shown in the grid: local paths from the picker, or URLs split from a loaded
     * post.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Number of upload callbacks in the current submit that have returned a non-empty URL;
     * compared against mimgSize to detect completion.
     */
    private int mLogo = 0;
    /**
     * Snapshot of mPicList.size() taken when a submit starts.
     */
    private int mimgSize = 0;
    /**
     * Comma-joined upload URLs gathered during a submit; reset to empty at each submit and on
     * timeout.
     */
    private String storeImage = "";
    /**
     * -1 means a new post. Any other value, read from the "id" intent extra, switches to edit
     * mode: the post is loaded and submit calls updateDynamic.
     */
    private int id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_status);
        ButterKnife.bind(this);
        addTitleName("发布动态");
        initGridView();
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            dynamicInfo(id);
        }
    }


    private void initGridView() {

        // The delete callback removes the entry at pos from the list the adapter was built with,
        // so the grid and mPicList stay in step after notifyDataSetChanged.
        rzGridViewAdapter = new RzGridViewAdapter(PublishStatusActivity.this, mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int pos) {
                mPicList.remove(pos);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        goodsImaGridView.setAdapter(rzGridViewAdapter);
        goodsImaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a tap on the last child opens the picker, and only while fewer than 9
                // images are held. It asks for the remaining room, e.g. 6 held gives selectPic(3).
                if (i == adapterView.getChildCount() - 1) {
                    if (mPicList.size() != 9) {
                        selectPic(9 - mPicList.size());
                    }
                }
            }
        });
    }

    private void selectPic(int maxnum) {
        // Opens the multi-image picker, capped at maxnum; the selection comes back through
        // onActivityResult.
        PictureSelectorConfig.initMultiConfig(PublishStatusActivity.this, maxnum);
    }

    private void refreshAdapter(List<LocalMedia> resultList) {

        for (LocalMedia localMedia : resultList) {
            // Only compressed items are kept, using their compressed path; uncompressed selections
            // are skipped.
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
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                //将压缩后的图片添加到列表中
                refreshAdapter(selectList);
            }
        }

        // This check is separate from the RESULT_OK branch above. A result with request code 10
        // and result code 11 replaces the whole list with its "img_list" extra instead of
        // appending.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(stringArrayListExtra);
            rzGridViewAdapter.notifyDataSetChanged();
        }

    }

    private void dynamicInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Fetches the post by id using the stored token. A null body, null data or a failed call
        // leaves the form unchanged; a non-200 code shows the server message.
        new HttpModel<>(PublishStatusActivity.this).netApi().dynamicInfo(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<DynamicInfobean>() {
            @Override
            public void onResponse(Call<DynamicInfobean> call, Response<DynamicInfobean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    DynamicInfobean.DataBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    titles.setText(data.getName());
                    content.setText(data.getContent());
                    if (data.getImage() != null && !data.getImage().isEmpty()) {
                        // The stored image field is one comma-separated string, e.g. "a,b" adds
                        // two entries after anything already in the list.
                        String[] s = data.getImage().split(",");
                        mPicList.addAll(Arrays.asList(s));
                        rzGridViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }

            }

            @Override
            public void onFailure(Call<DynamicInfobean> call, Throwable t) {

            }
        });

    }

    @OnClick(R.id.put_in)
    public void onViewClicked() {
        // Checks run in order: title, then text, then at least one image. The first failed check
        // shows a toast and stops before any upload.
        final String title = titles.getText().toString().trim();
        if (title == null || title.equals("")) {
            XToast.make("请输入标题").show();
            return;
        }
        final String contents = content.getText().toString().trim();
        if (contents == null || contents.equals("")) {
            XToast.make("请输入简介").show();
            return;
        }
        if (mPicList.size() < 1) {
            XToast.make("请选择图片").show();
            return;
        }
        // Resetting here keeps URLs and counts from an earlier, interrupted submit out of this
        // one.
        storeImage = "";
        mLogo = 0;
        showLoading();
        // The target count is fixed before uploads start, and completion is detected when mLogo
        // reaches it.
        mimgSize = mPicList.size();
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                // Each entry is uploaded in its own call and reports back through ingUrl. The URLs
                // are joined in the order those callbacks occur.
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {

                        // This reply string is treated as a timeout: the partial state is cleared
                        // and loading is dismissed, so the user can submit again.
                        if (url.equals("请求超时")) {
                            storeImage = "";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }

                        // An empty URL is not counted toward mLogo and adds nothing to storeImage.
                        if (url != null && !url.equals("")) {
                            // The first URL starts the string and later ones follow a comma.
                            // Example: three uploads push mLogo to 1, 2, 3 and build "u1,u2,u3";
                            // on the third, the counter resets and the request is sent.
                            if ("".equals(storeImage)) {
                                storeImage = url;
                                mLogo = mLogo + 1;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    // Edit mode updates the loaded post; otherwise a new post is
                                    // created.
                                    if (id != -1) {
                                        updateDynamic(title, contents, storeImage);
                                    } else {
                                        publishDynamic(title, contents, storeImage);
                                    }

                                }
                            } else {
                                storeImage = storeImage + "," + url;
                                mLogo = mLogo + 1;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    if (id != -1) {
                                        updateDynamic(title, contents, storeImage);
                                    } else {
                                        publishDynamic(title, contents, storeImage);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends the title, text and joined image URLs as a new post. Loading is dismissed on every
     * outcome. On code 200 a toast is shown and the screen finishes; otherwise the server message
     * is shown.
     */
    private void publishDynamic(String name, String content, String image) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("content", content);
        map.put("image", image);
        new HttpModel<>(PublishStatusActivity.this).netApi().publishDynamic(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body() == null) {
                    dismissLoading();
                    return;
                }
                if (response.body().getCode() == 200) {
                    XToast.make("发布成功").show();
                    finish();
                    dismissLoading();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Same flow as publishDynamic, but also sends id so the existing post is changed rather than a
     * new one created.
     */
    private void updateDynamic(String name, String content, String image) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("content", content);
        map.put("image", image);
        map.put("id", id);
        new HttpModel<>(PublishStatusActivity.this).netApi().updateDynamic(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body() == null) {
                    dismissLoading();
                    return;
                }
                if (response.body().getCode() == 200) {
                    XToast.make("编辑成功").show();
                    finish();
                    dismissLoading();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
            }
        });
    }

}
