/*
 * Lets a host hand out the SearchComponent without exposing how it was built.
 */
package com.lorbelix.search.di

interface SearchComponentProvider {
    fun getSearchComponent(): SearchComponent
}
