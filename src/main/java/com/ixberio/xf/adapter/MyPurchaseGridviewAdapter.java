/*
 * Feeds a GridView of picked image paths followed by one add cell, and each image cell has a
 * delete button. getCount appends the extra cell while fewer than six images are held. getView
 * loads each image with Glide, or hides the delete button for the extra cell. A tap on delete goes
 * to the listener passed to the constructor, together with the cell position.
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

public class MyPurchaseGridviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    private deleteConfigOnclicklistner mOnclicklistner;

    public MyPurchaseGridviewAdapter(Context mContext, List<String> mList, deleteConfigOnclicklistner mOnclicklistner) {
        this.mContext = mContext;
        this.mList = mList;
        this.mOnclicklistner = mOnclicklistner;
        inflater = LayoutInflater.from(mContext);
    }

    public interface deleteConfigOnclicklistner {
        public void onClick(View v, int position);
    }


    @Override
    public int getCount() {
        // One extra cell is added for the add slot: 2 images give 3 cells. At 6 images the count
        // reaches 7, which exceeds 6, so the grid shows just the 6 images with no add cell.
        int count = 1;
        if (mList != null) {
            count += mList.size();
        }
        if (count > 6) {
            return mList.size();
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

    /**
     * 获取显示内容
     * @param position    当前AdapterView中的某一个views的索引下标
     * @param convertView 可复用的View（未使用）
     * @param parent      GridView
     * @return 你自定义的需要显示的内容
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        View view = inflater.inflate(R.layout.purchase_gridview_items, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.pic_iv);
        ImageView deleteImage = (ImageView) view.findViewById(R.id.delete_iv);

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnclicklistner.onClick(v, position);
            }
        });

        // A position past the last image is the add cell: it gets no image load, and its delete
        // button is hidden.
        if (position < mList.size()) {
            String mStr = mList.get(position);
            Glide.with(mContext).load(mStr).into(imageView);
        } else {
            deleteImage.setVisibility(View.GONE);
        }


        return view;
    }

}
