/*
 * Holds one date plus an optional mark. toString() gives year, then month and day each padded to
 * two digits, and that string serves as the lookup key for marks.
 */
package com.bellanix.zs.widget.calendarview;

/**
 * 日历上的一天，可带标记（scheme 文字和颜色）。{@link #toString()} 是 yyyyMMdd，用作 {@link CalendarView#setSchemeDate} 的键
 */
public class Calendar {

    private int year;
    //1 ~ 12
    private int month;
    private int day;
    //标记文字，如 "√"
    private String scheme;
    //标记颜色，0 表示使用日历的默认颜色
    private int schemeColor;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    @Override
    public String toString() {
        // Only month and day are padded. For example, 2024/3/7 gives "20240307" and 2024/12/25
        // gives "20241225".
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }
}
