/*
 * Collects a keyword from the text box or from a tapped hot or history tag and routes it through
 * toSearch. onCreate reads homePageId and type from the intent, wires each tag layout to an
 * adapter that shares hotList or historyList with the activity, and asks HomeSearchPresenter for
 * hot searches and, when signed in, the history. The presenter answers through the update methods,
 * which refill those lists in place and notify the adapters. onRestart reloads the history, and
 * the clear button asks the presenter to delete it, with updateSearchHistoryDelete emptying the
 * list locally.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.EditNameFragment;
import com.ixberio.xf.bean.HotSearchbean;
import com.ixberio.xf.bean.SearchHistoryListbean;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.minterface.HomeSearchinterface;
import com.ixberio.xf.mpresenter.HomeSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import toast.XToast;

/**
 * 搜索界面：输入关键词，或点热门搜索、搜索历史（登录后）里的词。
 * homePageId 是搜索的栏目（1 产品 2 维修 3 招聘 4 会展 5 品牌 6 资讯 7 求购，没有为首页搜索），
 * type 100 把关键词经 EventBus（EditName）还给打开它的列表，400 还给求购页（EditNameFragment），
 * 其他打开该栏目的搜索结果页（extra name）；首页搜索时由用户选栏目（默认产品）。
 */
public class HomeSearchActivity extends HttpActivity implements HomeSearchinterface {

    private EditText edit;
    private FlowTagLayout hotFlowLayout;
    private FlowTagLayout historyFlowLayout;
    private LinearLayout historyLayout;
    private RadioGroup sectionGroup;

