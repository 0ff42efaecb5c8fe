package com.lorbelix.shared.data.datastore

import com.lorbelix.shared.data.ClearWebApi

/**
 * App-wide data read from the web API.
 */
class AppDataStore(private val api: ClearWebApi)
