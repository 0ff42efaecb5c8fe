/*
 * Lets code get the InitializeComponent from whichever object implements this interface.
 */
package com.lorbelix.initialize.di

interface InitializeComponentProvider {
    val initializeComponent: InitializeComponent
}
