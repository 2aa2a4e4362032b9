/*
 * Lists audio entries from the media store's external audio table, holding each row's file path,
 * title and artist in an immutable AudioFile. getAllAudioFiles runs one query and reads every row
 * in the store's default order.
 */
package com.example.module_lzq_4146huashutwo.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** The device's audio files, as the media store lists them. */
public class AudioQueryUtil {

    public static class AudioFile {
        private final String path;
        private final String title;
        private final String artist;

        public AudioFile(String path, String title, String artist) {
            this.path = path;
            this.title = title;
            this.artist = artist;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getArtist() {
            return artist;
        }
    }

    public static List<AudioFile> getAllAudioFiles(Context context) {
        List<AudioFile> files = new ArrayList<>();
        // Columns are read by position, so their order here fixes indexes 0, 1 and 2 below.
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        // try-with-resources closes the cursor even if reading throws. A null cursor is allowed,
        // and nothing is closed in that case.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null)) {
            // A null cursor yields an empty list instead of an error.
            while (cursor != null && cursor.moveToNext()) {
                // Any of the three values may be null for a row, and they are stored as they are.
                files.add(new AudioFile(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return files;
    }
}