    /**
     * 0 means no section was passed; then the section radio group is shown and checkedSection
     * picks one.
     */
    private int homePageId = 0;
    /**
     * Chooses how toSearch hands over the keyword: 100, 400, or anything else.
     */
    private int type = 0;
    private HomeSearchPresenter homeSearchPresenter;
    /**
     * The adapters hold these same list objects, so the update methods must change them in place
     * rather than replace them.
     */
    private List<String> hotList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private SearchTagAdapter hotAdapter;
    private SearchTagAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        homePageId = getIntent().getIntExtra("homePageId", 0);
        type = getIntent().getIntExtra("type", 0);
        edit = (EditText) findViewById(R.id.edit);
        hotFlowLayout = (FlowTagLayout) findViewById(R.id.hot_flow_layout);
        historyFlowLayout = (FlowTagLayout) findViewById(R.id.history_flow_layout);
        historyLayout = (LinearLayout) findViewById(R.id.history_layout);
        sectionGroup = (RadioGroup) findViewById(R.id.section_group);
        // Only a home search makes the section choice visible.
        if (homePageId == 0) {
            sectionGroup.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.back_imag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and toSearch rejects it.
                toSearch(edit.getText().toString().trim());
            }
        });
        findViewById(R.id.clear_history_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空搜索历史
                Map<String, Object> map = new HashMap<>();
                // The delete uses the current homePageId, the same key the history was loaded
                // with.
                map.put("homePageId", homePageId);
                homeSearchPresenter.searchHistoryDelete(map);
            }
        });

        //热门搜索
        hotAdapter = new SearchTagAdapter(this, hotList);
        // Single-check mode makes a tap report one position; the listener fills the box and
        // searches at once.
        hotFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        hotFlowLayout.setAdapter(hotAdapter);
        hotFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                // The box is filled first so it still shows the tapped word when the user returns
                // from a results page.
                edit.setText(hotList.get(position));
                toSearch(hotList.get(position));
            }
        });
        //搜索历史
        historyAdapter = new SearchTagAdapter(this, historyList);
        historyFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        historyFlowLayout.setAdapter(historyAdapter);
        historyFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                edit.setText(historyList.get(position));
                toSearch(historyList.get(position));
            }
        });

        // The clear button's listener reads this field only when tapped, and onCreate assigns it
        // before the user can tap.
        homeSearchPresenter = new HomeSearchPresenter(this);
        homeSearchPresenter.hotSearch(homePageId);
        // 搜索历史属于用户，没登录不显示
        if (UserSp.getInstance().getTO_KEN().equals("")) {
            historyLayout.setVisibility(View.GONE);
        } else {
            // Signed in, the history loads with the same section id as the hot list.
            homeSearchPresenter.searchHistoryList(homePageId);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从搜索结果回来，历史里可能多了刚搜的词
        if (!UserSp.getInstance().getTO_KEN().equals("")) {
            // Only the history is reloaded; the hot list stays as first loaded.
            homeSearchPresenter.searchHistoryList(homePageId);
        }
    }

    /**
     * 按 type 把关键词交出去
     */
    private void toSearch(String name) {
        // An empty name stops here with a prompt; nothing is posted or started.
        if (name.equals("")) {
            XToast.make("请输入搜索内容").show();
            return;
        }
        switch (type) {
            case 100:
                // Types 100 and 400 post the keyword as an event and finish, so the screen that
                // opened this one comes back with the word delivered.
                EventBus.getDefault().post(new EditName(name));
                finish();
                break;
            case 400:
                EventBus.getDefault().post(new EditNameFragment(name));
                finish();
                break;
            default:
                // This activity stays open under the results page, which is why onRestart
                // refreshes history. Example: a home search with the brand button checked gives
                // checkedSection 5 and opens SeekBrandActivity.
                startActivity(new Intent(this, seekActivity(homePageId == 0 ? checkedSection() : homePageId)).putExtra("name", name));
                break;
        }
    }

    /**
     * 首页搜索选中的栏目
     */
    private int checkedSection() {
        switch (sectionGroup.getCheckedRadioButtonId()) {
            case R.id.section_repair:
                return 2;
            case R.id.section_invite:
                return 3;
            case R.id.section_exhibition:
                return 4;
            case R.id.section_brand:
                return 5;
            case R.id.section_news:
                return 6;
            default:
                // Any other checked id, or none, yields 1 (products).
                return 1;
        }
    }

    /**
     * 栏目对应的搜索结果页，其他栏目搜商品
     */
    private Class<?> seekActivity(int homePageId) {
        switch (homePageId) {
            case 2: //维修
                return SeekMachineActivity.class;
            case 3: //招聘
                return SeekInviteActivity.class;
            case 4: //会展
                return SeekAdvisoryActivity.class;
            case 5: //品牌
                return SeekBrandActivity.class;
            case 6: //资讯
                return SeekNewsActivity.class;
            default: //产品
                // Covers 1, 7 and any id not listed.
                return SeekProductActivity.class;
        }
    }

    @Override
    public void updateHotSearch(List<HotSearchbean.DataBean.HotSearchListBean> list) {
        // Cleared even when list is null, so a null answer empties the hot tags.
        hotList.clear();
        if (list != null) {
            for (HotSearchbean.DataBean.HotSearchListBean bean : list) {
                hotList.add(bean.getContent());
            }
        }
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSearchHistoryList(List<SearchHistoryListbean.DataBean.SearchHistoryListBean> list) {
        // Same refill as the hot list: a null answer leaves the history empty.
        historyList.clear();
        if (list != null) {
            for (SearchHistoryListbean.DataBean.SearchHistoryListBean bean : list) {
                historyList.add(bean.getContent());
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSearchHistoryDelete() {
        // Empties the local list without asking the presenter to reload.
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索词标签
     */
    static class SearchTagAdapter extends BaseAdapter {
        private Context mContext;
        private List<String> mList;

        SearchTagAdapter(Context context, List<String> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they stay stable only while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_check, parent, false);
            TextView tagTv = (TextView) view.findViewById(R.id.tag_name_tv);
            tagTv.setText(mList.get(position));
            return view;
        }
    }
}
