/*
 * Uses GetMyQA with a null group, passing only the repository through.
 */
package com.lorbelix.profile.domain.usecase.qa

import com.lorbelix.profile.domain.ProfileRepository

import javax.inject.Inject

class GetPersonalAllQA @Inject constructor(
    repository: ProfileRepository
) : GetMyQA(repository) {
    override fun getGroup(): String? = null
}
