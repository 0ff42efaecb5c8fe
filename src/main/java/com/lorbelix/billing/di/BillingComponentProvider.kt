/*
 * Implemented by whatever can hand screens the billing subcomponent.
 */
package com.lorbelix.billing.di

interface BillingComponentProvider {
    fun getBillingComponent(): BillingComponent
}
