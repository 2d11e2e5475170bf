/*
 * Carries the album's pick settings as a Parcelable. build(maxSizeMb) makes an instance with the
 * defaults (at most 9, at least 1, media type 2), and the chained setters change that same object.
 * writeToParcel and the Parcel constructor move it between screens, so the order in which they
 * write and read the fields must match.
 */
package com.hd.trans.files.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the SDK's album (MediaAlbumActivity, extra "TAG_MEDIA_OPTIONS") offers: how many items
 * may be picked (min..max), the media type (2 = pictures) and the MIME types shown. build(maxSizeMb)
 * also sets the largest file offered, in MB.
 */
public class MediaOptions implements Parcelable {
    public int maxSizeMb;
    public int max = 9;
    public int min = 1;
    public int mediaType = 2;
    public final ArrayList<MimeType> includeMimeTypes = new ArrayList<>();

    public static MediaOptions build(int maxSizeMb) {
        MediaOptions options = new MediaOptions();
        options.maxSizeMb = maxSizeMb;
        return options;
    }

    /**
     * Private, so an instance comes only from build or from the Parcel constructor, and both set
     * maxSizeMb.
     */
    private MediaOptions() {
    }

    public MediaOptions setMax(int max) {
        this.max = max;
        return this;
    }

    public MediaOptions setMin(int min) {
        this.min = min;
        return this;
    }

    public MediaOptions setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Replaces the list rather than adding to it: setIncludeMimeType(PNG, HEIC) followed by
     * setIncludeMimeType(JPEG) leaves only JPEG, and a call with no arguments empties it.
     */
    public MediaOptions setIncludeMimeType(MimeType... types) {
        includeMimeTypes.clear();
        includeMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    /** The MIME names to offer; empty = every picture type. */
    public List<String> mimeTypeNames() {
        List<String> names = new ArrayList<>();
        for (MimeType type : includeMimeTypes) {
            names.add(type.mimeTypeName);
        }
        return names;
    }

    protected MediaOptions(Parcel in) {
        maxSizeMb = in.readInt();
        max = in.readInt();
        min = in.readInt();
        mediaType = in.readInt();
        // Reads in the order writeToParcel writes: maxSizeMb, max, min, mediaType, then the name
        // list. Each name must match a MimeType constant, or valueOf throws
        // IllegalArgumentException.
        for (String name : in.createStringArrayList()) {
            includeMimeTypes.add(MimeType.valueOf(name));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxSizeMb);
        dest.writeInt(max);
        dest.writeInt(min);
        dest.writeInt(mediaType);
        ArrayList<String> names = new ArrayList<>();
        for (MimeType type : includeMimeTypes) {
            // Writes the constant name (e.g. "JPEG") rather than mimeTypeName, because the reading
            // side turns names back with MimeType.valueOf.
            names.add(type.name());
        }
        dest.writeStringList(names);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            return new MediaOptions(in);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
