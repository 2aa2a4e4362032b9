/*
 * A track passed between components through a Parcel; its fields are public and set directly by
 * callers.
 */
package com.galtalio.module_play_audio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A track of the player's list: its download url, cover, name and length in ms (once played). */
public class Music implements Parcelable {
    public String url;
    public String cover;
    public String name;
    public int time;

    public Music() {
    }

    /**
     * Reads url, cover, name and time in the order writeToParcel writes them; reordering one side
     * without the other puts values into the wrong fields.
     */
    protected Music(Parcel in) {
        url = in.readString();
        cover = in.readString();
        name = in.readString();
        time = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeInt(time);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the fields.
        return 0;
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
