package com.lorbelix.shared.domain.usecase

import com.lorbelix.shared.domain.AppRepository

/**
 * Gives the user's segment, from the app repository.
 */
class GetSegment(private val repository: AppRepository)
