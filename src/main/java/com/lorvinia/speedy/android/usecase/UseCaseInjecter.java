/*
 * Static factories for RequestFetchSchoolYearsUseCase: one returns the real implementation, the
 * other a mock for unavailable school years.
 */
package com.lorvinia.speedy.android.usecase;

public class UseCaseInjecter {

    public static RequestFetchSchoolYearsUseCase injectRequestFetchSchoolYearsUseCase() {
        RequestFetchSchoolYearsUseCase useCase = new RequestFetchSchoolYearsUseCaseImpl();
        return useCase;
    }

    public static RequestFetchSchoolYearsUseCase injectRequestFetchUnAvailableSchoolYearsUseCase() {
        RequestFetchSchoolYearsUseCase useCase = new RequestFetchUnavailableScoolYearsUseCaseMock();
        return useCase;
    }
}
