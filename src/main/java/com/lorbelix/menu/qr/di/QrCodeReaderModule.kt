/*
 * Holds no bindings of its own and pulls in the relationship repository binding from
 * RepositoryModule.
 */
package com.lorbelix.menu.qr.di

import dagger.Module

@Module(includes = [RepositoryModule::class])
abstract class QrCodeReaderModule {
}
