package com.ixberio.xf.bean;

/**
 * 搜索品牌的返回：与品牌列表的返回相同
 */
public class SelectBrandListbean extends BrandListbean {
}
