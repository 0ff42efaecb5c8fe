/*
 * Qualifier that tells an injected subject Int apart from other Int bindings.
 */
package com.lorbelix.qa.ui.list

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SubjectId
