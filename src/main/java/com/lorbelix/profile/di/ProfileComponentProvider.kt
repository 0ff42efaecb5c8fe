/*
 * Contract for handing out a BadgeStatusListComponent built for a given user and badge/status
 * category.
 */
package com.lorbelix.profile.di

import com.lorbelix.common.domain.entity.UserId
import com.lorbelix.profile.badge.BadgeStatusTab

interface ProfileComponentProvider {
  fun getBadgeStatusListComponent(userId: UserId, category: BadgeStatusTab): BadgeStatusListComponent
}
