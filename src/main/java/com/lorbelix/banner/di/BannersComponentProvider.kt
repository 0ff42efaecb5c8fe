/*
 * Gives access to a BannersComponent from whatever object implements it.
 */
package com.lorbelix.banner.di

interface BannersComponentProvider {
    val bannersComponent: BannersComponent
}
