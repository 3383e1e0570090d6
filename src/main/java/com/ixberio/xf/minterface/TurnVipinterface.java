/*
 * Extends HttpIncite<BaseData> with two methods, each receiving one DataBean: one from
 * SelectVipbean and one from SubmitVipOrderbean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectVipbean;
import com.ixberio.xf.bean.SubmitVipOrderbean;

public interface TurnVipinterface  extends HttpIncite<BaseData>{

    void updateSelectVipb(SelectVipbean.DataBean message);

    void updateSubmitVipOrder(SubmitVipOrderbean.DataBean message);

}
