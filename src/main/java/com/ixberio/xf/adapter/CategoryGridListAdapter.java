/*
 * Shows the child categories of one first-level category as a grid of names and reports a tap as a
 * position. It reuses the click interface declared in CategoryListAdapter rather than its own, so
 * one implementation of that interface can be set on both adapters.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.CategoryListbean;

import java.util.List;

/**
 * 商品分类右边的下级分类网格：显示分类名；点一项把位置交给监听
 */
public class CategoryGridListAdapter extends RecyclerView.Adapter<CategoryGridListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is stored as passed, not copied. A caller can change its contents and then notify
     * the adapter to show them.
     */
    private List<CategoryListbean.DataBean.CategoryListBean.ChildrenListBean> mList;
    private CategoryListAdapter.CategoryitemOnClickListener categoryitemOnClickListener;

    public CategoryGridListAdapter(Context context, List<CategoryListbean.DataBean.CategoryListBean.ChildrenListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setCategoryitemOnClickListener(CategoryListAdapter.CategoryitemOnClickListener categoryitemOnClickListener) {
        this.categoryitemOnClickListener = categoryitemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.nameTv.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is an index into this adapter's own children list, not into
                // the first-level list. Without a listener, taps are ignored.
                if (categoryitemOnClickListener != null) {
                    categoryitemOnClickListener.CategoryitemPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound until a real list is given.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.category_name_tv);
        }
    }
}
