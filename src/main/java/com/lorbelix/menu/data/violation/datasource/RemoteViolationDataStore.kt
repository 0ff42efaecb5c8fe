package com.lorbelix.menu.data.violation.datasource

import com.lorbelix.common.domain.entity.CommonResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The report forms of the web API: Q&A posts and notebooks have their own, as in the older form.
 */
class RemoteViolationDataStore(retrofit: Retrofit) {
    private val api: WebAPI = retrofit.create(WebAPI::class.java)

    fun postQaViolationReport(description: String, reportableId: Int, reportableType: String, violationType: String): Single<CommonResponse> {
        return api.postQaViolationReport(description, reportableId, reportableType, violationType)
    }

    fun postContentViolationReport(description: String, reportableId: Int, reportableType: String, violationType: String): Single<CommonResponse> {
        return api.postViolationReport(description, reportableId, reportableType, violationType)
    }

    interface WebAPI {
        @FormUrlEncoded
        @POST("qa_violation_reports.json")
        fun postQaViolationReport(
            @Field("qa_violation_report[description]") description: String,
            @Field("qa_violation_report[reportable_id]") reportableId: Int,
            @Field("qa_violation_report[reportable_type]") reportableType: String,
            @Field("qa_violation_report[violation_type]") violationType: String
        ): Single<CommonResponse>

        @FormUrlEncoded
        @POST("violation_reports.json")
        fun postViolationReport(
            @Field("violation_report[description]") description: String,
            @Field("violation_report[reportable_id]") reportableId: Int,
            @Field("violation_report[reportable_type]") reportableType: String,
            @Field("violation_report[violation_type]") violationType: String
        ): Single<CommonResponse>
    }
}
