/*
 * Builds a three-column province, city and district picker from a JSON asset and reports the
 * chosen names through a callback. selectAddress parses the asset into ProvinceBean and CityBean
 * objects, flattens them into three parallel nested lists, works out which province and city to
 * preselect, and then builds and shows the picker. The selection listener maps the picker's three
 * indexes back through the same lists to get the names.
 */
package com.ixberio.xf.myUtil;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择，数据取自 assets/province.json
 */
public class CityPickerUtil {

    /**
     * 弹出省市区选择器，选完回调省、市、区的名称
     *
     * @param province 默认选中的省，"" 为第一个
     * @param city     默认选中的市，"" 为第一个
     */
    public static void selectAddress(String province, String city, Activity activity, final provinceCityDistrict provinceCityDistrict) {
        // An unreadable asset gives an empty list, so the picker opens with no entries.
        final List<ProvinceBean> provinceBeans = readProvince(activity);
        // 三列数据：省、每个省的市、每个市的区
        final List<String> provinceList = new ArrayList<>();
        final List<List<String>> cityList = new ArrayList<>();
        final List<List<List<String>>> districtList = new ArrayList<>();
        // They stay 0, the first entry, when the given names match nothing.
        int option1 = 0;
        int option2 = 0;
        for (int i = 0; i < provinceBeans.size(); i++) {
            ProvinceBean provinceBean = provinceBeans.get(i);
            provinceList.add(provinceBean.name);
            // Exact string match, so a name with a different suffix or spacing is not found.
            if (provinceBean.name.equals(province)) {
                option1 = i;
            }
            List<String> citys = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            for (int j = 0; j < provinceBean.city.size(); j++) {
                CityBean cityBean = provinceBean.city.get(j);
                citys.add(cityBean.name);
                // The city is looked up only while option1 points at the current province; with
                // province "" option1 stays 0, so the city is searched in the first province.
                if (option1 == i && cityBean.name.equals(city)) {
                    option2 = j;
                }
                // districtList.get(p).get(c) holds the districts of city c in province p, kept
                // parallel to cityList.get(p).get(c).
                districts.add(new ArrayList<>(cityBean.area));
            }
            cityList.add(citys);
            districtList.add(districts);
        }

        // The indexes are positions in the parallel lists; for example (2, 1, 0) is the third
        // province, its second city and that city's first district.
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = provinceList.get(options1);
                String cityName = cityList.get(options1).get(options2);
                String districtName = districtList.get(options1).get(options2).get(options3);
                provinceCityDistrict.provinceCityDistrict(provinceName, cityName, districtName);
            }
        }).setTitleText("城市选择").setSubmitText("完成").setSubCalSize(18).setTitleSize(20)
                .setTitleColor(0xFF999999).setSubmitColor(0xFF49CBB7).setCancelColor(0xFFAEAEAE)
                .isRestoreItem(true)
                .setContentTextSize(18)
                .setSelectOptions(option1, option2, 0)
                .build();
        // Lists are attached after build; the preselection set above refers to positions in these
        // lists.
        pvOptions.setPicker(provinceList, cityList, districtList);
        pvOptions.show();
    }

    private static List<ProvinceBean> readProvince(Activity activity) {
        try {
            // Decoded as UTF-8 so the Chinese names are read correctly.
            InputStreamReader reader = new InputStreamReader(activity.getAssets().open("province.json"), "UTF-8");
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            reader.close();
            return list;
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Filled by Gson through reflection, so the field names must match the JSON keys name and
     * city.
     */
    static class ProvinceBean {
        String name;
        List<CityBean> city;
    }

    /**
     * area holds plain district names.
     */
    static class CityBean {
        String name;
        List<String> area;
    }

    /**
     * 选中省市区的回调
     */
    public interface provinceCityDistrict {
        /**
         * Receives the names, not the indexes, of the chosen entries.
         */
        void provinceCityDistrict(String province, String city, String district);
    }
}
