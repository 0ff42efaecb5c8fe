/*
 * Navigation argument holder for a detail notebook screen. It carries a required int contentId and
 * a required BookmarkId in a map keyed by string. fromBundle reads both keys from an incoming
 * Bundle and fails if either one is missing. toBundle writes the keys that are present back out,
 * using putParcelable or putSerializable for the BookmarkId. The nested Builder fills the same
 * kind of map, and build() copies it into a new instance, so later changes to the Builder do not
 * affect args already built.
 */
package com.lorbelix.ui.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbelix.common.domain.entity.BookmarkId;

import java.io.Serializable;
import java.util.HashMap;

public class DetailNotebookFragmentArgs implements NavArgs {


//region Field

  private final HashMap arguments = new HashMap();

  //endregion



//region Static Method

  public static DetailNotebookFragmentArgs fromBundle(Bundle bundle) {
    DetailNotebookFragmentArgs __result = new DetailNotebookFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the BookmarkId with this app's classes
    // instead of the framework's default loader.
    bundle.setClassLoader(DetailNotebookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentId")) {
      int contentId;
      contentId = bundle.getInt("contentId");
      __result.arguments.put("contentId", contentId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookmarkId")) {
      BookmarkId bookmarkId;
      // This runtime type check decides whether the Bundle value may be cast to BookmarkId. A null
      // stored under the key passes through as a null bookmark.
      if (Parcelable.class.isAssignableFrom(BookmarkId.class) || Serializable.class.isAssignableFrom(BookmarkId.class)) {
        bookmarkId = (BookmarkId) bundle.get("bookmarkId");
      } else {
        throw new UnsupportedOperationException(BookmarkId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("bookmarkId", bookmarkId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmarkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  //endregion



//region Constructors

  private DetailNotebookFragmentArgs() {

  }

  private DetailNotebookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  //endregion



//region Methods

  public int getContentId() {
    return (int) arguments.get("contentId");
  }

  public BookmarkId getBookmarkId() {
    return (BookmarkId) arguments.get("bookmarkId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contentId")) {
      int contentId = (int) arguments.get("contentId");
      __result.putInt("contentId", contentId);
    }
    if (arguments.containsKey("bookmarkId")) {
      BookmarkId bookmarkId = (BookmarkId) arguments.get("bookmarkId");
      // A null bookmark takes the Parcelable branch, so putParcelable stores null, and fromBundle
      // later reads it back as null.
      if (Parcelable.class.isAssignableFrom(BookmarkId.class) || bookmarkId == null) {
        __result.putParcelable("bookmarkId", Parcelable.class.cast(bookmarkId));
      } else if (Serializable.class.isAssignableFrom(BookmarkId.class)) {
        __result.putSerializable("bookmarkId", Serializable.class.cast(bookmarkId));
      } else {
        throw new UnsupportedOperationException(BookmarkId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DetailNotebookFragmentArgs that = (DetailNotebookFragmentArgs) object;
    // Key presence is compared before the values, so an instance without a key never equals one
    // that has it.
    if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
      return false;
    }
    if (getContentId() != that.getContentId()) {
      return false;
    }
    if (arguments.containsKey("bookmarkId") != that.arguments.containsKey("bookmarkId")) {
      return false;
    }
    // Bookmarks are compared with BookmarkId.equals, and two nulls count as equal.
    if (getBookmarkId() != null ? !getBookmarkId().equals(that.getBookmarkId()) : that.getBookmarkId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 combination. For example, contentId 5 and a null bookmark give
    // 31*(31*1+5)+0 = 1116.
    result = 31 * result + getContentId();
    result = 31 * result + (getBookmarkId() != null ? getBookmarkId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailNotebookFragmentArgs{"
        + "contentId=" + getContentId()
        + ", bookmarkId=" + getBookmarkId()
        + "}";
  }


  public static class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Both values are stored at once, so every built instance has both keys, although bookmarkId
     * may still be null.
     */
    public Builder(int contentId, BookmarkId bookmarkId) {
      arguments.put("contentId", contentId);
      arguments.put("bookmarkId", bookmarkId);
    }

    /**
     * Copies the original's entries into this Builder's own map, so edits made here leave the
     * original unchanged.
     */
    public Builder(DetailNotebookFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public DetailNotebookFragmentArgs build() {
      DetailNotebookFragmentArgs result = new DetailNotebookFragmentArgs(arguments);
      return result;
    }

    public Builder setContentId(int contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    public Builder setBookmarkId(BookmarkId bookmarkId) {
      this.arguments.put("bookmarkId", bookmarkId);
      return this;
    }

    public int getContentId() {
      return (int) arguments.get("contentId");
    }

    public BookmarkId getBookmarkId() {
      return (BookmarkId) arguments.get("bookmarkId");
    }
  }

  //endregion

}
