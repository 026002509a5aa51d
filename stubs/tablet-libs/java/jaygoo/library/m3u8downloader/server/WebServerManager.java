// Stand-in for M3U8Downloader (not served by Maven Central): only what this project calls.
package jaygoo.library.m3u8downloader.server;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WebServerManager {
    private Session session;

    public synchronized void startServer(int port, String dir) {
        stopServer();
        session = new Session(port, new File(dir));
        Thread thread = new Thread(session, "m3u8-web-server");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopServer() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    private static final class Session implements Runnable {
        private final int port;
        private final File root;
        private ServerSocket socket;
        private boolean closed;

        Session(int port, File root) {
            this.port = port;
            this.root = root;
        }

        synchronized void close() {
            closed = true;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void run() {
            ServerSocket server;
            try {
                server = new ServerSocket();
                server.setReuseAddress(true);
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            } catch (IOException e) {
                Log.e("WebServerManager", "cannot listen on port " + port, e);
                return;
            }
            synchronized (this) {
                socket = server;
                if (closed) close();
            }
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread worker = new Thread(() -> serve(client), "m3u8-web-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void serve(Socket client) {
            try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
                String request = reader.readLine();
                String header;
                do {
                    header = reader.readLine();
                } while (header != null && !header.isEmpty());
                String[] parts = request == null ? new String[0] : request.split(" ");
                if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                    respond(out, "405 Method Not Allowed", "text/plain", 0);
                    return;
                }
                String path = URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8");
                File file = new File(root, path).getCanonicalFile();
                if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                    respond(out, "404 Not Found", "text/plain", 0);
                    return;
                }
                respond(out, "200 OK", contentType(file.getName()), file.length());
                if ("GET".equals(parts[0])) Files.copy(file.toPath(), out);
                out.flush();
            } catch (IOException e) {
                Log.w("WebServerManager", "request failed", e);
            }
        }

        private static void respond(OutputStream out, String status, String type, long length) throws IOException {
            String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                    + "\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        }

        private static String contentType(String name) {
            if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
            if (name.endsWith(".ts")) return "video/mp2t";
            if (name.endsWith(".mp4") || name.endsWith(".m4s")) return "video/mp4";
            if (name.endsWith(".aac")) return "audio/aac";
            return "application/octet-stream";
        }
    }
}
