package com.ixberio.xf.mView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.mView.library.TagAdapter;
import com.ixberio.xf.mView.loading.Loading;
import com.ixberio.xf.mView.selectaddress.CitySortModel;
import com.ixberio.xf.mView.selectaddress.PinyinComparator;
import com.ixberio.xf.mView.selectaddress.PinyinUtils;
import com.ixberio.xf.mView.selectaddress.SideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void payPasswordViewHandsOnSixDigits() {
        final List<String> got = new ArrayList<>();
        PayPasswordView view = new PayPasswordView(activity(), new PayPasswordView.inputPasswordinterface() {
            @Override
            public void topaswString(String pasw) {
                got.add(pasw);
            }
        });
        int[] keys = {R.id.pay_key_1, R.id.pay_key_2, R.id.pay_key_9, R.id.pay_key_delete, R.id.pay_key_3,
                R.id.pay_key_4, R.id.pay_key_5, R.id.pay_key_0, R.id.pay_key_7};
        for (int key : keys) {
            view.findViewById(key).performClick();
        }
        assertEquals(Collections.singletonList("123450"), got);
        assertEquals("●", ((TextView) view.findViewById(R.id.pay_pwd_box6)).getText().toString());
    }

    @Test
    public void payPwdEditTextKeepsSixDigits() {
        PayPwdEditText view = new PayPwdEditText(activity(), null);
        view.initStyle(R.color.transparent, 6, 5.0F, R.color.transparent, R.color.black, 20, 0, 0);
        EditText editText = (EditText) view.getChildAt(1);
        editText.setText("12345678");
        assertEquals("123456", view.getPwdText());
        LinearLayout cells = (LinearLayout) view.getChildAt(0);
        assertEquals("●", ((TextView) cells.getChildAt(10)).getText().toString());
        view.clearText();
        assertEquals("", view.getPwdText());
        assertEquals("", ((TextView) cells.getChildAt(0)).getText().toString());
    }

    @Test
    public void flowTagLayoutWrapsSelectsAndDeletes() {
        Activity activity = activity();
        FlowTagLayout flow = new FlowTagLayout(activity, null);
        final TagAdapter<String> adapter = new TagAdapter<>(activity);
        final List<String> tags = new ArrayList<>(Arrays.asList("机床", "配件", "刀具", "量具", "磨具", "夹具"));
        final List<List<Integer>> selections = new ArrayList<>();
        flow.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        flow.setAdapter(adapter);
        flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                selections.add(selectedList);
            }
        });
        adapter.setSeverIteminterface(new TagAdapter.SeverIteminterface() {
            @Override
            public void updatePosition(int position) {
                tags.remove(position);
                adapter.onlyAddAll(tags);
            }
        });
        adapter.onlyAddAll(tags);
        assertEquals(6, flow.getChildCount());

        flow.getChildAt(1).performClick();
        flow.getChildAt(3).performClick();
        flow.getChildAt(1).performClick();
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(1, 3), Arrays.asList(3)), selections);

        flow.getChildAt(2).findViewById(R.id.tag_delete_tv).performClick();
        assertEquals(5, flow.getChildCount());
        assertEquals("量具", ((TextView) flow.getChildAt(2).findViewById(R.id.tag_name_tv)).getText().toString());

        // 窄的布局里标签要换行
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        View last = flow.getChildAt(4);
        assertTrue(last.getTop() > flow.getChildAt(0).getTop());
        assertTrue(flow.getMeasuredHeight() >= last.getBottom());
    }

    @Test
    public void scrollViewCallsBackAtTheBottom() {
        Activity activity = activity();
        ScrollBottomScrollView scrollView = new ScrollBottomScrollView(activity, null);
        View content = new View(activity);
        // ScrollView 量子 View 时不限高度，用最小高度给内容定高
        content.setMinimumHeight(1000);
        scrollView.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1000));
        final int[] bottoms = {0};
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                bottoms[0]++;
            }
        });
        layout(scrollView, 300, 400);
        scrollView.scrollTo(0, 300);
        assertEquals(0, bottoms[0]);
        scrollView.scrollTo(0, 600);
        assertEquals(1, bottoms[0]);
    }

    @Test
    public void sideBarReportsTheTouchedLetter() {
        Activity activity = activity();
        SideBar sideBar = new SideBar(activity, null);
        TextView dialog = new TextView(activity);
        final List<String> letters = new ArrayList<>();
        sideBar.setTextView(dialog);
        sideBar.setIndexText(Arrays.asList("热", "A", "B", "C"));
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                letters.add(s);
            }
        });
        layout(sideBar, 40, 400);
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 150, 0));
        assertEquals("A", dialog.getText().toString());
        assertEquals(View.VISIBLE, dialog.getVisibility());
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 350, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 350, 0));
        assertEquals(Arrays.asList("A", "C"), letters);
        assertEquals(View.INVISIBLE, dialog.getVisibility());
    }

    @Test
    public void citiesSortByPinyin() {
        assertEquals("beijing", PinyinUtils.getPingYin("北京"));
        assertEquals("XXshamen", PinyinUtils.getPingYin("XX厦门"));
        List<CitySortModel> cities = new ArrayList<>();
        for (String name : new String[]{"上海", "XX厦门", "北京", "广州", "1号城"}) {
            cities.add(new CitySortModel(name, 0, ""));
        }
        Collections.sort(cities);
        List<String> names = new ArrayList<>();
        for (CitySortModel city : cities) {
            names.add(city.getName());
        }
        assertEquals(Arrays.asList("北京", "广州", "上海", "XX厦门", "1号城"), names);
        assertEquals("X", cities.get(3).getFirstLetter());
        assertEquals("#", cities.get(4).getFirstLetter());
        Collections.sort(cities, new PinyinComparator());
        assertEquals("北京", cities.get(0).getName());
    }

    @Test
    public void textSwitchViewMovesOnAfterTheStillTime() {
        TextSwitchView view = new TextSwitchView(activity(), null);
        view.setTextStillTime(3000);
        view.setResources(new String[]{"求购机床", "求购刀具"});
        assertEquals(0, view.getTextSwitchViewIndex());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(1, view.getTextSwitchViewIndex());
        assertEquals("求购刀具", ((TextView) view.getCurrentView()).getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(0, view.getTextSwitchViewIndex());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageViewsCutTheirCorners() {
        Activity activity = activity();
        View[] views = {new CircleImageView(activity, null), new RoundCornerImageView(activity, null),
                new RoundImageView(activity, 8), new Loading(activity, null)};
        for (View view : views) {
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) view).setImageDrawable(new ColorDrawable(Color.RED));
            }
            layout(view, 100, 100);
            view.draw(new Canvas(bitmap));
            if (view instanceof ImageView) {
                assertEquals(Color.RED, bitmap.getPixel(50, 50));
                assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
            }
        }
    }
}
