/*
 * Wraps one private SharedPreferences file named by FILE_NAME, so the app reads and writes typed
 * settings through static helpers keyed by the constants declared here. put picks the typed setter
 * from the value's runtime class, and get picks the getter from the default's class. A key must
 * therefore be read with a default of the type it was written with, or SharedPreferences throws
 * ClassCastException. Writes go through SharedPreferencesCompat, which calls apply by reflection
 * when it is found and commit otherwise.
 */
package com.bellanix.zs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences工具类
 */
public class SpUtils {
    /**
     * 保存在手机里面的文件名
     */

    public static final String FILE_NAME = "xhxz";
    /**
     * These strings are the keys actually stored in the file, so changing a value makes data saved
     * under the old key unreachable.
     */
    public static final String TOKEN = "token";
    public static final String DEVICETOKEN = "device_token";
    public static final String BIND_WX = "wx";
    public static final String USER_ID = "user_id";
    public static final String USER_NICK = "user_nice";
    public static final String USER_HEAD_IMG = "user_head_img";
    public static final String DOCTOR_ID = "doctor_id";
    public static final String IS_DOCTOR = "is_doctor";

    public static final String SHOP_STATE_SHOP = "shop";
    public static final String SHOP_STATE_SERVICE = "service";

    public static final String SHOP_ID = "shop_id";
    public static final String SERVICE_ID = "service_id";

    public static final String UPLOAD_ADDRESS = "upload_address";
    public static final String CALL_DATE = "call_date";
    public static final String PERMISSION = "permission";
    public static final String SHOW_ADDRESS = "show_address"; //是否展示地址

    public static final String COURSENAME="course_name";

    public static final String COURSETYPE="course_type";

    public static final String USERROLE="userrole";

    public static final String PRO = "pro";
    public static final String AGREE = "agree";
    public static final String KNOW = "know";
    public static final String PROID = "pro_id";

    /**
     * 保存数据的方法，拿到数据保存数据的基本类型，然后根据类型调用不同的保存方法
     *
     * @param context 上下文
     * @param key     键
     * @param object  值
     */
    public static void put(Context context, String key, Object object) {
        // A null value is ignored rather than clearing the key; remove is the way to delete an
        // entry.
        if(object==null){
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        //判断获取到的对象的类型
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text: a Double 1.5 is saved as the String
            // "1.5" and must be read back with a String default.
            editor.putString(key, object.toString());
        }
        // With apply the change is visible to readers at once but reaches disk later; with commit
        // it is written before returning.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取保存数据的方法，拿到数据获取数据的类型，然后根据类型调用不同的获取方法
     *
     * @param context       上下文
     * @param key           键
     * @param defaultObject 默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's type chooses the getter. For example, get(ctx, TOKEN, "") returns the
        // stored token, or "" when the key is absent.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Reached for a null default or any type without a typed getter, such as a Double, so
        // values saved through toString cannot be read this way.
        return null;
    }


    /**
     * defaultObject is cast to Boolean and unboxed: a null default throws NullPointerException and
     * a non-Boolean one throws ClassCastException, both before any read.
     */
    public static boolean getBoolean(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, (Boolean) defaultObject);
    }


    public static String getString(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // A null default is allowed and is returned when the key is missing; a non-String default
        // throws ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param context 上下文
     * @param key     键
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only this key's entry is dropped, so a later get returns the caller's default.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     *
     * @param context 上下文
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes every key in this file, including the token and user fields, not just one group.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     *
     * @param context 上下文
     * @param key     键
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Reports presence only; it is true even when the stored value's type differs from what a
        // caller will request.
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context 上下文
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Values written by put come back as String, Integer, Boolean, Float or Long, keyed by
        // their stored names.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class is first used, so each later apply call reuses the
         * Method without repeating the reflection.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds the public apply() on Editor; where it does not exist,
                // NoSuchMethodException is swallowed and null is returned.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // If the reflective call throws any of the three caught exceptions, control falls
                // through to commit, so the write is still attempted.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or its invocation failed; commit writes
            // synchronously and its boolean result is ignored.
            editor.commit();
        }
    }
}
