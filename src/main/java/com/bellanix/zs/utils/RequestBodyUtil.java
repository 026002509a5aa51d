/*
 * Builds OkHttp request parts for multipart uploads: a string becomes a text/plain body, and File
 * objects become form-data parts labeled image/jpeg. initImages turns a list of paths into File
 * objects. The list overload then calls the single-file overload once per file, so every part
 * shares the same flag as its field name and uses the file's own name.
 */
package com.bellanix.zs.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtil {

    /**
     * 转换为RequestBody  MediaType.parse("text/plain")
     */
    public static RequestBody convertToRequestBody(String key){
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), key);
        return body;
    }

    /**
     * 转换为MultipartBodyParts
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String flag) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            MultipartBody.Part part = filesToMultipartBodyParts(file, flag);

            parts.add(part);
        }
        return parts;
    }


    public static MultipartBody.Part filesToMultipartBodyParts(File file,String flag) {
        // The media type is always image/jpeg, whatever the file really holds; OkHttp reads the
        // file only when the body is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData(flag, file.getName(),requestBody); }

    /**
     * 路径列表转换为文件列表
     */
    public static List<File> initImages(List<String> paths) {
        List<File> files = new ArrayList<>();
        files.clear();
        for (String path : paths) {
            File file = new File(path);
            files.add(file);
        }
        return files;
    }
}
