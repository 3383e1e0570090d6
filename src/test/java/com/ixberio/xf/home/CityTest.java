/*
 * Robolectric tests of choosing the home screen's city, with DeviceGeocoder standing in for the
 * platform Geocoder so the test decides which address a location fix or a place name resolves to.
 * The first test denies location permission, then grants it, runs the location service the
 * activity starts and waits for the city label to follow the fix; it then picks a city by the side
 * index and by a pinyin filter. The second picks a hot city from the list header. Both read the
 * outcome from the home label and from UserSp, which the picker writes.
 */
package com.ixberio.xf.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.ixberio.xf.home.HomeSteps.click;
import static com.ixberio.xf.home.HomeSteps.home;
import static com.ixberio.xf.home.HomeSteps.homeTab;
import static com.ixberio.xf.home.HomeSteps.open;
import static com.ixberio.xf.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.SelectAddressActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.mservice.MyLocationService;
import com.ixberio.xf.mView.selectaddress.CitySortModel;
import com.ixberio.xf.mView.selectaddress.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Registering the shadow here replaces Geocoder for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // The geocoder's answers live in static fields, so each test starts with no fix address
        // and no named places; otherwise a place put by one test would be found by the next.
        DeviceGeocoder.here = null;
        DeviceGeocoder.places.clear();
    }

    @Test
    public void locateThenPickFromTheIndex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions denied at launch, the activity has to ask for them, which the
        // first assertion checks.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final TextView city = homeTab(activity).findViewById(R.id.mcityTv);
        // 还在定位：城市不能选；主界面申请定位权限
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains the screen started while the activity was set up, so the assertNull after the
        // click sees only what the click itself started.
        shadowOf(activity).getNextStartedActivity();
        assertEquals("定位中...", city.getText().toString());
        click(city);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 设备给出定位，用户同意权限
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.30);
        fix.setLongitude(120.58);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        DeviceGeocoder.here = DeviceGeocoder.address("江苏省", "苏州市", 31.30, 120.58);
        // Robolectric does not answer permission requests itself, so the grant is handed to the
        // activity directly, with request code 1.
        activity.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Keeps popping started services so that service ends up as the last one started.
        Intent service = shadowOf(app).getNextStartedService();
        while (shadowOf(app).peekNextStartedService() != null) {
            service = shadowOf(app).getNextStartedService();
        }
        assertEquals(MyLocationService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services, so the test builds this one from that intent
        // and calls onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(MyLocationService.class, service).create().startCommand(0, 1);
        // The label reads 苏州 although the geocoder's locality is 苏州市.
        TestServer.await(() -> city.getText().toString().equals("苏州"));
        assertEquals("江苏省", UserSp.getInstance().getProvince());
        // The stored latitude is the fix's 31.30, written as "31.3".
        assertEquals("31.3", UserSp.getInstance().getLat());

        click(city);
        SelectAddressActivity select = open(activity, SelectAddressActivity.class);
        final ListView list = select.findViewById(R.id.country_lvcountry);
        // More than 100 rows means the whole city list has loaded, not just the header.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 100);
        assertEquals("苏州", text(select.getWindow().getDecorView(), R.id.tv_title));
        // 按住索引最下面的字母 Z，列表跳到 Z 组的第一个城市
        SideBar sideBar = select.findViewById(R.id.sidrbar);
        long now = SystemClock.uptimeMillis();
        // A press 2 pixels above the bottom of the index lands on its last letter.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() - 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Z", text(select.getWindow().getDecorView(), R.id.dialog));
        assertEquals("枣庄", ((CitySortModel) list.getAdapter().getItem(list.getFirstVisiblePosition())).getName());
        // 拼音过滤，选中绍兴
        DeviceGeocoder.places.put("绍兴", DeviceGeocoder.address("浙江省", "绍兴市", 30.0, 120.58));
        ((TextView) select.findViewById(R.id.et_search)).setText("shaox");
        // The filter leaves two rows, with 绍兴 at position 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("绍兴", ((CitySortModel) list.getAdapter().getItem(1)).getName());
        list.performItemClick(null, 1, 1);
        // "30.0" is the latitude of the 绍兴 entry put above, so this waits for the name lookup to
        // reach UserSp.
        TestServer.await(() -> UserSp.getInstance().getLat().equals("30.0"));
        assertEquals("绍兴", text(select.getWindow().getDecorView(), R.id.tv_title));
        // Back returns to the home screen; idling lets the home label update before it is read.
        select.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("绍兴", city.getText().toString());
        assertEquals("绍兴", UserSp.getInstance().getCity());
    }

    @Test
    public void hotCityComesWithItsPlace() throws Exception {
        // The city is set before the activity is built, so the label starts at 苏州 without a
        // location step.
        HomeActivity activity = home("苏州");
        TextView city = homeTab(activity).findViewById(R.id.mcityTv);
        click(city);
        SelectAddressActivity select = open(activity, SelectAddressActivity.class);
        final ListView list = select.findViewById(R.id.country_lvcountry);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 100);
        // Row 0 of the list is the header that holds the hot-city grid.
        View header = list.getAdapter().getView(0, null, list);
        GridView hot = header.findViewById(R.id.gv_hot_city);
        // 点到热门城市这一整行（列表的表头）什么也不做
        list.performItemClick(header, 0, 0);
        View hangzhou = hot.getAdapter().getView(4, null, hot);
        assertEquals("杭州", text(hangzhou, R.id.tv_city));
        click(hangzhou.findViewById(R.id.tv_city));
        // No place was put in the geocoder in this test, so these coordinates come with the hot
        // city itself, not from a name lookup.
        assertEquals("30.2741", UserSp.getInstance().getLat());
        assertEquals("120.1551", UserSp.getInstance().getLng());
        // Closing the picker carries the chosen city back to the home label and UserSp.
        click(select.findViewById(R.id.close_img));
        assertEquals("杭州", city.getText().toString());
        assertEquals("杭州", UserSp.getInstance().getCity());
    }
}
