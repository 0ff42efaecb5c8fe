/*
 * Exposes a MainComponent to callers that only know this interface.
 */
package com.lorbelix.main.ui.di

interface MainComponentProvider {
    val mainComponent: MainComponent
}
