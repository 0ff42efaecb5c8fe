/*
 * Answers the school-years request without the network. On a new thread it pauses 500 ms, loads
 * SchoolYears from MockInjecter, then posts the listener call back through a Handler. The Handler
 * is created on the calling thread, so that thread must have a Looper, and both outcomes reach the
 * listener on it. params is ignored.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;
import android.os.Handler;

import com.lorvinia.speedy.android.model.SchoolYears;

public class RequestFetchScoolYearsUseCaseMock implements RequestFetchSchoolYearsUseCase {

    @Override
    public void fetchSchoolYears(final Context context, RequestFetchSchoolYearsUseCaseParams params, final RequestFetchSchoolYearsUseCaseListener listener) {
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the sleep or from MockInjecter, including an
                    // interruption, falls to the catch below.
                    Thread.sleep(500);
                    final SchoolYears schoolYears = createDummySchoolYears(context);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // listener is not null-checked here, so it must be supplied.
                            listener.fetchSchoolYearsUseCaseSuccess(schoolYears);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure, the listener is called through the handler and receives a null
                    // error.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.fetchSchoolYearsUseCaseFail(null);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    public SchoolYears createDummySchoolYears(Context context)
            throws Exception {
        SchoolYears schoolYears = MockInjecter.injectSchoolYears(context);
        return schoolYears;
    }
}
