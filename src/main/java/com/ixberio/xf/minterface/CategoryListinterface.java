/*
 * View callback handed one CategoryListbean.DataBean, in addition to the HttpIncite<BaseData>
 * callbacks it extends.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.CategoryListbean;

public interface CategoryListinterface extends HttpIncite<BaseData> {
    void updateselectcategoryList(CategoryListbean.DataBean dataBean);
}
