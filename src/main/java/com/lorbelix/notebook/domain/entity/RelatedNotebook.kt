package com.lorbelix.notebook.domain.entity

/**
 * A notebook listed under a notebook's summary as related to it: its id and title.
 */
data class RelatedNotebook(val contentId: Int, val title: String)
