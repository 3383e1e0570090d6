/*
 * Supplies one category tag view per item, styling each tag as checked or unchecked from its mType
 * value. onlyAddAll replaces the whole list and notifies observers, which makes a FlowTagLayout
 * bound to this adapter rebuild.
 */
package com.ixberio.xf.mView.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectGoodsListbean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类目标签的 adapter（按类目筛选商品的弹框）：显示类目名，mType 为 1 的类目显示为选中。
 */
public class MyTagAdapter<T extends SelectGoodsListbean.DataBean.CategoryListBean> extends BaseAdapter {

    private final Context mContext;
    /**
     * Owned list; only onlyAddAll changes its contents.
     */
    private final List<T> mDataList = new ArrayList<>();

    public MyTagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. Inflating with
        // parent and false gives the root the parent's layout params without attaching it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_check, parent, false);
        TextView tagTv = (TextView) view.findViewById(R.id.tag_name_tv);
        T item = mDataList.get(position);
        tagTv.setText(item.getName());
        // mType 为 1 表示选中
        if (item.getmType() == 1) {
            tagTv.setBackgroundResource(R.drawable.shape_flow_tag_checked);
            tagTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Any mType other than 1, including 0, uses the unchecked style.
            tagTv.setBackgroundResource(R.drawable.shape_flow_tag);
            tagTv.setTextColor(mContext.getResources().getColor(R.color.grey_3));
        }
        return view;
    }

    /**
     * 用给的数据替换全部标签
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
