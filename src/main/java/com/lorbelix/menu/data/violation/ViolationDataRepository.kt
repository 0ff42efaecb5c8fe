package com.lorbelix.menu.data.violation

import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.menu.data.violation.datasource.RemoteViolationDataStore
import com.lorbelix.menu.domain.violation.RequestViolationReport
import com.lorbelix.menu.domain.violation.ViolationRepository
import io.reactivex.Single
import javax.inject.Inject

class ViolationDataRepository @Inject constructor(
    private val remoteDataStore: RemoteViolationDataStore
) : ViolationRepository {

    override fun postViolationReport(params: RequestViolationReport.Params): Single<CommonResponse> {
        return when (params.group) {
            RequestViolationReport.Group.QA -> remoteDataStore.postQaViolationReport(
                params.description, params.reportableId, params.reportType, params.violationType
            )
            RequestViolationReport.Group.Notebook -> remoteDataStore.postContentViolationReport(
                params.description, params.reportableId, params.reportType, params.violationType
            )
        }
    }
}
