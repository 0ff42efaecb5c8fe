package com.lorbelix.billing.di

import dagger.Module

/**
 * The billing screens need no bindings of their own: their view model factory and presenter are
 * built from the parent graph.
 */
@Module
abstract class BillingComponentModule
