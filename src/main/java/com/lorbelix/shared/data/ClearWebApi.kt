package com.lorbelix.shared.data

import android.app.Application
import io.ktor.client.HttpClient

/**
 * The web API reached with the Ktor client.
 */
class ClearWebApi(
    private val application: Application,
    private val httpClient: HttpClient
)
