package com.lorbelix.menu.domain.violation

import com.lorbelix.common.domain.entity.CommonResponse
import io.reactivex.Single

/**
 * Reports of content that breaks the rules, kept by the server.
 */
interface ViolationRepository {
    fun postViolationReport(params: RequestViolationReport.Params): Single<CommonResponse>
}
