/*
 * Holds a country's key, its name and its list of grades.
 */
package com.lorbelix.common.domain.entity

class Country(
    val key: String,
    val name: String,
    val grades: List<Grade>
)
