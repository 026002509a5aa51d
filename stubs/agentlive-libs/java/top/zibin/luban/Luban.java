// Stand-in for Luban image compression (top.zibin.luban, not served by Maven Central), written from the agentlive app's callers.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression without a compressor: get() hands back the loaded image files as they are.
 */
public class Luban {

    private final List<String> paths = new ArrayList<>();

    private Luban(Context context) {
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        return files;
    }
}
