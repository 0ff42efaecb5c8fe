/*
 * Marker interface for the public search presenter; declares no methods.
 */
package com.lorvinia.speedy.android.presenter;

public interface PublicSearchViewPresenter {
}
