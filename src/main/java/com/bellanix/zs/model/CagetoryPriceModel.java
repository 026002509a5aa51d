/*
 * Holds a status, a message and a CagetoryPrice payload in public fields.
 */
package com.bellanix.zs.model;

import com.bellanix.zs.model.bean.CagetoryPrice;

public class CagetoryPriceModel {
    public String status;
    public String message;
    public CagetoryPrice data;
}
