/*
 * Shows one recruitment post fetched by its id and lets the user toggle whether it is collected,
 * using the title bar action. onCreate reads recruitId from the intent and hides the action, then
 * requests the details with that id and the stored user id. The success callback fills the views,
 * and only then makes the action visible with an icon that matches the collected flag. A click on
 * the action sends recruitId with the user's token, and the collection flag in the reply sets the
 * icon again. Both requests are asynchronous Retrofit calls whose callbacks update the views.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RecruitCollectionbean;
import com.ixberio.xf.bean.RecruitDetailbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class InviteDetailActivity extends HttpActivity {


    @BindView(R.id.title_fun_tv)
    TextView  titleFunTv;
    @BindView(R.id.heandImag)
    CircleImageView heandImag;
    @BindView(R.id.name)
    TextView        name;
    @BindView(R.id.jobName)
    TextView        jobName;
    @BindView(R.id.recruitLabelName)
    TextView        recruitLabelName;
    @BindView(R.id.linkPhone)
    TextView        linkPhone;
    @BindView(R.id.address)
    TextView        address;
    @BindView(R.id.textView46)
    TextView        textView46;
    @BindView(R.id.jobRepresent)
    TextView        jobRepresent;
    /**
     * Kept from onCreate so the collection request sends the same id. It is -1 when the intent
     * carries no extra, and that value is still sent.
     */
    private int recruitId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_detail);
        ButterKnife.bind(this);
        addTitleName("招聘信息");
        recruitId = getIntent().getIntExtra("recruitId", -1);
        Map<String, Object> map = new HashMap<>();
        map.put("recruitId", recruitId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        // The action stays hidden until a successful detail response makes it visible at the end
        // of the callback.
        titleFunTv.setVisibility(View.GONE);
        recruitDetail(map);

    }
    /**
     * Fills the views from the server reply. A code other than 200 only shows the server message,
     * and the views keep their layout defaults.
     */
    private void recruitDetail(Map<String,Object> map) {
        HttpModel httpModel = new HttpModel(this);
        httpModel.netApi().recruitDetail(map).enqueue(new Callback<RecruitDetailbean>() {
            @Override
            public void onResponse(Call<RecruitDetailbean> call, Response<RecruitDetailbean> response) {
                // Retrofit gives a null body for a non-success HTTP status, so the HTTP message is
                // shown instead. Appending "" turns a null message into the text "null" rather
                // than a crash.
                if (response.body() == null) {
                    XToast.make(response.message()+"").show();
                    return;
                }
                if (response.body().getCode() == 200) {
                    RecruitDetailbean.DataBean data = response.body().getData();
                    // A 200 code without data leaves the screen as it is, and the title action
                    // stays hidden.
                    if (data == null) {
                        return;
                    }
                    Glide.with(InviteDetailActivity.this).load(data.getAvatarUrl()).into(heandImag);
                    name.setText(data.getNickname());
                    jobName.setText(data.getJobName());
                    // Joins the labels returned by Utils.ReList with " / ". For example, [A, B, C]
                    // becomes "A / B / C" and is shown as "/A / B / C". An empty list leaves the
                    // label view blank.
                    String repStr = "";//标签
                    List<String> strings = new ArrayList<>();
                    strings.addAll(Utils.ReList(data.getRecruitLabelName()));
                    if (strings.size() >0){
                        for (int i = 0; i < strings.size(); i++) {
                            if (repStr.equals("")){
                                repStr = strings.get(i);
                            }else {
                                repStr = repStr+" / "+strings.get(i);
                            }
                        }
                    }
                    // textView46 holds the salary text shown next to the label string.
                    textView46.setText(data.getSalaryName());
                    if (!repStr.equals("")){
                        recruitLabelName.setText("/"+repStr);
                    }else {
                        recruitLabelName.setText(repStr);
                    }
                    linkPhone.setText(data.getLinkPhone());
                    address.setText(data.getAddress());
                    jobRepresent.setText(data.getJobRepresent());
                    titleFunTv.setVisibility(View.VISIBLE);
                    // The starting icon comes from the server's collected flag. The filled icon
                    // means collected.
                    if (data.isRecruitCollection()){
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
                    }else {
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
                    }
                }else {
                    XToast.make(response.body().getMsg()+"").show();
                }
            }

            @Override
            public void onFailure(Call<RecruitDetailbean> call, Throwable t) {
                XToast.make("网络请求失败").show();

            }
        });
    }
    @OnClick(R.id.title_fun_tv)
    public void onViewClicked() {
        RecruitCollection();
    }
    /**
     * Sends only recruitId in the body, with the token passed on its own. The icon is set from the
     * reply's isCollection, so it follows the server state rather than flipping locally.
     */
    private void RecruitCollection() {
        Map<String,Object> map = new HashMap<>();
        map.put("recruitId",recruitId);
        HttpModel httpModel = new HttpModel(this);
        httpModel.netApi().recruitCollection(UserSp.getInstance().getTO_KEN(),map).enqueue(new Callback<RecruitCollectionbean>() {
            @Override
            public void onResponse(Call<RecruitCollectionbean> call, Response<RecruitCollectionbean> response) {
                if (response.body() == null) {
                    XToast.make(response.message()+"").show();
                    return;
                }
                if (response.body().getCode() == 200) {
                    RecruitCollectionbean.DataBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    if (data.isCollection()){
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
                    }else {
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
                    }
                }else {
                    XToast.make(response.body().getMsg()+"").show();
                }
            }

            // A failed request is silent: there is no toast, and the icon keeps its previous
            // state.
            @Override
            public void onFailure(Call<RecruitCollectionbean> call, Throwable t) {

            }
        });
    }
}
