/*
 * Orders cities by uppercased pinyin, after first putting every city whose first letter is "#"
 * behind all the others.
 */
package com.ixberio.xf.mView.selectaddress;

import java.util.Comparator;

/**
 * 按拼音 A-Z 排序城市，首字母不是字母的（"#"）排在最后。
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        boolean other1 = o1.getFirstLetter().equals("#");
        boolean other2 = o2.getFirstLetter().equals("#");
        // E.g. a "#" city against a "B" city returns 1, so the "#" city sorts later.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return o1.getPinyin().toUpperCase().compareTo(o2.getPinyin().toUpperCase());
    }
}
