/*
 * Implemented by whatever owns the shared NotebookComponent, so screens can reach it.
 */
package com.lorbelix.di

interface NotebookComponentProvider {
    val notebookComponent: NotebookComponent
}
