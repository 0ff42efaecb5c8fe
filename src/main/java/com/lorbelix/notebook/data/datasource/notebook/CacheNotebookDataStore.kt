package com.lorbelix.notebook.data.datasource.notebook

/**
 * Notebook data kept in memory for one graph. The graphs build it beside the remote store; no call
 * of the built screens reads from it yet (related pro notebooks always come from the web API).
 */
class CacheNotebookDataStore
