/*
 * Runtime-retained Dagger scope annotation, applied here to SchoolListComponent.
 */
package com.lorbelix.meets.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeetsScope
