/*
 * Downloads music files over HTTP into the app's external cache directory and reports progress
 * through a listener. downloadMusic always calls onStart first. If a cached file is found for the
 * name, it reports success at once on the caller's thread. Otherwise it starts a thread that turns
 * the name into a safe "<name>.mp3" file and runs DownloadTask there. DownloadTask streams a GET
 * response into that file, reporting whole percentages when the length is known, and on success
 * the path is stored in sLocalPathMap.
 */
package com.galtalio.module_play_audio.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 音乐下载工具类
 */
public class MusicDownloadUtil {
    private static final String TAG = "MusicDownloadUtil";
    private static Map<String, Boolean> sDownloadStatus = new HashMap<>(); // 下载状态记录
    /**
     * A concurrent map, because download threads write it; it maps a music name to the absolute
     * path of its finished file.
     */
    private static Map<String, String> sLocalPathMap = new ConcurrentHashMap<>(); // 本地路径映射

    /** 下载监听器 */
    public interface DownloadListener {
        void onStart(String musicName);
        void onProgress(String musicName, int progress);
        void onSuccess(String musicName, String localPath);
        void onFail(String musicName, String error);
    }

    // 检查音乐是否已下载
    public static boolean isMusicDownloaded(Context context, String musicName) {
        // A name counts as downloaded when FileUtils.getFileName returns at least one entry for it
        // in the external cache directory.
        ArrayList<String> fileName = FileUtils.getFileName(context.getExternalCacheDir().getAbsolutePath(), musicName);
        return fileName != null && fileName.size()>0;
    }

    /**
     * 获取本地音乐路径
     */
    public static String getLocalMusicPath(Context context, String musicName) {
        String cacheDir = context.getExternalCacheDir().getAbsolutePath();
        ArrayList<String> fileName = FileUtils.getFileName(cacheDir, musicName);
        // Returns null when nothing matches, and otherwise the cache directory joined with the
        // first entry returned.
        return fileName==null || fileName.size()<=0?null:cacheDir + File.separator + fileName.get(0);
    }

    /**
     * 下载音乐文件
     */
    public static void downloadMusic(Context context, String musicUrl, String musicName,
                                     DownloadListener listener) {
        if (listener != null) {
            listener.onStart(musicName);
        }

        // 检查是否已经下载过
        if (isMusicDownloaded(context, musicName)) {
            String localPath = getLocalMusicPath(context, musicName);
            if (listener != null) {
                listener.onSuccess(musicName, localPath);
            }
            return;
        }

        // All later callbacks for this download, progress included, run on this new thread rather
        // than the caller's.
        new Thread(() -> {
            try {
                // 下载目录
                String downloadDir = context.getExternalCacheDir().getAbsolutePath();
                File dir = new File(downloadDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // 下载文件
                String fileName = musicName + ".mp3";
                // 清理文件名中的非法字符
                fileName = fileName.replaceAll("[\\\\/:*?\"<>|]", "_");

                File file = new File(dir, fileName);
                // execute runs synchronously on this thread, so it returns only after the transfer
                // ends or fails.
                new DownloadTask(musicUrl, file, new DownloadTask.DownloadCallback() {
                     @Override
                    public void onProgress(int progress) {
                        if (listener != null) {
                            listener.onProgress(musicName, progress);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // The path is recorded before the listener hears of success, so a listener
                        // that reads the map already sees it.
                        sLocalPathMap.put(musicName, file.getAbsolutePath());
                        if (listener != null) {
                            listener.onSuccess(musicName, file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (listener != null) {
                            listener.onFail(musicName, error);
                        }
                    }
                }).execute();

            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFail(musicName, e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 下载任务类
     */
    private static class DownloadTask {
        private String url;
        private File file;
        private DownloadCallback callback;

        interface DownloadCallback {
            void onProgress(int progress);
            void onSuccess();
            void onFail(String error);
        }

        public DownloadTask(String url, File file, DownloadCallback callback) {
            this.url = url;
            this.file = file;
            this.callback = callback;
        }

        public void execute() {
            try {
                URL url = new URL(this.url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("GET");
                connection.connect();

                // getContentLength returns -1 when the server sends no length; in that case the
                // loop writes data but reports no progress.
                int fileLength = connection.getContentLength();
                InputStream input = connection.getInputStream();
                FileOutputStream output = new FileOutputStream(file);

                byte[] buffer = new byte[4096];
                long total = 0;
                int count;

                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                    total += count;

                    if (fileLength > 0) {
                        // total is a long, so total × 100 cannot overflow, e.g. 2048 of 4096 bytes
                        // gives 50.
                        int progress = (int) (total * 100 / fileLength);
                        if (callback != null) {
                            callback.onProgress(progress);
                        }
                    }
                }

                output.close();
                input.close();
                connection.disconnect();

                // Success is reported only after the read loop reaches end of stream and the
                // streams are closed.
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A partial file would pass for a downloaded one later.
                file.delete();
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }
        }
    }
}
