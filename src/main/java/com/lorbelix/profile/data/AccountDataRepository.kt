/*
 * Serves AccountRepository from the remote account store. The user's own profile goes through
 * ProfileMapper, while the follow and follower lists map each UserJson to a profile User here.
 * Each call is one Single from the store, mapped once.
 */
package com.lorbelix.profile.data

import android.content.Context
import com.lorbelix.common.data.datasource.json.account.UserJson
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore
import com.lorbelix.profile.data.mapper.ProfileMapper
import com.lorbelix.profile.domain.AccountRepository
import com.lorbelix.profile.domain.entity.profile.MyProfile
import com.lorbelix.profile.domain.entity.profile.User
import io.reactivex.Single
import javax.inject.Inject

class AccountDataRepository @Inject constructor(
    private val context: Context,
    private val remoteDataStore: RemoteAccountDataStore
) : AccountRepository {

    override fun getMyProfile(): Single<MyProfile> {
        return remoteDataStore.getMyProfile().map { ProfileMapper.transform(it) }
    }

    override fun getFollows(userId: Int, offset: Int): Single<List<User>> {
        // The page size is fixed in RemoteAccountDataStore, and the list keeps the order of
        // json.users.
        return remoteDataStore.getFollows(userId, offset).map { json -> json.users.map { transform(it) } }
    }

    override fun getFollowers(userId: Int, offset: Int): Single<List<User>> {
        return remoteDataStore.getFollowers(userId, offset).map { json -> json.users.map { transform(it) } }
    }

    /**
     * Missing follow flags count as not following.
     */
    private fun transform(json: UserJson): User {
        // Name and thumb URL fall back to empty strings. For example, followingFlg true with
        // followingFrom missing gives State.check(true, false).
        return User(
            json.id,
            json.name ?: "",
            json.thumbUrl ?: "",
            User.State.check(json.followingFlg ?: false, json.followingFrom ?: false)
        )
    }
}
