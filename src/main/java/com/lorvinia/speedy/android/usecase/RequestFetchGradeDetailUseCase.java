package com.lorvinia.speedy.android.usecase;

/**
 * UseCase for Fetch grade.
 *
 */
public interface RequestFetchGradeDetailUseCase {
}
