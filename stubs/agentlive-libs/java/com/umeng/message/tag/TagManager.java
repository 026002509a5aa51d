// Stand-in for UMeng push's TagManager (com.umeng.message; Umeng's push servers can't be reached), written from the agentlive app's callers.
package com.umeng.message.tag;

import android.content.SharedPreferences;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of this device (the push server's audience of a message), kept in the push preferences.
 */
public class TagManager {

    private final SharedPreferences prefs;

    public TagManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void getTags(TagListCallBack callBack) {
        callBack.onMessage(true, new ArrayList<>(tags()));
    }

    public void addTags(TCallBack callBack, String... tags) {
        Set<String> set = tags();
        set.addAll(Arrays.asList(tags));
        save(set, callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        Set<String> set = tags();
        set.removeAll(Arrays.asList(tags));
        save(set, callBack);
    }

    private Set<String> tags() {
        return new HashSet<>(prefs.getStringSet("tags", new HashSet<String>()));
    }

    private void save(Set<String> tags, TCallBack callBack) {
        prefs.edit().putStringSet("tags", tags).apply();
        callBack.onMessage(true, new ITagManager.Result());
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> tags);
    }
}
