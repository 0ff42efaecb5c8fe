/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.lorvinia.speedy.android.usecase;

public interface RequestFetchUnitsUseCase {

}
