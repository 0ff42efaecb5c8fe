/*
 * Declares no bindings; anything added here becomes visible to NotebookFilterComponent and its
 * children.
 */
package com.lorbelix.profile.container.notebook

import dagger.Module

@Module
abstract class NotebookFilterModule {
}
