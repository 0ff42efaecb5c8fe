package com.lorbelix.legacy.di

/**
 * Providerを作成するアプリ全体のdagger管理クラス
 */
interface LegacyComponentProvider {
    /**
     * [ActivityComponent]を監理するProviderインスタンス
     *
     * @return [ActivityComponent]
     */
    fun newActivityComponent(): ActivityComponent

    /**
     * サービスコンポーネントのProviderへの依存
     */
    fun newServiceComponent(): ServiceComponent
}
