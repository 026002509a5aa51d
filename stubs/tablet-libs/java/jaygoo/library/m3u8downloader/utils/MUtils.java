// Stand-in for M3U8Downloader (not served by Maven Central): only what this project calls.
package jaygoo.library.m3u8downloader.utils;

import java.io.File;

public class MUtils {
    public static void clearDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) clearDir(child);
        }
        dir.delete();
    }
}
