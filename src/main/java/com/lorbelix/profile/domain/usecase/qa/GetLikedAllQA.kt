/*
 * Uses GetMyQA with its group set to "like", passing only the repository through.
 */
package com.lorbelix.profile.domain.usecase.qa

import com.lorbelix.profile.domain.ProfileRepository

import javax.inject.Inject

class GetLikedAllQA @Inject constructor(
    repository: ProfileRepository
) : GetMyQA(repository) {
    override fun getGroup() = "like"
}
