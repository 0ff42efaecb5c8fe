package com.lorbelix.notebook.data.datasource.notebook

import android.content.Context

/**
 * Notebook data kept on the device. The graphs build it beside the remote store; no call of the
 * built screens reads from it yet (related pro notebooks always come from the web API).
 */
class LocalNotebookDataStore(private val context: Context)
