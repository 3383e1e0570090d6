/*
 * Another BaseData subclass with no members, carrying only what it inherits.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class XiaofengNodatebean extends BaseData {

}
