/*
 * Lists four profile kinds; the profileType mapping in ProfileTypeKt never returns SchoolWebView.
 */
package com.lorbelix.profile.entity

enum class ProfileType {
    Default,
    TutoringSchool,
    ContentsPartner,
    SchoolWebView
}
