/*
 * Serves MyPageRepository from the remote my-page store. Messages are mapped by MyPageMapper, and
 * the badge answer is reduced to the ids of new messages.
 */
package com.lorbelix.profile.data

import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore
import com.lorbelix.profile.data.mapper.MyPageMapper
import com.lorbelix.profile.domain.MyPageRepository
import com.lorbelix.profile.domain.entity.Badges
import com.lorbelix.profile.domain.entity.personal.Message
import io.reactivex.Single
import javax.inject.Inject

class MyPageDataRepository @Inject constructor(
    private val remoteDataStore: RemoteMyPageDataStore,
    private val localDataStore: LocalMyPageDataStore
) : MyPageRepository {

    override fun getMessages(offset: Int, per: Int): Single<List<Message>> {
        // offset and per go to the store unchanged.
        return remoteDataStore.getMessages(offset, per).map { MyPageMapper.transform(it) }
    }

    /**
     * A missing message section counts as nothing new.
     */
    override fun getBadge(): Single<Badges> {
        return remoteDataStore.getBadge().map {
            // For example, a message section with newIds [3, 8] yields Badges.Message([3, 8]).
            Badges(Badges.Message(it.message?.newIds ?: emptyList()))
        }
    }
}
