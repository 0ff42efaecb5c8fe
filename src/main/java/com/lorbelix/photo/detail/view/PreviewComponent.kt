package com.lorbelix.photo.detail.view

import android.net.Uri
import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.photo.entity.Album
import dagger.BindsInstance
import dagger.Component

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [RepositoryModule::class])
interface PreviewComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each bound value becomes injectable here; Int and List<Uri> carry no qualifier, so only
         * one binding of each type may exist in this graph.
         */
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance defaultDisplayUri: Uri,
            @BindsInstance limit: Int,
            @BindsInstance album: Album,
            @BindsInstance selectedItems: List<Uri>): PreviewComponent
    }

    fun inject(fragment: PreviewFragment)

    fun inject(activity: PreviewPagerActivity)
}
