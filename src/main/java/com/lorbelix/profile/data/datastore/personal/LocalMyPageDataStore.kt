package com.lorbelix.profile.data.datastore.personal

import android.content.Context

/**
 * The user's own page settings kept on the device.
 */
class LocalMyPageDataStore(private val context: Context)
