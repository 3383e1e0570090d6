/*
 * Renders first-level category beans as a vertical list and hands a tap back by position. The
 * selected look is read from each bean's mType, and this adapter never writes it. Moving the
 * highlight therefore means changing mType on the beans and notifying the adapter. Nothing here
 * limits the selection to one row: every bean whose mType is 1 is drawn as selected.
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
 * 商品分类左边的一级分类列表：mType 为 1 的一项显示选中；点一项把位置交给监听
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private Context mContext;
    private List<CategoryListbean.DataBean.CategoryListBean> mList;
    private CategoryitemOnClickListener categoryitemOnClickListener;

    public CategoryListAdapter(Context context, List<CategoryListbean.DataBean.CategoryListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setCategoryitemOnClickListener(CategoryitemOnClickListener categoryitemOnClickListener) {
        this.categoryitemOnClickListener = categoryitemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the exact value 1 counts as selected. Zero or any other value gives the plain look.
        boolean selected = mList.get(position).getmType() == 1;
        holder.nameTv.setText(mList.get(position).getName());
        // Text colour, background and marker each have both branches so that a recycled row drops
        // the selected look of the row it showed before.
        holder.nameTv.setTextColor(mContext.getResources().getColor(selected ? R.color.all_title_bg : R.color.grey_3));
        holder.itemView.setBackgroundResource(selected ? R.color.white : R.color.transparent);
        // INVISIBLE rather than GONE keeps the marker's space, so row contents do not shift when
        // the selection moves.
        holder.lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryitemOnClickListener != null) {
                    // The shared interface carries only the index. The listener reads mList at
                    // that position to learn which category was tapped.
                    categoryitemOnClickListener.CategoryitemPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        View lineView;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.category_name_tv);
            lineView = itemView.findViewById(R.id.category_line);
        }
    }

    /**
     * 分类点击，左边的一级分类和右边的下级分类都用它
     */
    public interface CategoryitemOnClickListener {
        void CategoryitemPosition(int position);
    }
}
