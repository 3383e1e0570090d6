/*
 * Backs a city list grouped by initial letter and implements SectionIndexer so a letter index can
 * jump to groups. A row shows its letter header only when it is the first row of its group and the
 * list is not a search result. Names have a two-capital sorting prefix removed before display.
 * Search updates go through updateListView, which swaps the list and refreshes the view.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.selectaddress.CitySortModel;

import java.util.List;

/**
 * 城市列表（选择城市）：按拼音首字母分组，每组第一个城市上面显示该字母；搜索过滤时不显示字母。
 * 多音字城市名前排序用的 "XX"、"CC" 前缀不显示。
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Replaced, not copied, by updateListView; the adapter assumes it is already ordered by first
     * letter.
     */
    private List<CitySortModel> list;
    private Context mContext;
    /**
     * 当前显示的是过滤后的结果
     */
    private boolean isFilter = false;

    public SortAdapter(Context mContext, List<CitySortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 数据变化时（搜索过滤）更新列表
     */
    public void updateListView(List<CitySortModel> list, boolean isFilter) {
        // Swapping the reference lets a filtered list and the full list share this adapter; the
        // flag switches headers off or on along with it.
        this.list = list;
        this.isFilter = isFilter;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.city_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CitySortModel model = list.get(position);
        // 该组第一个城市显示字母
        int section = getSectionForPosition(position);
        // For example, with letters A, A, B, row 0 and row 2 show headers and row 1 does not. When
        // isFilter is true no row shows a header.
        if (!isFilter && position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.getFirstLetter());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // Only the display text is stripped; the model keeps its prefixed name for sorting.
        viewHolder.tvTitle.setText(getShowName(model.getName()));
        return convertView;
    }

    /**
     * 去掉排序用的两个大写字母前缀，例如 "XX厦门" 显示为 "厦门"
     */
    private String getShowName(String name) {
        // Two capital letters are removed only when a non-letter follows them, so "ABC" stays
        // unchanged, and a bare two-letter name also stays because the lookahead needs another
        // character.
        return name.replaceFirst("^[A-Z]{2}(?=[^A-Za-z])", "");
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * 第 position 个城市所在组的字母（char 值）
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the first letter's char code as an int, for example 66 for "B", without
        // upper-casing it.
        return list.get(position).getFirstLetter().charAt(0);
    }

    /**
     * 字母 section 的组第一个城市的位置，没有这个组时为 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan, run for every row that getView binds, so the cost grows with list size;
        // it upper-cases each letter before comparing.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getFirstLetter().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // Also reached for an empty list, which then matches no row.
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied, so any letter index must call getPositionForSection
        // itself.
        return null;
    }
}
