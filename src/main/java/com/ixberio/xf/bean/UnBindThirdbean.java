/*
 * Declares no members, so it holds only what BaseData provides.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class UnBindThirdbean extends BaseData {

}
