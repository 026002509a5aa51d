// Stand-in for M3U8Downloader (not served by Maven Central): only what this project calls.
package jaygoo.library.m3u8downloader;

import android.content.Context;

/** Where the downloads are saved: the program gives the directory once, when it starts. */
public class M3U8DownloaderConfig {
    private static String saveDir;

    public static M3U8DownloaderConfig build(Context context) {
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String dir) {
        saveDir = dir;
        return this;
    }

    public static String getSaveDir() {
        return saveDir;
    }
}
