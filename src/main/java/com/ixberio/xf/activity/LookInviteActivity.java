/*
 * Shows a paged list of recruitment postings and lets the user narrow it by area, salary band, a
 * date range, or a name that arrives through EventBus. The area and salary tabs ask
 * LookInvitePresenter for their options, and the presenter's LookInviteinterface callbacks then
 * build drop-down PopupWindows under the tab row. The date tab opens its popup directly.
 * Confirming a popup rewrites the filter fields, sets page back to 1, clears the shown list and
 * calls posRecruitList. The results come back in updateRecruitList, which appends them to
 * allrecruitListBeans, the list the adapter displays. Uiinit keeps the three tab labels' colour
 * and arrow in step with whichever popup is open.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.LookInviteAdapter;
import com.ixberio.xf.adapter.SalaryPopupAdapter;
import com.ixberio.xf.adapter.SelectAreaListPopupAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.bean.RecruitSalarybean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookInviteinterface;
import com.ixberio.xf.mpresenter.LookInvitePresenter;
import com.ixberio.xf.myUtil.TimeSelectorDialogUtil;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookInviteActivity extends HttpActivity implements LookInviteinterface {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.salary_tv)
    TextView salaryTv;
    @BindView(R.id.issue_time)
    TextView issueTime;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTv)
    TextView noDateTv;
    /**
     * recruitListBeans holds only the latest response, while allrecruitListBeans accumulates every
     * response since the last clear and is the list handed to the adapter and indexed by its click
     * callback, so it is changed only through clear/addAll followed by notifyDataSetChanged.
     */
    private LookInviteAdapter lookInviteAdapter;
    private List<TextView> textViewList = new ArrayList<>();
    private List<RecruitListbean.DataBean.RecruitListBean> recruitListBeans = new ArrayList<>();
    private List<RecruitListbean.DataBean.RecruitListBean> allrecruitListBeans = new ArrayList<>();
    private LookInvitePresenter lookInvitePresenter;
    /**
     * One popup per tab (area, salary, time), each created on first use and reused on later
     * clicks.
     */
    private PopupWindow typeSelectPopup;
    private PopupWindow typeSelectPopups;
    private PopupWindow typeSelectPopupss;
    /**
     * Filter state sent with every list request; an empty area or date and a null salaryId are the
     * values used whenever a filter is cleared.
     */
    private String area = "";
    private Integer salaryId = null;
    private String startDate = "";
    private String endDate = "";
    /**
     * page starts at 1 and is set back to 1 before every filtered reload; pageSize asks for 15
     * rows per request.
     */
    private int page = 1;
    private int pageSize = 15;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_invite);
        ButterKnife.bind(this);
        // Registration lets Event(EditName) receive search names; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        addTitleName("看招聘");
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);
        lookInvitePresenter = new LookInvitePresenter(this);
        // The order of this list is the order Uiinit walks; all three labels must be added before
        // any tab is clicked.
        textViewList.add(areaTv);
        textViewList.add(salaryTv);
        textViewList.add(issueTime);
        lookInviteAdapter = new LookInviteAdapter(this, allrecruitListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lookInviteAdapter);
        lookInviteAdapter.setGoodscategoryListener(new LookInviteAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int Type) { //100 查看详情 200 拨打电话
                // position indexes allrecruitListBeans, the same list the adapter renders, and any
                // Type other than 100 or 200 is ignored.
                switch (Type) {
                    case 100:
                        startActivity(new Intent(LookInviteActivity.this, InviteDetailActivity.class).putExtra("recruitId", allrecruitListBeans.get(position).getRecruitId()));
                        break;
                    case 200:
                        Utils.callPhone(LookInviteActivity.this, allrecruitListBeans.get(position).getLinkPhone(), getSupportFragmentManager());
                        break;
                }
            }
        });
        // First load uses the empty filters and page 1, so no popup is needed to see postings.
        posRecruitList();
    }


    /**
     * Builds the request from the current filter fields plus the user id from UserSp. It does not
     * clear the shown list itself, so callers that change filters clear allrecruitListBeans first,
     * because updateRecruitList appends.
     */
    private void posRecruitList() {
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        // salaryId may be null here; HashMap accepts null values, so the key is still present.
        map.put("salaryId", salaryId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        lookInvitePresenter.recruitList(map);
    }

    /**
     * Delivered on the main thread because it ends up touching the adapter; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName editName) {
        if (editName != null) {
            posRecruitnameList(editName.getName());
        }
    }

    /**
     * Like posRecruitList but adds a name key and clears the list itself. It keeps the current
     * area, salary and date filters. The name is not stored in a field, so a later filter
     * confirmation through posRecruitList sends no name.
     */
    private void posRecruitnameList(String name) {
        page = 1;
        allrecruitListBeans.clear();
        lookInviteAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("salaryId", salaryId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("name", name);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        lookInvitePresenter.recruitList(map);
    }

    @OnClick({R.id.area_tv, R.id.salary_tv, R.id.issue_time, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        // The area and salary popups open only once the presenter answers (updateGetAreaList,
        // updateRecruitSalarylist), while Uiinit highlights the tab at once. The time popup needs
        // no request, and the title button opens HomeSearchActivity with homePageId 3 and type 100
        // extras.
        switch (view.getId()) {
            case R.id.area_tv:
                lookInvitePresenter.getAreaList(UserSp.getInstance().getCity());
                Uiinit(areaTv);
                break;
            case R.id.salary_tv:
                Uiinit(salaryTv);
                lookInvitePresenter.getRecruitSalary();
                break;
            case R.id.issue_time:
                Uiinit(issueTime);
                initTimePopup();
                break;
            case R.id.title_fun_tv:
                startActivity(new Intent(this, HomeSearchActivity.class).putExtra("homePageId", 3).putExtra("type", 100));
                break;
        }
    }

    /**
     * Selected row of the area popup, -1 for none. It lives in the activity, so reopening the
     * popup passes the previous choice back to the new adapter.
     */
    int index = -1;

    private void initSelectAreaListPopup(List<String> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area_list_layout, null);
        TextView reset_bt = view.findViewById(R.id.reset_bt);
        TextView confirm_bt = view.findViewById(R.id.confirm_bt);
        TextView title = view.findViewById(R.id.textView22);
        title.setText("\n\n\n    位置");
        View textView27 = view.findViewById(R.id.textView270);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SelectAreaListPopupAdapter selectAreaListPopupAdapter = new SelectAreaListPopupAdapter(this, list, index);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(selectAreaListPopupAdapter);
        selectAreaListPopupAdapter.setGoodscategoryListener(new SelectAreaListPopupAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // Row taps only move the highlight; the filter changes on confirm.
                index = position;
                selectAreaListPopupAdapter.setIndex(index);
                selectAreaListPopupAdapter.notifyDataSetChanged();
            }
        });
        reset_bt.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                index = -1;
                selectAreaListPopupAdapter.setIndex(index);
                selectAreaListPopupAdapter.notifyDataSetChanged();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // With a row chosen, its text becomes the area, except "不限", which is sent as an
                // empty area. Salary and dates are dropped as well. With nothing chosen (-1), area
                // and dates are cleared but salaryId keeps its value. For example, picking "不限"
                // sends area "" and salaryId null.
                if (index != -1) {
                    area = list.get(index);
                    if (area.trim().equals("不限")) {
                        area = "";
                    }
                    salaryId = null;
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    startDate = "";
                    endDate = "";
                    posRecruitList();
                } else {
                    area = "";
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    startDate = "";
                    endDate = "";
                    posRecruitList();
                }
                typeSelectPopup.dismiss();
            }
        });
        textView27.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                typeSelectPopup.dismiss();
            }
        });

        // Width is taken from tabLayout when first clicked, so the popup matches the laid-out tab
        // row. Focusable plus outside-touchable lets a tap outside close it, which runs the
        // dismiss listener.
        if (typeSelectPopup == null) {
            typeSelectPopup = new PopupWindow(view, tabLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_corner);
            typeSelectPopup.setBackgroundDrawable(drawable);//设置背景
            typeSelectPopup.setFocusable(true);//设置能获取焦点
            typeSelectPopup.setOutsideTouchable(true); // 设置能够点击popup弹出框外部

            typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resets all three tab labels to the closed look whenever the popup goes away,
                    // whether by confirm, close or an outside tap.
                    Uiinit(null);
                    typeSelectPopup.dismiss();
                }
            });
        }
        // Skips showing when the popup is already open, so a repeated answer does not show it
        // twice.
        if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
            typeSelectPopup.setContentView(view);
            typeSelectPopup.showAsDropDown(tabLayout, 0, 0);
        }
    }

    /**
     * Selected row of the salary popup, -1 for none, kept across openings like index.
     */
    int indexs = -1;

    /**
     * Same layout and flow as the area popup, but rows are salary bands and confirming stores the
     * chosen band's salaryId.
     */
    private void initRecruitSalaryPopup(List<RecruitSalarybean.DataBean.RecruitSalaryListBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area_list_layout, null);
        TextView reset_bt = view.findViewById(R.id.reset_bt);
        TextView confirm_bt = view.findViewById(R.id.confirm_bt);
        TextView title = view.findViewById(R.id.textView22);
        title.setText("\n\n\n 薪资区间");
        View textView27 = view.findViewById(R.id.textView270);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SalaryPopupAdapter selectAreaListPopupAdapter = new SalaryPopupAdapter(this, list, indexs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(selectAreaListPopupAdapter);
        selectAreaListPopupAdapter.setGoodscategoryListener(new SalaryPopupAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                indexs = position;
                selectAreaListPopupAdapter.setIndex(indexs);
                selectAreaListPopupAdapter.notifyDataSetChanged();
            }
        });
        reset_bt.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                // Unlike the area reset, this clears the filter value itself immediately, not only
                // the highlight.
                indexs = -1;
                selectAreaListPopupAdapter.setIndex(indexs);
                selectAreaListPopupAdapter.notifyDataSetChanged();
                salaryId = null;
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // A chosen band sets salaryId and clears area and dates. With none chosen,
                // salaryId stays as it is (null after a reset) while area and dates are cleared.
                if (indexs != -1) {
                    salaryId = list.get(indexs).getSalaryId();
                    area = "";
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    startDate = "";
                    endDate = "";
                    posRecruitList();
                } else {
                    area = "";
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    startDate = "";
                    endDate = "";
                    posRecruitList();
                }
                typeSelectPopups.dismiss();
            }
        });
        textView27.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                typeSelectPopups.dismiss();
            }
        });

        if (typeSelectPopups == null) {
            typeSelectPopups = new PopupWindow(view, tabLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_corner);
            typeSelectPopups.setBackgroundDrawable(drawable);//设置背景
            typeSelectPopups.setFocusable(true);//设置能获取焦点
            typeSelectPopups.setOutsideTouchable(true); // 设置能够点击popup弹出框外部

            typeSelectPopups.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Uiinit(null);
                    typeSelectPopups.dismiss();
                }
            });
        }
        if (typeSelectPopups != null && !typeSelectPopups.isShowing()) {
            typeSelectPopups.setContentView(view);
            typeSelectPopups.showAsDropDown(tabLayout, 0, 0);
        }
    }

    /**
     * Builds the date-range popup with no presenter round trip. The pickers write straight into
     * startDate and endDate as each date is chosen, so those fields change before confirm is
     * pressed.
     */
    private void initTimePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_time_popup_layout, null);
        TextView reset_bt = view.findViewById(R.id.reset_bt);
        TextView confirm_bt = view.findViewById(R.id.confirm_bt);
        TextView title = view.findViewById(R.id.textView22);
        TextView startDate_tv = view.findViewById(R.id.startDate);
        TextView endDate_tv = view.findViewById(R.id.endDate);
        title.setText("\n\n\n 时间");
        View textView27 = view.findViewById(R.id.textView270);
        startDate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback delivers the chosen date string, which is both shown on the
                // label and stored as the filter value.
                TimeSelectorDialogUtil.TimePicker(LookInviteActivity.this, new TimeSelectorDialogUtil.SetTimeSelector() {
                    @Override
                    public void Time(String date) {
                        startDate_tv.setText(date);
                        startDate = date;
                    }
                });
            }
        });
        endDate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeSelectorDialogUtil.TimePicker(LookInviteActivity.this, new TimeSelectorDialogUtil.SetTimeSelector() {
                    @Override
                    public void Time(String date) {
                        endDate_tv.setText(date);
                        endDate = date;
                    }
                });
            }
        });
        reset_bt.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                // Clears the stored dates and puts back the placeholder labels.
                startDate = "";
                endDate = "";
                endDate_tv.setText("结束时间");
                startDate_tv.setText("开始时间");
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // Both dates are required. If only one is set, the else branch clears both, so the
                // reload has no date filter. For example, start set and end empty gives "" for
                // both in the request. When both are set, area and salary are dropped instead.
                if (!startDate.equals("") && !endDate.equals("")) {
                    salaryId = null;
                    area = "";
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    posRecruitList();
                } else {
                    area = "";
                    page = 1;
                    allrecruitListBeans.clear();
                    lookInviteAdapter.notifyDataSetChanged();
                    startDate = "";
                    endDate = "";
                    posRecruitList();
                }
                typeSelectPopupss.dismiss();
            }
        });
        textView27.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                typeSelectPopupss.dismiss();
            }
        });

        // Created on first use with this call's view, and given the same background, focus and
        // outside-touch setup as the other two popups.
        if (typeSelectPopupss == null) {
            typeSelectPopupss = new PopupWindow(view, tabLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_corner);
            typeSelectPopupss.setBackgroundDrawable(drawable);//设置背景
            typeSelectPopupss.setFocusable(true);//设置能获取焦点
            typeSelectPopupss.setOutsideTouchable(true); // 设置能够点击popup弹出框外部

            typeSelectPopupss.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Uiinit(null);
                    typeSelectPopupss.dismiss();
                }
            });
        }
        if (typeSelectPopupss != null && !typeSelectPopupss.isShowing()) {
            typeSelectPopupss.showAsDropDown(tabLayout, 0, 0);
        }
    }


    @Override
    public void updateRecruitList(RecruitListbean.DataBean recruitListBean) {
        recruitListBeans.clear();
        recruitListBeans.addAll(recruitListBean.getRecruitList());
        allrecruitListBeans.addAll(recruitListBeans);
        lookInviteAdapter.notifyDataSetChanged();
        if (allrecruitListBeans.size() < 1) {
            noDateTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateGetAreaList(List<String> list) {
        initSelectAreaListPopup(list);
    }

    @Override
    public void updateRecruitSalarylist(List<RecruitSalarybean.DataBean.RecruitSalaryListBean> recruitSalaryListBeans) {
        initRecruitSalaryPopup(recruitSalaryListBeans);
    }

    /**
     * With null, every tab label goes back to grey_6 with the down arrow. Given one label, matched
     * by reference, that label turns grey_49 with the up arrow and the other two are reset.
     */
    private void Uiinit(TextView uiinit) {
        for (int i = 0; i < textViewList.size(); i++) {
            if (uiinit == null) {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_6));
                textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangxia_g, 0);
            } else if (uiinit == textViewList.get(i)) {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_49));
                textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangshang_look_r, 0);
            } else {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_6));
                textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangxia_g, 0);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate, guarded so it only runs while this activity is still
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
