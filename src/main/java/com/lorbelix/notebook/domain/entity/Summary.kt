/*
 * Holds the summary data for a notebook as the `Summary` data class, plus its nested value types
 * and a `Builder` that assembles one. Callers fill the `Builder` with setters in any order and
 * then call `build()`, which applies defaults to any unset values. The getters on `Summary` turn
 * the nullable `_public` and `count` parts into display values with fixed fallbacks.
 * `EventTrackData` is parcelled by hand, so its write and read order must stay in step.
 */
package com.lorbelix.notebook.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorbelix.common.domain.entity.Action
import com.lorbelix.common.domain.entity.Count
import com.lorbelix.common.domain.entity.NotebookType
import kotlinx.parcelize.Parcelize

/**
 * Because `isLike` is a `var` in the primary constructor, `toggleLike()` changes this instance's
 * `equals` and `hashCode`. Copies made earlier with `copy()` keep their old value.
 */
data class Summary(
    val title: String?,
    val description: String?,
    val _public: Public?,
    val count: Count?,
    val isAuthor: Boolean,
    val authorName: String?,
    val authorThumbnail: String?,
    var isLike: Boolean,
    val isGroupAccess: Boolean,
    val isPublic: Boolean,
    val isPremium: Boolean,
    val authorId: Int,
    val groupUsers: List<User>?,
    val editPermission: Boolean,
    val price: Int,
    val purchasable: Boolean,
    val notebookType: NotebookType,
    val publishedAt: String?,
    val eventTrackData: EventTrackData,
    val subjectIsPrimary: Boolean,
    val actions: List<Action>,
    val contentPartner: Int,
    val url: String,
    val isCommentable: Boolean,
) {
    class Public(
        val countryKey: String,
        val gradeName: String,
        val gradeNumber: Int,
        val subjectName: String,
        val subjectNumber: Int,
    ) {
        /**
         * Fills the grade and subject fields with the same `""` and -1 fallbacks that the
         * `Summary` getters return when `_public` is null.
         */
        constructor() : this("", "", -1, "", -1)
    }

    /**
     * A plain class, not a data class, so two `User` objects with equal fields are still not
     * `equals`.
     */
    class User(
        val id: Int,
        val name: String,
        val thumbUrl: String,
    )

    /**
     * A workbook sold with this notebook.
     */
    @Parcelize
    data class WorkBook(
        val id: Int,
        val name: String,
        val price: Int,
    ) : Parcelable

    /**
     * イベントトラッキングに必要な値
     */
    data class EventTrackData(
        val contentId: Int,
        val countryKey: String,
        val gradeNumber: Int,
        val subjectNumber: Int,
    ): Parcelable {
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * The field order here (int, string, int, int) must match the read order in
         * `Creator.createFromParcel`. Reordering either side would fill the wrong fields from the
         * parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(contentId)
            dest.writeString(countryKey)
            dest.writeInt(gradeNumber)
            dest.writeInt(subjectNumber)
        }

        class Creator : Parcelable.Creator<EventTrackData> {
            /**
             * The `!!` on `readString()` relies on `writeToParcel` always writing a string. That
             * holds because `countryKey` is a non-null `String`.
             */
            override fun createFromParcel(parcel: Parcel): EventTrackData = EventTrackData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())

            /**
             * Returns an array of nulls of the requested size, which Android fills when it
             * unparcels arrays.
             */
            override fun newArray(size: Int): Array<EventTrackData?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventTrackData> = Creator()
        }
    }

    /**
     * Each of these getters returns `""` for strings or -1 for numbers when `_public` is null. For
     * example, with `_public = null`, `getGradeNumber()` gives -1.
     */
    fun getGradeName(): String = _public?.gradeName ?: ""
    fun getGradeNumber(): Int = _public?.gradeNumber ?: -1
    fun getSubjectName(): String = _public?.subjectName ?: ""
    fun getSubjectNumber(): Int = _public?.subjectNumber ?: -1
    fun getCountryKey(): String = _public?.countryKey ?: ""
    /**
     * Converts each count to text and returns `""` when `count` or the value is absent. A like
     * count of 12 gives "12".
     */
    fun getLike(): String = count?.like?.toString() ?: ""
    fun getPv(): String   = count?.pv?.toString() ?: ""
    fun getComment(): String = count?.comment?.toString() ?: ""
    fun getBookmark(): String = count?.bookmark?.toString() ?: ""

    fun toggleLike() {
        isLike = !isLike
    }

    /**
     * Each setter returns the same `Builder`, so calls can be chained. A setter that is never
     * called leaves the default shown on its field.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var _public: Public? = null
        private var count: Count? = null
        private var isAuthor: Boolean = false
        private var authorName: String? = null
        private var authorThumbnail: String? = null
        private var isLike: Boolean = false
        private var isGroupAccess: Boolean = false
        private var isPublic: Boolean = false
        private var isPremium: Boolean = false
        private var authorId: Int = 0
        private var groupUsers: List<User>? = null
        private var editPermission: Boolean = false
        private var price: Int = 0
        private var purchasable: Boolean = false
        private var notebookType: NotebookType = NotebookType.Content
        private var publishedAt: String? = null
        /**
         * These four stay null until set. `build()` then maps them to -1 or `""` inside
         * `EventTrackData`.
         */
        private var contentId: Int? = null
        private var countryKey: String? = null
        private var gradeNumber: Int? = null
        private var subjectNumber: Int? = null
        private var subjectIsPrimary: Boolean = false
        private var actions: List<Action> = emptyList()
        private var contentPartner: Int = 0
        private var url: String? = null
        /**
         * Defaults to true, so a summary allows comments unless `setCommentable(false)` is called.
         */
        private var isCommentable: Boolean = true

        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        /**
         * This overload stores the `Public` object. The `Boolean` overload below sets `isPublic`
         * instead, and Kotlin picks between them by the argument type.
         */
        fun setPublic(_public: Public) = apply { this._public = _public }
        fun setAuthor(author: Boolean) = apply { this.isAuthor = author }
        fun setAuthorName(authorName: String) = apply { this.authorName = authorName }
        fun setAuthorThumbnail(authorThumbnail: String) = apply { this.authorThumbnail = authorThumbnail }
        fun setGroupAccess(groupAccess: Boolean) = apply { this.isGroupAccess = groupAccess }
        fun setPublic(aPublic: Boolean) = apply { this.isPublic = aPublic }
        fun setPremium(premium: Boolean) = apply { this.isPremium = premium }
        fun setLike(like: Boolean) = apply { this.isLike = like }
        fun setAuthorId(authorId: Int) = apply { this.authorId = authorId }
        fun setCount(count: Count?) = apply { this.count = count }
        fun setGroupUsers(groupUsers: List<User>) = apply { this.groupUsers = groupUsers }
        fun setEditPermission(editPermission: Boolean) = apply { this.editPermission = editPermission }
        fun setPrice(price: Int) = apply { this.price = price }
        fun setIsPurchasable(purchasable: Boolean) = apply { this.purchasable = purchasable }
        fun setPublishedAt(publishedAt: String?) = apply { this.publishedAt = publishedAt }
        fun setNotebookType(notebookType: NotebookType) = apply { this.notebookType = notebookType }
        /**
         * Sets only the tracking copies of these values. It neither reads nor changes `_public`,
         * and `contentId` has its own setter.
         */
        fun setEventTrackData(countryKey: String, gradeNumber: Int, subjectNumber: Int) = apply {
            this.countryKey = countryKey
            this.gradeNumber = gradeNumber
            this.subjectNumber = subjectNumber
        }
        fun setSubjectIsPrimary(subjectIsPrimary: Boolean) = apply { this.subjectIsPrimary = subjectIsPrimary }
        fun setContentId(contentId: Int) = apply { this.contentId = contentId }
        fun setActions(actions: List<Action>) = apply { this.actions = actions }
        fun setContentPartner(contentPartner: Int) = apply { this.contentPartner = contentPartner }
        fun setLink(url: String) = apply { this.url = url }
        fun setCommentable(isCommentable: Boolean) = apply { this.isCommentable = isCommentable }

        /**
         * `build()` can be called more than once, and each call makes a new `Summary` from the
         * current fields. For example, `Builder().setContentId(5).build()` gives
         * `EventTrackData(5, "", -1, -1)` and `url = ""`.
         */
        fun build(): Summary = Summary(
            title = title,
            description = description,
            _public = _public,
            count = count,
            isAuthor = isAuthor,
            authorName = authorName,
            authorThumbnail = authorThumbnail,
            isLike = isLike,
            isGroupAccess = isGroupAccess,
            isPublic = isPublic,
            isPremium = isPremium,
            authorId = authorId,
            groupUsers = groupUsers,
            editPermission = editPermission,
            price = price,
            purchasable = purchasable,
            notebookType = notebookType,
            publishedAt = publishedAt,
            eventTrackData = EventTrackData(
                contentId = contentId ?: -1,
                countryKey = countryKey ?: "",
                gradeNumber = gradeNumber ?: -1,
                subjectNumber = subjectNumber ?: -1,
            ),
            subjectIsPrimary = subjectIsPrimary,
            actions = actions,
            contentPartner = contentPartner,
            url = url ?: "",
            isCommentable = isCommentable,
        )
    }
}
