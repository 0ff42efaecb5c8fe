/*
 * Holds no bindings; it is listed as NotebookSearchDialogComponent's module.
 */
package com.lorbelix.profile.container.notebook.search

import dagger.Module

@Module
abstract class NotebookSearchDialogModule {
}
