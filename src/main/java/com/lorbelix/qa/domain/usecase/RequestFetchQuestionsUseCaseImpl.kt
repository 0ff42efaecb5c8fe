/*
 * Loads questions from QARepository, turning a string map of list settings into typed fields
 * first.
 */
package com.lorbelix.qa.domain.usecase

import com.lorbelix.qa.domain.entity.QAQuestions
import com.lorbelix.qa.domain.repository.QARepository

import io.reactivex.Single

import javax.inject.Inject

class RequestFetchQuestionsUseCaseImpl @Inject constructor(
    private val repository: QARepository
) {
    class Params(
        val position: Int,
        val needSetting: Boolean,
        var questions: QAQuestions?,
        params: Map<String, String>
    ) {
        val query: String?
        val gradeNumber: String
        val subjectNumber: String?
        val status: String

        /**
         * grade and status are mandatory: requireNotNull throws IllegalArgumentException when
         * either key is absent, while a missing query or subject just stays null.
         */
        init {
            query = params["query"]
            gradeNumber = requireNotNull(params["grade"])
            subjectNumber = params["subject"]
            status = requireNotNull(params["status"])
        }
    }

    /**
     * Forwards the fields in the repository's order, with position passed through and the fixed
     * value 20 as the last argument.
     */
    fun fetchQuestions(questionParams: Params): Single<QAQuestions> =
        repository.getQuestions(
            questionParams.needSetting,
            questionParams.query,
            questionParams.gradeNumber,
            questionParams.subjectNumber,
            questionParams.status,
            questionParams.position,
            20
        )
}
