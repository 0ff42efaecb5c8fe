/*
 * Holds one related notebook that Gson fills from its JSON keys, and flattens it to a Parcel so
 * lists of notebooks can be kept in a saved instance state Bundle.
 */
package com.lorvinia.speedy.android.related_notebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

class RelatedNotebook implements Parcelable {
    @SerializedName("id")
    private long mID;

    @SerializedName("name")
    private String mName;

    @SerializedName("cover_url")
    private String mCoverURL;

    /**
     * Reads fields in the order writeToParcel writes them: ID, name, then cover URL; the two
     * methods must change together or restored values land in the wrong fields.
     */
    private RelatedNotebook(Parcel parcel) {
        mID = parcel.readLong();
        mName = parcel.readString();
        mCoverURL = parcel.readString();
    }

    public long getID() {
        return mID;
    }

    public String getName() {
        return mName;
    }

    public String getCoverURL() {
        return mCoverURL;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mID);
        parcel.writeString(mName);
        parcel.writeString(mCoverURL);
    }

    /**
     * Parcel uses this to rebuild single instances and arrays when a saved list is read back.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public RelatedNotebook createFromParcel(Parcel in) {
            return new RelatedNotebook(in);
        }

        @Override
        public RelatedNotebook[] newArray(int i) {
            return new RelatedNotebook[i];
        }
    };
}
