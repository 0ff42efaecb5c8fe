package com.lorbelix.shared.domain

import com.lorbelix.shared.data.datastore.AppDataStore

/**
 * App-wide data for the use cases.
 */
class AppRepository(private val dataStore: AppDataStore)
