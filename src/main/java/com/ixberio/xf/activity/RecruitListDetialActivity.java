/*
 * Shows one recruitment record, loaded by the id passed in the intent, and lets the user delete it
 * after confirming in a dialog. Both the load and the delete call HttpModel.netApi() with the
 * token from UserSp and handle the reply in an asynchronous Retrofit callback. A reply counts as a
 * success only when it has a body whose code is 200. Otherwise a toast shows the server message,
 * or the HTTP status message when there is no body. A successful delete shows a toast and finishes
 * the screen.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RecruitInfoByIdbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.myUtil.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class RecruitListDetialActivity extends HttpActivity {

    @BindView(R.id.jobName_edit)
    TextView jobNameEdit;
    @BindView(R.id.jobRepresent_edit)
    TextView jobRepresentEdit;
    @BindView(R.id.salary_edit)
    TextView salaryEdit;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.address_edit)
    TextView addressEdit;
    @BindView(R.id.linkMan_edit)
    TextView linkManEdit;
    @BindView(R.id.linkPhone_edit)
    TextView linkPhoneEdit;
    @BindView(R.id.biaoqian_tv)
    TextView biaoqianTv;

    /**
     * Stays -1 when the intent has no "id" extra, and is then sent to the server as is.
     */
    private int id=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_list_detial);
        ButterKnife.bind(this);
        addTitleName("详情");

        // The list screen puts the record id under this key.
        id=getIntent().getIntExtra("id",-1);
        recruitInfoById();
    }

    @OnClick(R.id.put_in)
    public void onViewClicked() {
        // The delete request starts only from the dialog's gotoupdate callback, so nothing is
        // removed unless the user confirms.
        CommonUtil.ShoppingCartDialog(false, RecruitListDetialActivity.this,
                "确认删除该记录", new CommonUtil.selectAppupdateinterface() {
            @Override
            public void gotoupdate() {
                deleteRecruit();
            }
        });

    }

    private void deleteRecruit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new HttpModel<>(RecruitListDetialActivity.this);
        HttpModel.netApi().deleteRecruit(UserSp.getInstance().getTO_KEN(), map)
                .enqueue(new Callback<XiaofengNodatebean>() {
                    @Override
                    public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                        // Both the body null check and the code check are needed; an HTTP success
                        // with no body, or any other code, falls to the error toast.
                        if (response.body() != null && response.body().getCode() == 200) {
                            XToast.make("删除成功").show();
                            // Finishing returns to the list screen, whose onResume then reloads
                            // the records so the deleted one disappears.
                            finish();
                        } else {
                            // Appending "" makes the toast argument a String even when the chosen
                            // message is null.
                            XToast.make((response.body() != null ? response.body().getMsg() : response.message()) + "").show();
                        }
                    }

                    @Override
                    public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                        // Retrofit calls onFailure when no response was obtained, such as a
                        // network error, as opposed to a reply with an error code.
                        XToast.make("删除失败，请检查网络").show();
                    }
                });
    }

    private void recruitInfoById() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new HttpModel<>(RecruitListDetialActivity.this);
        HttpModel.netApi().recruitInfoById(UserSp.getInstance().getTO_KEN(), map)
                .enqueue(new Callback<RecruitInfoByIdbean>() {
                    @Override
                    public void onResponse(Call<RecruitInfoByIdbean> call, Response<RecruitInfoByIdbean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            RecruitInfoByIdbean.DataBean data = response.body().getData();
                            // A success reply with no data leaves every field as the layout set it
                            // and shows no message.
                            if (data == null) {
                                return;
                            }
                            jobNameEdit.setText(data.getJobName());
                            jobRepresentEdit.setText(data.getJobRepresent());
                            // An end salary of zero is taken to mean the salary is negotiable;
                            // otherwise the start and end amounts are joined by a hyphen with a
                            // currency suffix.
                            if (data.getEndSalary() == 0d) {
                                salaryEdit.setText("薪资面议");
                            } else {
                                salaryEdit.setText(data.getStartSalary() + "-" + data.getEndSalary() + "元");
                            }
                            // Province, city and area are joined with single spaces into one line.
                            cityTv.setText(data.getProvince() + " " + data.getCity() + " " + data.getArea());
                            addressEdit.setText(data.getAddress());
                            linkManEdit.setText(data.getLinkMan());
                            linkPhoneEdit.setText(data.getLinkPhone());
                            String Labelname = "";
                            // Joins the label names with commas and no trailing separator; for
                            // example, labels a, b and c become "a,b,c", and an empty list leaves
                            // the text empty.
                            for (int i = 0; i < data.getLabelNames().size(); i++) {
                                if (i == 0) {
                                    Labelname = data.getLabelNames().get(i);
                                } else {
                                    Labelname = Labelname + "," + data.getLabelNames().get(i);
                                }
                            }
                            biaoqianTv.setText(Labelname);
                        } else {
                            XToast.make((response.body() != null ? response.body().getMsg() : response.message()) + "").show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RecruitInfoByIdbean> call, Throwable t) {
                        XToast.make("加载失败，请检查网络").show();
                    }
                });

    }
}
