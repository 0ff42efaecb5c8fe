/*
 * Holds one process-wide Retrofit RestAdapter and creates a new APIService implementation from it
 * on each getAPIService call. The first getInstance call builds the adapter with the endpoint read
 * from ApiParam for that Context, and later Context arguments are ignored.
 */
package com.lorvinia.speedy.android.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvinia.speedy.android.ApiParam;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit.RestAdapter;
import retrofit.android.MainThreadExecutor;
import retrofit.converter.GsonConverter;

public class ApiClient {
    private RestAdapter mRestAdapter;
    public static final int LOAD_PER = 20;
    private static ApiClient sApiClient;

    public static ApiClient getInstance(Context context) {
        synchronized (ApiClient.class) {
            if (sApiClient == null) {
                sApiClient = new ApiClient(context);
            }
            return sApiClient;
        }
    }

    public static APIService  getAPIService(Context context) {
        ApiClient apiClient = getInstance(context);
        return apiClient.create(APIService.class);
    }


    private ApiClient(Context context) {
        Gson gson  = new GsonBuilder().create();
        // Network requests run on a cached pool that reuses idle threads. MainThreadExecutor
        // delivers every Callback on the Android main thread, so callbacks may update views
        // directly.
        Executor executor = Executors.newCachedThreadPool();
        mRestAdapter = new RestAdapter.Builder()
                .setLogLevel(getLogLevel())
                .setEndpoint(getBasePoint(context))
                .setConverter(new GsonConverter(gson))
                .setExecutors(executor, new MainThreadExecutor())
                .build();
    }

    public String getBasePoint(Context context) {
        return ApiParam.getInstance(context).serviceURL;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return RestAdapter.LogLevel.NONE;
    }

    public <T> T create(Class<T> service) {
        return mRestAdapter.create(service);
    }

}
