/*
 * Declares the account and profile data operations: sign-up, sign-in, sign-out, device
 * registration, profile reads and updates, account deletion, and lookups of schools, departments,
 * prefectures, follows and followers. Most calls return an RxJava Single, which emits one parsed
 * JSON result or an error. signOut returns a Completable, which signals only completion or an
 * error. deleteAccount is a suspend function and must be called from a coroutine.
 */
package com.lorbelix.profile.data.datastore.account

import com.lorbelix.common.data.datasource.json.account.DepartmentsJson
import com.lorbelix.common.data.datasource.json.account.FollowersJson
import com.lorbelix.common.data.datasource.json.account.FollowsJson
import com.lorbelix.common.data.datasource.json.account.SchoolsJson
import com.lorbelix.common.data.datasource.json.account.SignInJson
import com.lorbelix.common.data.datasource.json.account.SignUpJson
import com.lorbelix.common.data.datasource.json.account.UpdateProfileResultJson
import com.lorbelix.common.data.datasource.json.device.DeviceEnableJson
import com.lorbelix.common.data.datasource.json.legacy.MyProfileResponseDataJson
import com.lorbelix.common.data.datasource.json.profile.ProfileJson
import com.lorbelix.profile.data.json.PrefecturesJson
import io.reactivex.Completable
import io.reactivex.Single

interface AccountDataStore {

    fun signUp(persistentId: String): Single<SignUpJson>
    /**
     * Overloads are chosen by argument count. One argument selects the persistentId form and four
     * select the email form.
     */
    fun signUp(email: String, password: String, confirmationPassword: String, oldDeviceKey: String): Single<SignUpJson>

    fun signIn(uiid: String, oldDeviceKey: String, email: String, password: String, oldUserId: String): Single<SignInJson>

    fun getMyProfile(): Single<MyProfileResponseDataJson>

    fun signOut(deviceKey: String): Completable

    fun registerDevice(regId: String, oldKey: String): Single<DeviceEnableJson>

    /**
     * The map overload and the typed overload share a return type, so callers get the same result
     * either way.
     */
    fun updateProfile(params: Map<String, String>): Single<UpdateProfileResultJson>

    fun updateProfile(
        profileName: String,
        profileIntroduction: String,
        countryKey: String,
        gradeNumber: Int,
        schoolYearId: Int?,
        profileThumbnailPath: String,
        genderId: Int?,
        prefectureId: Int?,
        schoolId: Int?,
        departmentId: Int?,
        preferredSchoolIds: List<Int>,
        oldSchoolId: Int?,
        prefecturePublicFlg: Boolean?,
        sexPublicFlg: Boolean?
    ): Single<UpdateProfileResultJson>

    fun updateInitialProfile(
        countryKey: String,
        gradeNumber: Int,
        prefectureId: Int?,
        schoolId: Int?,
        preferredSchoolIds: List<Int>,
        oldSchoolId: Int?
    ): Single<UpdateProfileResultJson>

    /**
     * This returns nothing, so a failure can reach the caller only as a thrown exception.
     */
    suspend fun deleteAccount(isContentsDestruction: Boolean)

    /**
     * Default values declared in an interface carry over to every implementation, which cannot
     * redeclare them. A call giving only gradeNumber, query and prefectureId asks with offset 0
     * and per 20.
     */
    fun getSchools(
        gradeNumber: Int,
        query: String,
        prefectureId: Int?,
        offset: Int = 0,
        per: Int = 20
    ): Single<SchoolsJson>

    fun getDepartments(schoolId: Int): Single<DepartmentsJson>

    fun getProfile(userId: Int): Single<ProfileJson>

    fun getFollows(userId: Int, offset: Int): Single<FollowsJson>

    fun getFollowers(userId: Int, offset: Int): Single<FollowersJson>

    /**
     * isCache defaults to true for any implementation.
     */
    fun getPrefectures(countryKey: String, isCache: Boolean = true): Single<PrefecturesJson>

}
