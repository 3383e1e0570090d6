package com.ixberio.xf.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.MyPurchaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a purchase request from the purchase tab's 发布求购. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyPurchaseActivityTest.ActiveInputMethod.class)
public class MyPurchaseActivityTest {
    /**
     * The form's city picker opens only while the input method is active, as it is on a phone
     * once a text field of the form has the focus; Robolectric's input method never is.
     */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethod extends ShadowInputMethodManager {
        @Implementation
        protected boolean isActive() {
            return true;
        }
    }

    private AppServer server;
    private MyPurchaseActivity form;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_purchase).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("求购");
        tab.getView().findViewById(R.id.put_in).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        form = Robolectric.buildActivity(MyPurchaseActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens a picker (once its data is there) and confirms what it shows first. */
    private void pick(int id) throws Exception {
        final Dialog before = ShadowDialog.getLatestDialog();
        TestServer.await(() -> {
            form.findViewById(id).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        done(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean done(View view) {
        if (view instanceof TextView && "完成".equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (done(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void emptyTitleIsRefused() {
        type(R.id.goods_name_edit, "剑杆织机");
        form.findViewById(R.id.put_in_bt).performClick();
        assertEquals("请输入标题", Purchases.toast());
        assertTrue(!form.isFinishing());
        assertTrue(server.store().table("purchases").isEmpty());
    }
}
