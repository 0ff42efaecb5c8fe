/*
 * Derives a ProfileType from a Profile's type, splitting School profiles by whether the school
 * account is a content partner.
 */
@file:JvmName("ProfileTypeKt")

package com.lorbelix.profile.entity

import com.lorbelix.profile.domain.entity.profile.Profile

val Profile.profileType: ProfileType
    get() = when (type) {
        Profile.Type.General -> ProfileType.Default
        Profile.Type.School -> {
            // A null schoolAccount or contentPartner counts as 0 and gives TutoringSchool; for
            // example, contentPartner 2 gives ContentsPartner.
            if ((schoolAccount?.contentPartner ?: 0) > 0) {
                ProfileType.ContentsPartner
            } else {
                ProfileType.TutoringSchool
            }
        }
    }
