/*
 * Exposes status, message and an IdentityBean as public fields, with no accessors.
 */
package com.bellanix.zs.model;

import com.bellanix.zs.model.bean.IdentityBean;

//题库是否被限制
public class IdentityModel {
    public String status;
    public String message;
    public IdentityBean data;
}
