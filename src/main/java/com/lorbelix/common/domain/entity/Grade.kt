/*
 * Pairs a grade's number with its name; both are required.
 */
package com.lorbelix.common.domain.entity

class Grade(
    val number: Int,
    val name: String
)
