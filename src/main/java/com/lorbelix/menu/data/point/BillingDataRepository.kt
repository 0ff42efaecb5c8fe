/*
 * Sends billing calls from the domain layer to RemoteBillingDataStore, picking the notebook or
 * workbook purchase endpoint from the content type and passing receipts through unchanged.
 */
package com.lorbelix.menu.data.point

import com.lorbelix.common.domain.entity.CommonResponse
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore
import com.lorbelix.menu.domain.point.BillingRepository
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

class BillingDataRepository @Inject constructor(
    private val remoteDataStore: RemoteBillingDataStore
) : BillingRepository {

    override fun purchaseContent(contentId: Int, type: RequestPurchaseContent.Type): Single<CommonResponse> {
        // The when is an expression over the enum with no else, so adding a Type constant fails to
        // compile until a branch is added here.
        return when (type) {
            RequestPurchaseContent.Type.Notebook -> remoteDataStore.purchaseNotebook(contentId)
            RequestPurchaseContent.Type.Workbook -> remoteDataStore.purchaseWorkbook(contentId)
        }
    }

    override fun submitReceipt(purchaseData: String, dataSignature: String): Single<Response<ResponseBody>> =
        remoteDataStore.submitReceipt(purchaseData, dataSignature)
}
