/*
 * Three public fields with no accessors: two strings and a mutable ArrayList of strings, each null
 * until assigned.
 */
package com.bellanix.zs.model.bean;

import java.util.ArrayList;

/**
 * 题库是否开放：是否学员、是否已购买，以及已开放的课程类目
 */
public class IdentityBean {
    public String studentOrNot;
    public String buyOrNot;
    public ArrayList<String> typesList;
}
