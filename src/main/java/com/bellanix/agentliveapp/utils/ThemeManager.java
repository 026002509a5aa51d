/*
 * Keeps one process-wide theme mode and maps a day resource id to its night or eye-shield variant
 * by looking it up by name at run time. setThemeMode changes the static mode and then calls every
 * registered listener, but only when the mode actually differs. Callers then use
 * getCurrentThemeRes to pick resources for the new mode. The mode and the listener list are
 * static, so all callers share them.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题页面的主题管理：日间、夜间、护眼三种模式。
 * 夜间与护眼模式的资源与日间资源同名，分别加后缀 "_night"、"_eyeshield"，没有对应资源时用日间资源。
 */
public class ThemeManager {

    public enum ThemeMode {
        DAY, NIGHT, EYESHIELD
    }

    private static ThemeMode mThemeMode = ThemeMode.DAY;
    private static final List<OnThemeChangeListener> mThemeChangeListenerList = new ArrayList<>();

    private static final String RESOURCE_SUFFIX_NIGHT = "_night";
    private static final String RESOURCE_SUFFIX_EYESHIELD = "_eyeshield";

    public interface OnThemeChangeListener {
        void onThemeChanged();
    }

    public static void setThemeMode(ThemeMode themeMode) {
        if (mThemeMode != themeMode) {
            mThemeMode = themeMode;
            // Iterating over a copy lets a listener register or unregister itself inside
            // onThemeChanged without a ConcurrentModificationException.
            for (OnThemeChangeListener listener : new ArrayList<>(mThemeChangeListenerList)) {
                listener.onThemeChanged();
            }
        }
    }

    public static ThemeMode getThemeMode() {
        return mThemeMode;
    }

    /**
     * 取当前主题下的资源 id
     *
     * @param dayResId 日间模式的资源 id
     */
    public static int getCurrentThemeRes(Context context, int dayResId) {
        if (mThemeMode == ThemeMode.DAY) {
            return dayResId;
        }
        Resources resources = context.getResources();
        String entryName = resources.getResourceEntryName(dayResId);
        String typeName = resources.getResourceTypeName(dayResId);
        String suffix = mThemeMode == ThemeMode.NIGHT ? RESOURCE_SUFFIX_NIGHT : RESOURCE_SUFFIX_EYESHIELD;
        // Example: in NIGHT mode a drawable named bg_card is looked up as drawable bg_card_night
        // in this app's package. getIdentifier returns 0 when no such resource exists, and the
        // code then falls back to the day id.
        int themeResId = resources.getIdentifier(entryName + suffix, typeName, context.getPackageName());
        return themeResId == 0 ? dayResId : themeResId;
    }

    public static void registerThemeChangeListener(OnThemeChangeListener listener) {
        // Duplicates are ignored, so a listener registered twice is still called only once per
        // change.
        if (!mThemeChangeListenerList.contains(listener)) {
            mThemeChangeListenerList.add(listener);
        }
    }

    public static void unregisterThemeChangeListener(OnThemeChangeListener listener) {
        mThemeChangeListenerList.remove(listener);
    }
}
