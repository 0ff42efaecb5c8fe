/*
 * Dagger scope giving one shared instance per ApplicationComponent to each binding annotated with
 * it.
 */
package com.lorvinia.speedy.android.di

import javax.inject.Scope

@Scope
@Retention
annotation class ApplicationScope
