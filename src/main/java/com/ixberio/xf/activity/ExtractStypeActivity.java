/*
 * Lists the user's saved withdrawal accounts and lets the user pick one, mark one as default, or
 * add a new one. The presenter fetches the list and hands it back through updateBankList, which
 * refills the shared allbankListBeans list that the adapter reads directly. Setting a default or
 * adding an account sends its own request. On a 200 code it empties that list and asks the
 * presenter to reload it. Picking an account posts a Brandbean on the default EventBus with a
 * short label and the account id, then closes the screen.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.ExtractStypeAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BankListbean;
import com.ixberio.xf.bean.Brandbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.ExtractStypeinterface;
import com.ixberio.xf.mpresenter.ExtractStypePresenter;
import com.ixberio.xf.myUtil.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class ExtractStypeActivity extends HttpActivity implements ExtractStypeinterface {

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private ExtractStypeAdapter extractStypeAdapter;
    /**
     * The adapter is built over this same list instance, so it must be cleared and refilled in
     * place rather than replaced, and each change must be followed by notifyDataSetChanged.
     */
    private List<BankListbean.DataBean.BankListBean> allbankListBeans = new ArrayList<>();
    private ExtractStypePresenter extractStypePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_stype);
        ButterKnife.bind(this);
        addTitleName("提现方式");
        titleFunTv.setText("添加账号");
        extractStypePresenter = new ExtractStypePresenter(this);
        extractStypeAdapter = new ExtractStypeAdapter(this, allbankListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(extractStypeAdapter);
        // Item callbacks carry an action code: 100 marks the tapped account as default, 200
        // selects it, and any other code is ignored.
        extractStypeAdapter.setGoodscategoryListener(new ExtractStypeAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int action) {
                switch (action) {
                    case 100:
                        updatebank(allbankListBeans.get(position).getId());
                        //设置默认账号
                        break;
                    case 200:
                        //选中账号
                        String substring;
                        // Accounts longer than four characters are labelled by their last four
                        // only; for example, "13812345678" gives "5678". Accounts of four
                        // characters or fewer are shown whole.
                        if (allbankListBeans.get(position).getAccount().length() > 4) {
                            substring = allbankListBeans.get(position).getAccount().substring(allbankListBeans.get(position).getAccount().length() - 4);
                            // Type 1 gets the WeChat (微信) label; every other type gets the Alipay
                            // (支付宝) label.
                            if (allbankListBeans.get(position).getType() == 1) {
                                EventBus.getDefault().post(new Brandbean("微信 " + substring, allbankListBeans.get(position).getId()));
                            } else {
                                EventBus.getDefault().post(new Brandbean("支付宝 " + substring, allbankListBeans.get(position).getId()));
                            }
                        } else {
                            substring = allbankListBeans.get(position).getAccount();
                            if (allbankListBeans.get(position).getType() == 1) {
                                EventBus.getDefault().post(new Brandbean("微信 " + substring, allbankListBeans.get(position).getId()));
                            } else {
                                EventBus.getDefault().post(new Brandbean("支付宝 " + substring, allbankListBeans.get(position).getId()));
                            }
                        }

                        // finish comes after the post, so the selection is sent before this screen
                        // closes.
                        finish();
                        break;
                    default:
                        break;
                }

            }
        });
        // Initial load; the result arrives later through updateBankList.
        extractStypePresenter.bankList();
    }

    /**
     * Sends isDefault=1 for the given id with the stored token. A null body shows the HTTP
     * message. A 200 code clears the list and reloads it, and any other code shows the server msg.
     * Failure does nothing here, and no loading indicator is involved.
     */
    private void updatebank(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("isDefault", 1);
        map.put("id", id);
        new HttpModel<>(this);
        HttpModel.netApi().updatebank(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body() == null) {
                    XToast.make("" + response.message()).show();
                } else if (response.body().getCode() == 200) {
                    // Clearing and notifying before the reload empties the rows at once, so the
                    // old default marking is not shown while the new list is fetched.
                    allbankListBeans.clear();
                    extractStypeAdapter.notifyDataSetChanged();
                    extractStypePresenter.bankList();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {

            }
        });
    }

    @Override
    public void updateBankList(BankListbean.DataBean dataBean) {
        allbankListBeans.clear();
        allbankListBeans.addAll(dataBean.getBankList());
        extractStypeAdapter.notifyDataSetChanged();
        if (allbankListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.title_fun_tv)
    public void onViewClicked() {
        CommonUtil.ExtractStypeDialog(this, "现金将汇入您的支付宝账号", "支付宝账号", "姓名（保密内容、防止汇错）", new CommonUtil.ExtractStypeDialoginterface() {
            @Override
            public void gotoupdate(String account, String contentEdits) {
                accountNumber(account, contentEdits, 2);
            }
        });
    }

    /**
     * Adds an account of the given type. Loading is shown before the request and dismissed on both
     * response and failure. On a 200 code a success toast shows and the list is cleared and
     * reloaded, as in updatebank.
     */
    private void accountNumber(String account, String contentEdits, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("name", contentEdits);
        map.put("type", type);
        showLoading();
        new HttpModel<>(this);
        HttpModel.netApi().accountNumber(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                if (response.body() == null) {
                    XToast.make("" + response.message()).show();
                } else if (response.body().getCode() == 200) {
                    XToast.make("账号添加成功").show();
                    allbankListBeans.clear();
                    extractStypeAdapter.notifyDataSetChanged();
                    extractStypePresenter.bankList();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
            }
        });
    }
}
