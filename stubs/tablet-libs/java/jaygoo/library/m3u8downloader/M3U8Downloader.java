// Stand-in for M3U8Downloader (not served by Maven Central): only what this project calls.
package jaygoo.library.m3u8downloader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jaygoo.library.m3u8downloader.bean.CourseInfo;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.utils.MD5Utils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class M3U8Downloader {
    private static final int PENDING = -1;
    private static final int DOWNLOADING = 2;
    private static final int SUCCESS = 3;
    private static final int ERROR = 4;
    private static final int ENOSPC = 6;
    private static final Pattern URI_ATTR = Pattern.compile("URI=\"([^\"]+)\"");
    private static volatile M3U8Downloader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Object> active = new ConcurrentHashMap<>();

    public static M3U8Downloader getInstance() {
        if (instance == null) {
            synchronized (M3U8Downloader.class) {
                if (instance == null) instance = new M3U8Downloader();
            }
        }
        return instance;
    }

    public void download(String url, CourseInfo courseInfo) {
        Object token = new Object();
        if (url == null || url.isEmpty() || active.putIfAbsent(url, token) != null) return;
        File dir = new File(saveDir(courseInfo), MD5Utils.encode(url));
        post(courseInfo, PENDING, 0f);
        executor.execute(() -> run(url, courseInfo, dir, token));
    }

    public void cancel(String url) {
        if (url != null) active.remove(url);
    }

    private boolean cancelled(String url, Object token) {
        return active.get(url) != token;
    }

    private void run(String url, CourseInfo courseInfo, File dir, Object token) {
        if (cancelled(url, token)) return;
        float progress = 0f;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            post(courseInfo, DOWNLOADING, 0f);
            HttpUrl playlistUrl = HttpUrl.get(url);
            String playlist = fetchText(playlistUrl);
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                playlistUrl = resolve(playlistUrl, firstUri(playlist));
                playlist = fetchText(playlistUrl);
            }
            List<String> lines = new ArrayList<>();
            int segments = 0;
            for (String raw : playlist.split("\\r?\\n")) {
                String line = raw.trim();
                lines.add(line);
                if (!line.isEmpty() && !line.startsWith("#")) segments++;
            }
            StringBuilder local = new StringBuilder();
            int done = 0;
            int resources = 0;
            for (String line : lines) {
                if (cancelled(url, token)) return;
                Matcher matcher = URI_ATTR.matcher(line);
                if (line.startsWith("#") && matcher.find()) {
                    String name = "res_" + (resources++) + extension(matcher.group(1), ".key");
                    fetchFile(resolve(playlistUrl, matcher.group(1)), new File(dir, name));
                    line = line.substring(0, matcher.start(1)) + name + line.substring(matcher.end(1));
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    String name = done + extension(line, ".ts");
                    fetchFile(resolve(playlistUrl, line), new File(dir, name));
                    line = name;
                    done++;
                    progress = (float) done / segments;
                    post(courseInfo, DOWNLOADING, progress);
                }
                local.append(line).append('\n');
            }
            File tmp = new File(dir, "local.m3u8.tmp");
            Files.write(tmp.toPath(), local.toString().getBytes(StandardCharsets.UTF_8));
            if (!tmp.renameTo(new File(dir, "local.m3u8"))) throw new IOException("cannot write local.m3u8");
            if (!cancelled(url, token)) post(courseInfo, SUCCESS, 1f);
        } catch (IOException | IllegalArgumentException e) {
            if (cancelled(url, token)) return;
            String message = String.valueOf(e.getMessage());
            post(courseInfo, message.contains("ENOSPC") || message.contains("No space") ? ENOSPC : ERROR, progress);
        } finally {
            active.remove(url, token);
        }
    }

    private static File saveDir(CourseInfo info) {
        File root = new File(M3U8DownloaderConfig.getSaveDir());
        if (info == null) return root;
        String classId = info.getClassId();
        File dir = classId == null || classId.isEmpty() ? root : new File(root, classId);
        return new File(new File(new File(dir, info.getCourseId()), info.getChapterId()), info.getSectionId());
    }

    private static String firstUri(String playlist) throws IOException {
        for (String raw : playlist.split("\\r?\\n")) {
            String line = raw.trim();
            if (!line.isEmpty() && !line.startsWith("#")) return line;
        }
        throw new IOException("master playlist without variants");
    }

    private static HttpUrl resolve(HttpUrl base, String reference) throws IOException {
        HttpUrl resolved = base.resolve(reference);
        if (resolved == null) throw new IOException("bad uri " + reference);
        return resolved;
    }

    private static String extension(String uri, String fallback) {
        String path = uri.split("[?#]")[0];
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash && path.length() - dot <= 6 ? path.substring(dot) : fallback;
    }

    private String fetchText(HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            return body.string();
        }
    }

    private void fetchFile(HttpUrl url, File target) throws IOException {
        if (target.isFile() && target.length() > 0) return;
        File tmp = new File(target.getPath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(tmp.toPath())) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
        }
        if (!tmp.renameTo(target)) throw new IOException("cannot write " + target);
    }

    private static void post(CourseInfo courseInfo, int state, float progress) {
        EventBus.getDefault().post(new M3U8Task(courseInfo, state, progress));
    }
}
