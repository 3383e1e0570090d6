package com.ixberio.xf.goods;

import static com.ixberio.xf.goods.Views.next;
import static com.ixberio.xf.goods.Views.row;
import static com.ixberio.xf.goods.Views.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.CategoryListActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.TypeSelectgoodsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryTreeThenSubCategoryGoodsWithTags() throws Exception {
        // 首页"更多产品"打开分类页
        CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        RecyclerView left = categories.findViewById(R.id.life_recyclerView);
        RecyclerView grid = categories.findViewById(R.id.glide_recyclerView);
        TestServer.await(() -> left.getAdapter().getItemCount() == 4);
        assertEquals("[梳棉机, 细纱机]", rows(grid).toString());
        row(left, 1).performClick();
        assertEquals("[喷气织机, 剑杆织机]", rows(grid).toString());
        row(left, 0).performClick();
        row(grid, 0).performClick();
        Intent intent = next(categories);
        assertEquals(TypeSelectgoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("梳棉机", intent.getStringExtra("title"));

        TypeSelectgoodsActivity goods = Robolectric.buildActivity(TypeSelectgoodsActivity.class, intent).setup().get();
        RecyclerView tabs = goods.findViewById(R.id.TabrecyclerView);
        RecyclerView list = goods.findViewById(R.id.GoodsrecyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // 第一个标签（高产梳棉机）默认选中
        assertTrue(rows(list).get(0).contains("FA231型高产梳棉机"));
        assertTrue(rows(tabs).toString(), rows(tabs).get(1).contains("清梳联"));
        row(tabs, 1).findViewById(R.id.nameTv).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        row(tabs, 0).findViewById(R.id.nameTv).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.get(0).contains("清梳联合机组") && shown.get(0).contains("价格面议"));
        row(list, 0).findViewById(R.id.constraintLayout).performClick();
        Intent detail = next(goods);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", -1));
    }
}
