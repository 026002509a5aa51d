/*
 * Four public string fields and two int counters, times and totalTime, which default to 0.
 */
package com.bellanix.zs.model.bean;

/**
 * 最新做题记录
 */
public class ProblemBean {
    public String categoryId;
    public String categorySubId;
    public String categoryName;
    public String subCategoryName;
    public int times;
    public int totalTime;
}
