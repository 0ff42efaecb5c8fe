/*
 * Scope annotation; bindings marked with it are shared within one component.
 */
package com.lorbelix.studytalk.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class StudyTalkScope
