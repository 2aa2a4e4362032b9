/*
 * Saves images to shared external storage and then tells the media scanner about them so they
 * appear in the gallery. saveBitmap2File does the whole job synchronously: it compresses a bitmap
 * into a file named by timestamp, triggers a scan, shows a success dialog and returns the file
 * Uri. saveGifFromUrl starts a background task that streams bytes from a URL into the public
 * Downloads folder, then repeats the scan and dialog steps on the main thread. Both paths end in
 * succeedDialog.
 */
package com.dorvevo.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.LinearLayout;

import com.dorvevo.common.dialog.BaseCommonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownBitmap {

    /**
     * @param bmp      bitmap 对象
     * @param folderName 保存的文件夹名称，为空时使用 Download
     * @param mimeType 图片类型，包含 png 时保存为 png，否则保存为 jpg
     */
    public static Uri saveBitmap2File(Context mContext, Bitmap bmp, String folderName, String mimeType) throws IOException {
        // JPEG is the default, so any mimeType without "png", such as "image/webp", is saved as
        // .jpg; a null mimeType throws NullPointerException on contains.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String extension = ".jpg";
        if (mimeType.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
            extension = ".png";
        }
        // Only null falls back to Download; an empty string is used as given.
        if (folderName == null) {
            folderName = "Download";
        }
        // The name is a millisecond timestamp, so two saves with the same extension in the same
        // millisecond get the same path, and the second overwrites the first.
        String filename = System.currentTimeMillis() + extension;
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + folderName);
        if (!folder.exists()) {
            // mkdir creates only the last folder, so a nested folderName needs its parents to exist
            // already.
            folder.mkdir();
        }
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + folderName + "/" + filename;
        OutputStream fOut = new FileOutputStream(path);
        // Quality 100 is the highest JPEG quality; PNG is lossless and ignores the value.
        bmp.compress(format, 100, fOut);
        fOut.flush();
        fOut.close();
        // The scan broadcast makes the gallery index the new file without waiting for a full media
        // rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        mContext.sendBroadcast(intent);
        File file = new File(path);
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, new String[]{file.getName()}, null);
        // Everything here runs on the caller's thread, including file IO and building the dialog,
        // and the dialog names the folder passed in or Download.
        succeedDialog(mContext, folderName);
        return Uri.fromFile(new File(path));
    }

    /**
     * 从网络上下载GIF图并保存到相册
     *
     * @param mContext 上下文对象
     * @param gifUrl   GIF图片的URL地址
     */
    public static void saveGifFromUrl(Context mContext, String gifUrl) {
        // Returns at once with no result; download failures are only printed and show no dialog.
        new DownloadGifTask(mContext).execute(gifUrl);
    }

    /**
     * title is the folder name placed in the message; both buttons only dismiss the dialog.
     */
    public static void succeedDialog(Context mContext, String title) {
        BaseCommonDialog succDialog = new BaseCommonDialog(mContext);
        succDialog.setTitle("保存成功");
        succDialog.setMessage("图片已保存到" + title + "文件夹，可从相册或文件管理进行查看")
                .setNegtive("取消")
                .setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                        succDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                        succDialog.dismiss();
                    }
                })
                .show();
        // Width is screen width minus 200 pixels, so a 1080-pixel-wide screen gives 880.
        succDialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, LinearLayout.LayoutParams.WRAP_CONTENT);

    }
    /**
     * 异步下载GIF图，并在完成后保存到相册
     */
    private static class DownloadGifTask extends AsyncTask<String, Void, Uri> {

        /**
         * Holding the context weakly lets the screen be garbage-collected while the download runs;
         * if it is gone, the task skips its work.
         */
        private WeakReference<Context> contextRef;

        public DownloadGifTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        private Context mContext;

        @Override
        protected Uri doInBackground(String... params) {
            // Only the first URL is used; any further arguments are ignored.
            String gifUrl = params[0];
            Context context = contextRef.get();
            if (context == null) {
                return null;
            }
            try {
                // 获取保存的目标路径
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                String fileName = System.currentTimeMillis() + ".gif";
                File destFile = new File(externalStoragePublicDirectory, fileName);
                String filePath = destFile.getAbsolutePath();

                // 从网络获取GIF文件并保存到本地
                URL url = new URL(gifUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                // For an error status such as 404, getInputStream throws IOException, which lands
                // in the catch below and yields null.
                InputStream inputStream = connection.getInputStream();
                FileOutputStream outputStream = new FileOutputStream(filePath);
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Copies in chunks of up to 4096 bytes until read returns -1, so a 10000-byte GIF
                // is written as 4096, 4096 and 1808 bytes.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();

                return Uri.fromFile(new File(filePath));
            } catch (IOException e) {
                // A failure is only logged; the null result makes onPostExecute do nothing.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread after doInBackground, and scans and shows the dialog only if the
         * context still exists and the download succeeded.
         */
        @Override
        protected void onPostExecute(Uri result) {
            Context context = contextRef.get();
            if (context != null && result != null) {
                // 广播扫描文件，使相册能够及时更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(result);
                context.sendBroadcast(intent);

                // 通知媒体库扫描文件，并提示保存成功
                MediaScannerConnection.scanFile(context, new String[]{result.getPath()}, new String[]{"image/gif"}, null);
                // The dialog names the folder by the DIRECTORY_DOWNLOADS constant's value.
                succeedDialog(context, Environment.DIRECTORY_DOWNLOADS);
            }
        }
    }
}
