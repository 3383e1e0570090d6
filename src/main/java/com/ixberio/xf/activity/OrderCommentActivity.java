/*
 * An Android screen for rating an order: the user taps one of two five-star rows, fills in two
 * text fields, attaches up to nine pictures and submits. The intent extra "type" changes the
 * labels when it is 2 and chooses which rating keys go into the request. Pressing submit uploads
 * each picture through RetrofitUtil.PostFileup, joins the returned URLs with commas, and only when
 * every upload has reported a URL calls addOrderComment with the user token. A round counter makes
 * callbacks from an abandoned submission return without effect, and a successful reply shows a
 * dialog that leads to MyCommentListActivity.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.myUtil.CommonUtil;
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

/**
 * 订单评价页面
 */
public class OrderCommentActivity extends HttpActivity {

    @BindView(R.id.imag)
    ImageView imag;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.gridView)
    SourcePanelGlidView gridView;
    @BindView(R.id.wl_edit)
    EditText wlEdit;
    /**
     * First star row; each tap goes through pjimagUi, which fills the stars up to the tapped one
     * and sets both realStar and serviceStar.
     */
    @BindView(R.id.pj1)
    ImageView pj1;
    @BindView(R.id.pj2)
    ImageView pj2;
    @BindView(R.id.pj3)
    ImageView pj3;
    @BindView(R.id.pj4)
    ImageView pj4;
    @BindView(R.id.pj5)
    ImageView pj5;
    /**
     * Second star row; each tap goes through WlimagUi, which sets both logisticsStar and
     * skillStar.
     */
    @BindView(R.id.wj1)
    ImageView wj1;
    @BindView(R.id.wj2)
    ImageView wj2;
    @BindView(R.id.wj3)
    ImageView wj3;
    @BindView(R.id.wj4)
    ImageView wj4;
    @BindView(R.id.wj5)
    ImageView wj5;
    @BindView(R.id.pj_content)
    TextView pjContent;
    @BindView(R.id.wj_content)
    TextView wjContent;
    @BindView(R.id.fuwu)
    TextView fuwu;
    /**
     * Image URL taken from the intent and shown in the header image by Glide.
     */
    private String url = "";

    /**
     * Becomes -1 when the intent has no "type" extra; 2 relabels the screen, and 1 versus any
     * other value decides which rating keys putIn sends.
     */
    private int type = 0;

    /**
     * Becomes -1 when the intent carries no "order_id"; putIn sends it under the key "id".
     */
    private int order_id;

    private RzGridViewAdapter rzGridViewAdapter;
    /**
     * Local paths of the chosen pictures; the adapter is built on this same list, so every change
     * here is followed by notifyDataSetChanged.
     */
    private List<String> mPicList = new ArrayList<>();
    private String content;
    private String logisticsContent;
    /**
     * A rating stays 0 if its row is never tapped, and putIn sends that 0 as it is.
     */
    private int realStar = 0;
    private int logisticsStar = 0;

    private int serviceStar = 0;//服务评分
    private int skillStar = 0;//技能评分

    /**
     * Counts uploads that returned a URL in the current round; once it equals mimgSize the comment
     * is sent.
     */
    private int mLogo = 0;
    /**
     * Number of pictures in the current round, fixed when putIn starts the uploads.
     */
    private int mimgSize = 0;
    /**
     * Comma-joined list of uploaded image URLs for the current round.
     */
    private String storeImage = "";
    /**
     * Identifies the current submission so callbacks from an earlier one are ignored.
     */
    private int mUploadRound = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        addTitleName("评价");
        // Both extras default to -1 when the caller leaves them out.
        order_id = getIntent().getIntExtra("order_id", -1);
        type = getIntent().getIntExtra("type", -1);
        // Only type 2 relabels the two rows and inputs; every other type keeps the layout's own
        // text.
        if (type == 2) {
            miaoshu.setText("服务评分");
            fuwu.setText("技能评分");
            contentEdit.setHint("请输入评价内容");
            wlEdit.setHint("请对技能进行评分");
        }
        url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).into(imag);
        initGridView();
    }

    //加载图片
    private void initGridView() {
        // The delete callback removes the picture at the tapped cell's position from mPicList.
        rzGridViewAdapter = new RzGridViewAdapter(OrderCommentActivity.this, mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View v, int position) {
                mPicList.remove(position);
                rzGridViewAdapter.notifyDataSetChanged();//刪除
            }
        });
        gridView.setAdapter(rzGridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last child view acts; e.g. with 3 pictures chosen it opens the
                // picker allowing 9 - 3 = 6 more, and with 9 it does nothing.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        //滿可以後不能繼續添加照片
                    } else {
                        //添加照片邏輯
                        selectPic(9 - mPicList.size());
                    }
                }
            }
        });
    }

    private void selectPic(int maxCount) {
        // The picker's result comes back through onActivityResult with
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(OrderCommentActivity.this, maxCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }
        // Request 10 with result 11 replaces the whole picture list with the "img_list" extra
        // rather than appending to it.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> strings = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(strings);
            rzGridViewAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 上传的图片
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed items are added, using their compressed path; items that were not
        // compressed are dropped.
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();//压缩后的存储路径
                mPicList.add(compressPath);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.pj1, R.id.pj2, R.id.pj3, R.id.pj4, R.id.pj5, R.id.wj1, R.id.wj2, R.id.wj3, R.id.wj4, R.id.wj5, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pj1:
                pjimagUi(1);
                break;
            case R.id.pj2:
                pjimagUi(2);
                break;
            case R.id.pj3:
                pjimagUi(3);
                break;
            case R.id.pj4:
                pjimagUi(4);
                break;
            case R.id.pj5:
                pjimagUi(5);
                break;
            case R.id.wj1:
                WlimagUi(1);
                break;
            case R.id.wj2:
                WlimagUi(2);
                break;
            case R.id.wj3:
                WlimagUi(3);
                break;
            case R.id.wj4:
                WlimagUi(4);
                break;
            case R.id.wj5:
                WlimagUi(5);
                break;
            case R.id.put_in:
                putIn();
                break;
        }
    }

    /*
    评分
     */
    private void pjimagUi(int i) {
        // The same tapped value feeds both pairs of rating fields; putIn later chooses which pair
        // to send by type. E.g. tapping the third star sets both to 3, fills stars one to three
        // and shows "一般".
        realStar = i;
        serviceStar = i;
        switch (i) {
            case 1:
                pj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pjContent.setText("非常差");
                break;
            case 2:
                pj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pjContent.setText("差");
                break;
            case 3:
                pj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pjContent.setText("一般");
                break;
            case 4:
                pj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                pjContent.setText("好");
                break;
            case 5:
                pj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                pjContent.setText("非常好");
                break;
        }
    }

    /*
   物流评分
    */
    private void WlimagUi(int i) {
        // Mirrors pjimagUi for the second row, writing the value to both logisticsStar and
        // skillStar.
        logisticsStar = i;
        skillStar = i;
        switch (i) {
            case 1:
                wj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wjContent.setText("非常差");
                break;
            case 2:
                wj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wjContent.setText("差");
                break;
            case 3:
                wj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wjContent.setText("一般");
                break;
            case 4:
                wj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_baisexingxing));
                wjContent.setText("好");
                break;
            case 5:
                wj1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wj5.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_huangsexingxing));
                wjContent.setText("非常好");
                break;
        }
    }

    /*
   提交评论 content	内容
realStar	真实描述分 logisticsContent	物流内容
logisticsStar	物流评分 order_id	订单id
    */
    private void putIn() {
        // Both inputs are trimmed, so text of only spaces counts as empty.
        content = contentEdit.getText().toString().trim();
        logisticsContent = wlEdit.getText().toString().trim();
        // The description is required and so is at least one picture; the second text field may be
        // left empty.
        if (content == null || content.equals("")) {
            XToast.make("请填写描述内容").show();
            return;
        }
        //提交
        if (mPicList.size() < 1) {
            XToast.make("请选择图片").show();
            return;
        }
        // The loading indicator stays up until addOrderComment or the timeout branch dismisses it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", order_id);
        map.put("content", content);
        // Type 1 sends the logistics keys; any other value, including 2 and the default -1, sends
        // the skill keys with the second text field as skillContent.
        if (type == 1) {
            map.put("logisticsContent", logisticsContent);
            map.put("realStar", realStar);
            map.put("logisticsStar", logisticsStar);
        } else {
            map.put("skillContent", logisticsContent);
            map.put("serviceStar", serviceStar);
            map.put("skillStar", skillStar);
        }
        // The counters are reset before the uploads start so that a new submission begins from an
        // empty URL list.
        mimgSize = mPicList.size();
        storeImage = "";
        mLogo = 0;
        // Each upload callback captures this round number, and bumping mUploadRound invalidates
        // every callback of earlier rounds.
        final int round = ++mUploadRound;
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {
                        // Callbacks from a round that has since timed out, or from an earlier
                        // press of submit, stop here without touching state.
                        if (round != mUploadRound) {
                            return;
                        }
                        // A timeout aborts the whole round: state is cleared and mUploadRound is
                        // bumped so the other pending callbacks of this round are ignored, and the
                        // user can press submit again.
                        if (url.equals("请求超时")) {
                            storeImage = "";
                            mLogo = 0;
                            mUploadRound++;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        if (url == null || url.equals("")) {

                        } else {
                            // URLs are joined in the order the callbacks run. E.g. with two
                            // pictures returning A then B: storeImage becomes "A" with mLogo 1,
                            // then "A,B" with mLogo 2, which equals mimgSize 2, so "image" is set
                            // to "A,B" and the comment is sent.
                            if ("".equals(storeImage)) {
                                storeImage = url;
                                mLogo++;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    map.put("image", storeImage);
                                    addOrderComment(map);
                                }
                            } else {
                                storeImage = storeImage + "," + url;
                                mLogo++;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    map.put("image", storeImage);
                                    addOrderComment(map);
                                }
                            }
                        }
                    }
                });
            }
        }

    }

    /*
     addOrderComment
    提交评论
     */
    private void addOrderComment(Map<String, Object> map) {
        // Loading is dismissed before the comment request is enqueued, so no indicator shows
        // during that request.
        dismissLoading();
        HttpModel model = new HttpModel(this);
        // The user token from UserSp goes with the assembled map; the reply is handled on the
        // Retrofit callback.
        model.netApi().addOrderComment(UserSp.getInstance().getTO_KEN(), map)
                .enqueue(new Callback<XiaofengNodatebean>() {
                    @Override
                    public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                        // A missing body, e.g. an HTTP error, shows the response's status message
                        // instead of the server's msg.
                        if (response.body() == null) {
                            XToast.make("" + response.message()).show();
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the server's msg
                        // text.
                        if (response.body().getCode() == 200) {
                            CommonUtil.CommentSrDialog(OrderCommentActivity.this, new CommonUtil.selectHomeServicestyteinterface() {
                                @Override
                                public void gotoupdate() {

                                    // Confirming the dialog opens the comment list and closes this
                                    // screen.
                                    startActivity(new Intent(OrderCommentActivity.this, MyCommentListActivity.class));
                                    finish();
                                }
                            });
                        } else {
                            XToast.make("" + response.body().getMsg()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                        // A network failure only shows a toast; the screen and its inputs remain,
                        // so the user can submit again.
                        XToast.make("提交失败，请重试！").show();
                    }
                });
    }

}
