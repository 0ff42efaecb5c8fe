package com.lorbelix.base.account

import com.lorbelix.profile.domain.usecase.GetMyProfile

/**
 * The signed-in user's account, read through GetMyProfile; the core component holds one instance.
 */
class AccountDataStore(private val getMyProfile: GetMyProfile)
