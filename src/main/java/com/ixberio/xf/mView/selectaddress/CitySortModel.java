/*
 * Holds a city name, a type and the name's pinyin, deriving the pinyin from the name when none is
 * passed, and orders itself with PinyinComparator.
 */
package com.ixberio.xf.mView.selectaddress;

/**
 * 城市列表的一项，按名字的拼音排序。
 */
public class CitySortModel implements Comparable<CitySortModel> {

    private String name;
    private int type;
    /**
     * 名字的拼音，传入空串时由名字算出
     */
    private String pinyin;

    public CitySortModel(String name, int type, String pinyin) {
        this.name = name;
        this.type = type;
        this.pinyin = pinyin == null || pinyin.equals("") ? PinyinUtils.getPingYin(name) : pinyin;
    }

    public String getName() {
        return name;
    }

    /**
     * 拼音首字母（大写），不是字母的归到 "#"
     */
    public String getFirstLetter() {
        // An empty pinyin, or a first character outside A-Z after uppercasing (such as the digit
        // in "123"), gives "#".
        String letter = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "";
        return letter.matches("[A-Z]") ? letter : "#";
    }

    String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(CitySortModel o) {
        return new PinyinComparator().compare(this, o);
    }
}
