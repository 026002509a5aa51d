/*
 * Exposes status, message and a ProblemBean payload as public fields with no accessors.
 */
package com.bellanix.zs.model;

import com.bellanix.zs.model.bean.ProblemBean;

//最新做题记录
public class ProblemModel {
    public String status;
    public String message;
    public ProblemBean data;
}
