/*
 * Stores objects as Base64 text of their Java serialization in a private preferences file, and
 * reads them back the same way. Writing and reading use the same file name and the same
 * Base64.DEFAULT flags, so a stored string decodes back to the bytes that were written.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 离线对象存储：把可序列化的对象存入 SharedPreferences
 */
public class SPOutlineUtils {

    private static final String SP_NAME = "SP_NAME_OUTLINE";

    public static void saveObject(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // The object must be Serializable; otherwise the exception is only printed and nothing
            // is stored.
            oos.writeObject(object);
            oos.close();
            // apply writes to disk in the background, so this returns before the value is saved.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object readObject(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(key, null);
        // A missing key returns the default without decoding. A string that fails to decode or
        // deserialize also falls back to the default.
        if (value == null) {
            return defaultObject;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }
}
