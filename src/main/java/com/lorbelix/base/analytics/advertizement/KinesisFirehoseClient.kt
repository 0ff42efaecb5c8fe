package com.lorbelix.base.analytics.advertizement

import android.content.Context
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.lorbelix.base.account.AccountDataStore
import javax.inject.Inject

/**
 * Records ad tracking events for the signed-in account into the Kinesis Firehose recorder.
 */
class KinesisFirehoseClient @Inject constructor(
    private val context: Context,
    private val accountDataStore: AccountDataStore,
    private val recorder: KinesisFirehoseRecorder
) {
    /**
     * The notebook an ad was shown with.
     */
    data class Content(
        val id: Int,
        val country: Country,
        val gradeNumber: Int,
        val subjectNumber: Int
    )
}
