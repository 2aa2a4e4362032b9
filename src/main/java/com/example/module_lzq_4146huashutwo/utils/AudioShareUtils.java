/*
 * Opens the system chooser to send one audio file. The path is turned into a content URI from the
 * provider whose authority is the package name plus .fileProvider, and the intent grants the
 * receiving app read access to that URI.
 */
package com.example.module_lzq_4146huashutwo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares an audio file with other apps through the app's FileProvider. */
public class AudioShareUtils {

    public static void shareAudio(Context context, String path) {
        // getUriForFile throws IllegalArgumentException if the file is outside the paths the
        // provider is configured to serve.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("audio/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享音频"));
    }
}
