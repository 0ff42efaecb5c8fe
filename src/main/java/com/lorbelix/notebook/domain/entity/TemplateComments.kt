/*
 * Holds id-tagged comment texts; the list stays empty until assigned.
 */
package com.lorbelix.notebook.domain.entity

class TemplateComments {
    var comments: List<TemplateComment> = emptyList()

    class TemplateComment(val id:Int, val comment:String)
}
