package com.lorbelix.common.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable: TextBooks writes it with writeParcelable.
 */
@Parcelize
class SchoolYear(
    val id: Int,
    val number: Int,
    val name: String
) : Parcelable
