/*
 * Adds no fields to BaseData, so a register result carries only what BaseData itself holds.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

public class Registerbean extends BaseData {

}
