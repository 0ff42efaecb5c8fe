/*
 * Holds a user profile as public fields with accessors, with a nested MyData record for search id,
 * email, searchability, country and grade. The Gson names thumb_url and my_data map JSON keys onto
 * thumbUrl and myData. Avatar state is kept two ways: avatarFile points at an image on disk, and
 * avatar holds its bytes once loadUserAvatar has decoded a path and re-encoded it. The two are set
 * independently, and nothing here keeps them in step.
 */
package com.lorvinia.speedy.android.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * ログイン済みユーザーのModel
 */
@JsonModel
public class MyProfile implements Serializable {

    /**
     * Nested record stored under my_data. It is Serializable like its outer class, so a MyProfile
     * can be serialized with it attached.
     */
    public static class MyData implements Serializable {
        @SerializedName("search_id") public String searchId;
        public String email;

        public boolean searchable;

        public SetupCountry country;
        public SetUpGrade grade;

        public MyData() {
        }

        /**
         * Returns false for both a null and an empty searchId, so a blank string counts as having
         * no search id.
         */
        public boolean hasSearchId() {
            return !TextUtils.isEmpty(searchId);
        }

        public SetupCountry getCountry() {
            return country;
        }

        public void setCountry(SetupCountry country) {
            this.country = country;
        }

        public SetUpGrade getGrade() {
            return grade;
        }

        public void setGrade(SetUpGrade grade) {
            this.grade = grade;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public boolean isSearchable() {
            return searchable;
        }

        public void setSearchable(boolean searchable) {
            this.searchable = searchable;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    public int id;
    public String name;
    @SerializedName("thumb_url") public String thumbUrl;
    public String introduction;
    @SerializedName("my_data") public MyData myData;

    /**
     * JPEG bytes filled by loadUserAvatar or setAvatar; null until one of them stores a value.
     */
    public byte[] avatar;
    public File avatarFile;

    public MyProfile() {}

    /**
     * A null or empty path is ignored and leaves any earlier avatarFile in place rather than
     * clearing it.
     */
    public void setAvatarFile(String path) {
        if(TextUtils.isEmpty(path)==false) {
            avatarFile = new File(path);
        }
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    /**
     * True only when a file was set and that file is present on disk at the moment of the call.
     */
    public boolean existAvatarFile() {
        if(avatarFile!=null) {
            if(avatarFile.exists()) {
                return true;
            }
        }
        return false;
    }

    public byte[] getAvatar() {
        return avatar;
    }

    public void setAvatar(byte[] avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public MyData getMyData() {
        return myData;
    }

    public void setMyData(MyData myData) {
        this.myData = myData;
    }

    /**
     * Decodes the image at path into a Bitmap and re-encodes it as JPEG at quality 100, so a PNG
     * source is also stored as JPEG bytes. An empty path, or a file BitmapFactory cannot decode,
     * leaves avatar as it was.
     */
    public void loadUserAvatar(String path) {
        if (TextUtils.isEmpty(path) == false) {
            ByteArrayOutputStream avatorStr = new ByteArrayOutputStream();
            Bitmap bmp = BitmapFactory.decodeFile(path);
            if (bmp != null) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, avatorStr);
                setAvatar(avatorStr.toByteArray());
            }
        }
    }
}
