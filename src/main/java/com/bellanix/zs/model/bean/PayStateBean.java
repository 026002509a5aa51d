/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.bellanix.zs.model.bean;

public class PayStateBean {
}
