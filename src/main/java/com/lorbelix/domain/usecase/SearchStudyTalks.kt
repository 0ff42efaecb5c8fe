/*
 * Turns a search query plus paging values into a reactive stream of study talks. The two executors
 * go straight to the UseCase base class. buildUseCaseObservable copies query, offset and per from
 * Params into the repository call.
 */
package com.lorbelix.domain.usecase

import com.lorbelix.common.domain.UseCase
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.domain.StudyTalkRepository
import com.lorbelix.domain.entity.StudyTalk
import io.reactivex.Observable
import javax.inject.Inject

class SearchStudyTalks @Inject constructor(private val repository: StudyTalkRepository,
                                           threadExecutor: ThreadExecutor,
                                           postExecutor: PostExecutionThread)
    : UseCase<List<StudyTalk>, SearchStudyTalks.Params>(threadExecutor, postExecutor) {
    /**
     * params must not be null: the `!!` throws NullPointerException before the repository is
     * called if the use case runs without Params.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<List<StudyTalk>> {
        return repository.searchStudyTalks(params!!.query, params.offset, params.per).toObservable()
    }

    /**
     * The constructor order is per, offset, query, while the repository call takes query, offset,
     * per, so use named arguments when building Params to avoid swapping the two Ints.
     */
    class Params(per: Int,
                 offset: Int,
                 query: String) {
        val per: Int
        val offset: Int
        val query: String

        init {
            this.per = per
            this.offset = offset
            this.query = query
        }
    }
}
