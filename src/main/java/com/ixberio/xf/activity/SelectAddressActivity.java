/*
 * Lets the user pick a current city from an alphabetic list of names read from a string array,
 * with a grid of hot cities from the server shown as the list header. onCreate wires the views and
 * then asks HotCityListPresenter for hot cities. Its callback, updaHotCityList, fills the grid
 * data and only then builds the sorted list and the side index, so the list adapter stays null
 * until that reply arrives. Picking a city writes its name, latitude and longitude into UserSp and
 * the title. Leaving the screen posts the chosen name on the default EventBus, and typing in the
 * search box narrows the list by substring or pinyin prefix.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.CityAdapter;
import com.ixberio.xf.adapter.SortAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.HotCityListbean;
import com.ixberio.xf.mView.selectaddress.CitySortModel;
import com.ixberio.xf.mView.selectaddress.PinyinComparator;
import com.ixberio.xf.mView.selectaddress.PinyinUtils;
import com.ixberio.xf.mView.selectaddress.SideBar;
import com.ixberio.xf.minterface.HotCityListinterface;
import com.ixberio.xf.mpresenter.HotCityListPresenter;
import com.ixberio.xf.myUtil.GeocodeSearchedUItil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends HttpActivity implements HotCityListinterface {

    private ImageView close_img,clear_bt;

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private EditText mEtCityName;
    /**
     * Last chosen city name. It is set from UserSp at start, by list or grid clicks, and posted on
     * back press; it stays null if none of those happen.
     */
    private String mcity;
    private SortAdapter adapter;
    /**
     * Full list built from the provinces array; filterData reads it as the unfiltered source.
     */
    private List<CitySortModel> SourceDateList;
    private TextView mTvTitle;

    /**
     * Names shown in the header grid, appended in the same order as mhotCityListBeanList, so a
     * grid position indexes both lists.
     */
    ArrayList<String> cityList = new ArrayList<>();
    List<HotCityListbean.DataBean.HotCityListBean> mhotCityListBeanList = new ArrayList<>();
    private HotCityListPresenter hotCityListPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        initViews();
        // The presenter's reply calls updaHotCityList, which builds the list adapter; views and
        // listeners are set up first so they exist by then.
        hotCityListPresenter = new HotCityListPresenter(this);
        hotCityListPresenter.gethotCityList();
    }
    private void initViews() {
        mEtCityName = (EditText) findViewById(R.id.et_search);
        close_img = (ImageView) findViewById(R.id.close_img);
        clear_bt = (ImageView) findViewById(R.id.clear_bt);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        initDatas();
        initEvents();
        // Restores a previously saved city into the title and mcity when one is stored.
        if(!UserSp.getInstance().getCity().equals("")){
            mTvTitle.setText(UserSp.getInstance().getCity());
            mcity = UserSp.getInstance().getCity();
        }

        clear_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtCityName.setText("");
            }
        });
    }
    /**
     * filledData wraps the array names and also fills the side index; the list is then sorted in
     * its natural order and shown with the hot-city grid as its header view. Because the header
     * sits at list position 0, each adapter index is one less than its list position.
     */
    private void setAdapter() {
        String[] provinces = getResources().getStringArray(R.array.provinces);

        SourceDateList = filledData(provinces);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList);
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(adapter);
    }

    private void initEvents() {
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no entry starts with the touched letter. The hot
                // marker has no section, so it scrolls to the header at 0, and any found section
                // is shifted by one for the header: a section at adapter index 5 selects list row
                // 6.
                int position = adapter.getPositionForSection(s.charAt(0));
                if(position==-1){
                    if(s.equals("热")){
                        sortListView.setSelection(0);
                    }
                }
                if (position != -1) {
                    sortListView.setSelection(position+1);
                }

            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hot-city header, not a city.
                if (position == 0) {
                    return;
                }
                // Loading stays shown until the geocode callback below returns coordinates.
                showLoading();
                // The entry named exactly "XX厦门" is stored as "厦门". Any other name containing "CC"
                // anywhere loses its first two characters, so a seven-character name becomes five;
                // all remaining names are stored as shown.
                if (((CitySortModel) adapter.getItem(position - 1)).getName().equals("XX厦门")){
                    mTvTitle.setText("厦门");
                    UserSp.getInstance().setCity("厦门");
                    mcity = "厦门";
                }else {
                    if(((CitySortModel) adapter.getItem(position - 1)).getName().indexOf("CC")!=-1){
                        mTvTitle.setText(((CitySortModel) adapter.getItem(position - 1)).getName().substring(2));
                        UserSp.getInstance().setCity(((CitySortModel) adapter.getItem(position - 1)).getName().substring(2));
                        mcity = ((CitySortModel) adapter.getItem(position - 1)).getName().substring(2);

                    }else {
                        mTvTitle.setText(((CitySortModel) adapter.getItem(position - 1)).getName());
                        UserSp.getInstance().setCity(((CitySortModel) adapter.getItem(position - 1)).getName());
                        mcity = ((CitySortModel) adapter.getItem(position - 1)).getName();

                    }

                }

                // Looks up coordinates for the stored city name. Lat and lng are saved as strings,
                // and loading is dismissed only when this callback fires.
                GeocodeSearchedUItil.getonGeocodeSearched(mcity, SelectAddressActivity.this, new GeocodeSearchedUItil.GeocodeSearchedListener() {
                    @Override
                    public void updateLatLng(Double lat, Double lng) {
                        UserSp.getInstance().setLat(lat+"");
                        UserSp.getInstance().setLng(lng+"");
                        dismissLoading();

                    }
                });



            }
        });
        mEtCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initDatas() {
        sideBar.setTextView(dialog);
    }
    /**
     * Inflates the hot-city grid header. A grid click passes the tapped position, which indexes
     * mhotCityListBeanList to take the server's coordinates directly, so no geocode lookup or
     * loading indicator is used here.
     */
    private View initHeadView() {
        View view = getLayoutInflater().inflate(R.layout.headview, null);
        GridView gridView = (GridView) view.findViewById(R.id.gv_hot_city);
        CityAdapter cityAdapter = new CityAdapter(getApplicationContext(), R.layout.gridview_item,cityList);
        gridView.setAdapter(cityAdapter);

        cityAdapter.setHeandOnClickListener(new CityAdapter.heandOnClickListener() {
            @Override
            public void updateGetItem(String name, int postion) {
                UserSp.getInstance().setLat(mhotCityListBeanList.get(postion).getCityLat()+"");
                UserSp.getInstance().setLng(mhotCityListBeanList.get(postion).getCityLng()+"");
                mTvTitle.setText(name);
                UserSp.getInstance().setCity(name);
                mcity = name;
            }
        });
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts after the default back handling, so subscribers receive the chosen name as this
        // screen closes.
        EventBus.getDefault().post(mcity);
    }

    /**
     * Returns early while the adapter is still null, before the hot-city reply arrives. Empty text
     * restores the full list with isFilter false; it is the same list object, so the sort below
     * reorders SourceDateList itself. Otherwise a city is kept if its name contains the text
     * ignoring case, or if its pinyin starts with it: "xi" matches a name whose pinyin begins with
     * XI.
     */
    private void filterData(String filterStr) {
        if (adapter == null) {
            return;
        }
        List<CitySortModel> filterDateList = new ArrayList<CitySortModel>();
        boolean isFilter=false;
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (CitySortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.toUpperCase().indexOf(
                        filterStr.toString().toUpperCase()) != -1
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
            isFilter = true;
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, new PinyinComparator());
        adapter.updateListView(filterDateList,isFilter);
    }


    /**
     * Wraps each name in a CitySortModel and collects the distinct first pinyin letters A–Z for
     * the side bar. Names whose pinyin starts with anything else still enter the list but add no
     * letter. The letters are sorted and the hot marker is put first, so the bar shows hot
     * followed by only the letters in use.
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        List<String> sideBarLetters = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel(date[i], 0, "");
            String pinyin = PinyinUtils.getPingYin(date[i]);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if(sortString.matches("[A-Z]")){
                sortModel.getFirstLetter();
                if(!sideBarLetters.contains(sortString)){
                    sideBarLetters.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(sideBarLetters);
        sideBarLetters.add(0,"热");
        sideBar.setIndexText(sideBarLetters);

        return mSortList;

    }

    @Override
    public void updaHotCityList(List<HotCityListbean.DataBean.HotCityListBean> hotCityListBeanList) {
        mhotCityListBeanList.clear();
        mhotCityListBeanList.addAll(hotCityListBeanList);
        for (int i = 0; i < hotCityListBeanList.size(); i++) {
            cityList.add(hotCityListBeanList.get(i).getName());
        }
        setAdapter();
    }
}
