/*
 * Shows a two-pane category browser: a vertical list of top-level categories and a three-column
 * grid of the selected category's children. onCreate asks the presenter for the category data.
 * updateselectcategoryList fills both lists, marks the first category as selected and loads the
 * first advertisement image into the banner. Tapping a category runs CategoryitemPosition, which
 * moves the selected mark and swaps the grid's contents; tapping a child opens
 * TypeSelectgoodsActivity with that child's name and id. Both adapters read the lists this
 * activity mutates, so each change is followed by notifyDataSetChanged.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.CategoryGridListAdapter;
import com.ixberio.xf.adapter.CategoryListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.CategoryListbean;
import com.ixberio.xf.minterface.CategoryListinterface;
import com.ixberio.xf.mpresenter.CategoryListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CategoryListActivity extends HttpActivity implements CategoryListinterface, CategoryListAdapter.CategoryitemOnClickListener {
    @BindView(R.id.life_recyclerView)
    RecyclerView lifeRecyclerView;
    @BindView(R.id.glide_recyclerView)
    RecyclerView glideRecyclerView;
    @BindView(R.id.imagView)
    ImageView imagView;
    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.no_dateTvs)
    LinearLayout noDateTvs;
    private CategoryListPresenter categoryListPresenter;
    /**
     * The adapters hold these same list objects, so the lists are cleared and refilled in place
     * rather than replaced.
     */
    List<CategoryListbean.DataBean.CategoryListBean> categoryListBeans = new ArrayList<>();
    List<CategoryListbean.DataBean.CategoryListBean.ChildrenListBean> childrenListBeans = new ArrayList<>();
    private CategoryListAdapter categoryListAdapter;
    private CategoryGridListAdapter categoryGridListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ButterKnife.bind(this);
        categoryListPresenter = new CategoryListPresenter(this);
        categoryListPresenter.selectcategoryList();
        categoryListAdapter = new CategoryListAdapter(this, categoryListBeans);
        lifeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lifeRecyclerView.setAdapter(categoryListAdapter);
        categoryListAdapter.setCategoryitemOnClickListener(this);
        categoryGridListAdapter = new CategoryGridListAdapter(this, childrenListBeans);
        // Three columns, staggered so cells of different heights pack vertically.
        glideRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        glideRecyclerView.setAdapter(categoryGridListAdapter);
        categoryGridListAdapter.setCategoryitemOnClickListener(new CategoryListAdapter.CategoryitemOnClickListener() {
            @Override
            public void CategoryitemPosition(int position) {
                // The child at the tapped grid position supplies the title and id passed to the
                // goods screen.
                startActivity(new Intent(CategoryListActivity.this, TypeSelectgoodsActivity.class).putExtra("title", childrenListBeans.get(position).getName()).putExtra("id", childrenListBeans.get(position).getId()));
            }
        });
    }

    @OnClick({R.id.close_img, R.id.imagView, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.et_search:
                // The search box is a plain TextView here, so tapping it opens HomeSearchActivity
                // instead of accepting typing in place.
                startActivity(new Intent(this, HomeSearchActivity.class).putExtra("homePageId", 1).putExtra("type", 200));
                break;
        }
    }

    @Override
    public void updateselectcategoryList(CategoryListbean.DataBean dataBean) {
        categoryListBeans.clear();
        categoryListBeans.addAll(dataBean.getCategoryList());
        if (categoryListBeans.size() > 0) {
            // mType 1 marks the highlighted category; the first one is selected by default and its
            // children fill the grid.
            categoryListBeans.get(0).setmType(1);
            childrenListBeans.clear();
            childrenListBeans.addAll(categoryListBeans.get(0).getChildrenList());
        }
        categoryListAdapter.notifyDataSetChanged();
        categoryGridListAdapter.notifyDataSetChanged();
        // Only the first advertisement is shown; with none, the banner image is left untouched.
        if (dataBean.getAdvertisementList().size() > 0) {
            Glide.with(this).load(dataBean.getAdvertisementList().get(0).getImage()).into(imagView);
        }
        // With no children the grid is hidden and the empty-state view is shown in its place.
        if (childrenListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            glideRecyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            glideRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void CategoryitemPosition(int position) {
        // Walks every category so exactly one ends with mType 1. For position 2 of four, items 0,
        // 1 and 3 get 0, and item 2 gets 1 and supplies the grid's children.
        for (int i = 0; i < categoryListBeans.size(); i++) {
            if (i == position) {
                categoryListBeans.get(i).setmType(1);
                childrenListBeans.clear();
                childrenListBeans.addAll(categoryListBeans.get(i).getChildrenList());
            } else {
                categoryListBeans.get(i).setmType(0);
            }
        }
        categoryListAdapter.notifyDataSetChanged();
        categoryGridListAdapter.notifyDataSetChanged();
        if (childrenListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            glideRecyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            glideRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
