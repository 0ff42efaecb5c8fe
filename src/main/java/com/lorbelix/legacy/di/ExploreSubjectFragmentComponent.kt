/*
 * Unscoped Dagger subcomponent for one subject tab. Its Factory binds the tab content type,
 * default notebook params, textbook list and subject id as instances, so ExploreSubjectFragment
 * gets them together with the bindings of its parent.
 */
package com.lorbelix.legacy.di

import com.lorbelix.common.data.datasource.json.explore.TextbookJson
import com.lorbelix.common.domain.entity.SubjectId
import com.lorbelix.legacy.domain.notebook.usecase.GetExploreNotebooks
import com.lorbelix.main.ui.explore.TabData
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment
import dagger.BindsInstance
import dagger.Subcomponent

/** 特定科目をタブとして表示し、教科書ごとにノートブックサムネイルを表示するためのDI管理 */
@Subcomponent
interface ExploreSubjectFragmentComponent {

    /** [ExploreSubjectFragment]内部にCompoonentを注入する。 */
    fun inject(fragment: ExploreSubjectFragment)

    /** [ExploreSubjectFragmentComponent]を生成するためのインターフェース */
    @Subcomponent.Factory
    interface Factory {
        // Each argument is bound by its type alone, so none of these four types may also be bound
        // elsewhere in the graph this subcomponent sees.
        fun create(
                @BindsInstance tabType: TabData.ContentType,
                @BindsInstance prams: GetExploreNotebooks.DefaultParams,
                @BindsInstance textbooks: List<TextbookJson>,
                @BindsInstance subjectNumber: SubjectId
        ): ExploreSubjectFragmentComponent
    }
}
