/*
 * Lets a host hand out its TimelineTabComponent to tab screens.
 */
package com.lorbelix.timeline

import com.lorbelix.timeline.ui.base.di.TimelineTabComponent

interface TimelineTabComponentProvider {
    fun getTimelineTabComponent(): TimelineTabComponent
}
