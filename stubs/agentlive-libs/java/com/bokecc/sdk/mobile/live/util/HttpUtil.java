// Stand-in for the CC live SDK's HttpUtil (com.bokecc.sdk, not served by Maven Central), written from the agentlive app's callers.
package com.bokecc.sdk.mobile.live.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The HTTP helpers of the live SDK: the address for a secure or plain connection, a query string, and a GET.
 */
public class HttpUtil {

    /**
     * The address with the https scheme when secure, with the http scheme otherwise.
     */
    public static String getUrl(String url, boolean isSecure) {
        if (url == null) {
            return null;
        }
        if (isSecure && url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        }
        if (!isSecure && url.startsWith("https://")) {
            return "http://" + url.substring("https://".length());
        }
        return url;
    }

    /**
     * The parameters as key=value pairs joined by '&', names and values URL-encoded in UTF-8.
     */
    public static String createQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * GETs the address with the cookie and the connect and read timeout (ms); the body of a 200 answer, else null.
     */
    public static String retrieve(String url, int timeout, String cookie) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
