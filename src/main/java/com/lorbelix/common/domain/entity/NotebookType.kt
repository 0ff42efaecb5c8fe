package com.lorbelix.common.domain.entity

/**
 * The kind of a notebook, which decides how it is shown and sold.
 */
enum class NotebookType {
    Content,
    Article,
    PremiumNotebook,
    ProNotebook,
    Workbook
}
