package com.lorbelix.base.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * StoreConfig backed by Firebase Remote Config.
 */
class FirebaseStore @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : StoreConfig
