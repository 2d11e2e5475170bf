/*
 * Parcelable holder for one picked picture: its path, display name, MIME type and size. The Parcel
 * constructor reads the four fields in exactly the order writeToParcel writes them, so the item
 * can pass between Android components intact.
 */
package com.hd.trans.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture picked for translation (the album's "TAG_RESULT" list): its file and kind. */
public class MediaItem implements Parcelable {
    private String path;
    private String displayName;
    private String mimeType;
    /**
     * Primitive long, so it reads as 0 when not set.
     */
    private long size;

    public MediaItem() {
    }

    public MediaItem(String path, String displayName, String mimeType, long size) {
        this.path = path;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
    }

    /**
     * Reads path, display name, MIME type and size in write order; any change must be made in
     * writeToParcel as well.
     */
    protected MediaItem(Parcel in) {
        path = in.readString();
        displayName = in.readString();
        mimeType = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; Parcel.writeString keeps null values.
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeString(mimeType);
        // Size goes last, matching the last read in the Parcel constructor.
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR to read items back and to make typed
     * arrays.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
