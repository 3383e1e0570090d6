/*
 * Backs an image grid that shows the picked image URLs plus one trailing empty cell, up to nine
 * cells in total. Delete taps go to the callback passed to the constructor. getCount decides the
 * number of cells. getView then inflates a fresh grid_items view per cell, loads the URL with
 * Glide for list positions, and hides the delete icon on the trailing cell.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;

import java.util.List;

/**
 * 图片 适配
 */
public class RzGridViewAdapter extends BaseAdapter {

    private deleteConfigOnclicklistner mOnclicklistner;
    private List<String> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public RzGridViewAdapter(Context context, List<String> list, deleteConfigOnclicklistner mOnclicklistner) {
        this.mContext = context;
        this.mList = list;
        this.mOnclicklistner = mOnclicklistner;
        inflater = LayoutInflater.from(context);
    }

    // 多出一格空位，超过9格时只显示已有图片
    @Override
    public int getCount() {
        // Eight images give 8 + 1 = 9 cells, including the empty one. Nine images would give 10,
        // which is over 9, so the count becomes 9 and no empty cell is shown. A null list yields
        // one cell.
        int count = 1;
        if (mList != null) {
            count = mList.size() + 1;
        }
        if (count > 9) {
            count = mList.size();
        }
        return count;
    }
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view instead of reusing convertView.
        View view = inflater.inflate(R.layout.grid_items, parent, false);
        ImageView img_photo = (ImageView) view.findViewById(R.id.pic_iv);
        ImageView checkimg = (ImageView) view.findViewById(R.id.delete_iv);
        checkimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the cell index, which matches the image's index in mList.
                mOnclicklistner.onClick(v, position);
            }
        });
        if (position < mList.size()) {
            String item = mList.get(position);
            Glide.with(mContext).load(item)
                    .into(img_photo);
        } else {
            // Reached only for the trailing empty cell. With delete_iv hidden there, only image
            // cells can report a delete.
            checkimg.setVisibility(View.GONE);
        }
        return view;
    }

    public interface deleteConfigOnclicklistner {
        void onClick(View v, int position);
    }
}
