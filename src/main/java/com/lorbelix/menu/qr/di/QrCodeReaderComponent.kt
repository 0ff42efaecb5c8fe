/*
 * Dagger component for the QR screens. A Factory builds it from a CoreComponent, it takes its
 * bindings from QrCodeReaderModule, and it injects the reader and code activities.
 */
package com.lorbelix.menu.qr.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.menu.qr.QrCodeActivity
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity

import dagger.Component

@ModuleScope
@Component(
    modules = [QrCodeReaderModule::class],
    dependencies = [CoreComponent::class]
)
interface QrCodeReaderComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): QrCodeReaderComponent
    }

    fun inject(activity: QrCodeReaderActivity)
    fun inject(qrCodeActivity: QrCodeActivity)
}
