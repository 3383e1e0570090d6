/*
 * Supplies one view per item, showing the item's String.valueOf text and a delete button. Pressing
 * delete reports the item's position to the registered SeverIteminterface. The adapter only
 * reports the position and removes nothing itself; the list changes only through onlyAddAll, which
 * replaces it and notifies observers.
 */
package com.ixberio.xf.mView.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixberio.xf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选标签（分类、商品标签）的 adapter：每个标签显示文字和一个删除按钮，点删除回调 SeverIteminterface。
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private SeverIteminterface mSeverIteminterface;

    public TagAdapter(Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_delete, parent, false);
        TextView tagTv = (TextView) view.findViewById(R.id.tag_name_tv);
        TextView deleteTv = (TextView) view.findViewById(R.id.tag_delete_tv);
        // String.valueOf uses toString, and shows "null" for a null item.
        tagTv.setText(String.valueOf(mDataList.get(position)));
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, delete presses do nothing.
                if (mSeverIteminterface != null) {
                    // position is the value captured when this view was built. After onlyAddAll, a
                    // FlowTagLayout observing this adapter rebuilds its views, so positions then
                    // match the new list.
                    mSeverIteminterface.updatePosition(position);
                }
            }
        });
        return view;
    }

    /**
     * 用给的数据替换全部标签（复制一份，调用方之后改自己的 list 不影响这里）
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setSeverIteminterface(SeverIteminterface severIteminterface) {
        mSeverIteminterface = severIteminterface;
    }

    /**
     * 点击标签的删除按钮，position 为该标签的下标
     */
    public interface SeverIteminterface {
        void updatePosition(int position);
    }
}
