/*
 * Dagger subcomponent that injects two upload services. It reuses ActivityScope and lists no
 * modules, so its bindings come from its parent or from @Inject constructors.
 */
package com.lorbelix.legacy.di

import com.lorbelix.base.di.scope.ActivityScope
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService
import com.lorbelix.legacy.util.PagesUploadIntentService
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [])
interface ServiceComponent {
    fun inject(service: ContentCommentImageUploadService)

    fun inject(service: PagesUploadIntentService)
}
