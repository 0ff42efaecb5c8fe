/*
 * Parsed from JSON like the other promotion models, then passed between components through a
 * Parcel. writeToParcel writes the five fields in declaration order. CREATOR builds a fresh
 * instance with the implicit no-argument constructor and reads the fields back in that same order.
 */
package com.lorvinia.speedy.android.json;

import android.os.Parcel;
import android.os.Parcelable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * One page of a promotion item. Parcelable, so the pages can be handed to the page viewer in an
 * Intent.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PromotionPageJson implements Parcelable {
    public int page;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public String linkUrl;

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read order in createFromParcel must match this write order.
        out.writeInt(page);
        // writeString accepts null, so a page without image_url or link_url comes back from the
        // round trip as null.
        out.writeString(imageUrl);
        out.writeInt(imageWidth);
        out.writeInt(imageHeight);
        out.writeString(linkUrl);
    }

    public static final Parcelable.Creator<PromotionPageJson> CREATOR
            = new Parcelable.Creator<PromotionPageJson>() {
        public PromotionPageJson createFromParcel(Parcel in) {
            // A field added to the class must be written and read at the same position in both
            // places, or every later value is read from the wrong slot.
            PromotionPageJson obj = new PromotionPageJson();
            obj.page = in.readInt();
            obj.imageUrl = in.readString();
            obj.imageWidth = in.readInt();
            obj.imageHeight = in.readInt();
            obj.linkUrl = in.readString();
            return obj;
        }

        // Parcel calls this to build a typed array when it reads an array of pages.
        public PromotionPageJson[] newArray(int size) {
            return new PromotionPageJson[size];
        }
    };

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
