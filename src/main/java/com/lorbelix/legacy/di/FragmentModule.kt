/*
 * An empty Dagger module that FragmentComponent lists but that adds no bindings.
 */
package com.lorbelix.legacy.di

import dagger.Module

@Module
class FragmentModule
