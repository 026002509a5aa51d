/*
 * Holds an id, a title and an image URL as public fields.
 */
package com.bellanix.zs.model;

public class CardBean {
    public String id;
    public String title;
    public String imgUrl;
}
