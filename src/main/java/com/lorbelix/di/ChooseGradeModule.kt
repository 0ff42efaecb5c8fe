/*
 * Dagger module for ChooseGradeComponent that declares no bindings.
 */
package com.lorbelix.di

import dagger.Module

@Module
abstract class ChooseGradeModule
