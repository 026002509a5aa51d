/*
 * Holds a status, a message and an ArrayList of CardBean entries.
 */
package com.bellanix.zs.model;

import java.util.ArrayList;

public class CardModel {
    public String status;
    public String message;
    public ArrayList<CardBean> data;
}
