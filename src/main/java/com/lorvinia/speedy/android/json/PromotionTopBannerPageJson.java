/*
 * Holds the four values of one banner page: image URL, action, subject number and link URL.
 * jsonpullparser maps it from JSON via the annotation, and Android copies it field by field
 * through a Parcel, with CREATOR rebuilding it on the receiving side.
 */
package com.lorvinia.speedy.android.json;

import android.os.Parcel;
import android.os.Parcelable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * decamelize maps each camelCase field to a snake_case key, for example subjectNumber to
 * subject_number. With treatUnknownKeyAsError false, extra keys in the input are ignored instead
 * of failing the parse.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PromotionTopBannerPageJson implements Parcelable {

    public String imageUrl;
    public String action;
    /**
     * Stays 0 when the JSON carries no subject_number key.
     */
    public int    subjectNumber;
    public String linkUrl;

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel is read back by position, so this write order must match createFromParcel
        // exactly. A new field has to be added at the same spot in both methods.
        out.writeString(imageUrl);
        out.writeString(action);
        out.writeInt(subjectNumber);
        out.writeString(linkUrl);
    }

    public static final Parcelable.Creator<PromotionTopBannerPageJson> CREATOR
            = new Parcelable.Creator<PromotionTopBannerPageJson>() {
        public PromotionTopBannerPageJson createFromParcel(Parcel in) {
            PromotionTopBannerPageJson obj = new PromotionTopBannerPageJson();
            obj.imageUrl = in.readString();
            obj.action = in.readString();
            obj.subjectNumber = in.readInt();
            obj.linkUrl = in.readString();
            return obj;
        }

        // Lets Android allocate a typed array when it unpacks several pages at once.
        public PromotionTopBannerPageJson[] newArray(int size) {
            return new PromotionTopBannerPageJson[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
