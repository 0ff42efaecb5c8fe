/*
 * Custom Dagger scope, retained at runtime, for fragment-level component bindings.
 */
package com.lorbelix.base.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
