/*
 * Parses a result string into two ids and sends one activation request with them. The outcome goes
 * to the optional listener. Input that does not yield two ids sends nothing and triggers no
 * callback.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.model.CaizProfileWrapper;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestActivateToCaizUseCaseImpl implements RequestActivateToCaizUseCase {

    @Override
    public void activateToCaiz(final Context context, final String resultContent,
                               final RequestActivateToCaizUseCaseListener requestActivateToCaizUseCaseListener) {
        // replace removes every "caiz:", not just a leading one. The plus sign is escaped because
        // split takes a regex. For example, "caiz:abc+xyz" becomes "abc+xyz" and then ["abc",
        // "xyz"].
        String str = resultContent.replace("caiz:", "");
        String[] strS = str.split("\\+");

        // Fewer than two parts means no request and no callback. split drops trailing empty parts,
        // so "abc+" gives one part and is ignored here. Parts after the second are unused.
        if (strS.length >= 2) {
            ApiParam apiParam = ApiParam.getInstance(context);
            ApiClient apiClient = ApiClient.getInstance(context);
            APIService service = apiClient.create(APIService.class);

            final String cId = strS[0];
            final String saltId = strS[1];

            // Sends only the fixed request parameters; the ids go to the call as separate
            // arguments.
            Map<String, Object> params = BaseRequestComposer.with(context).setFixedRequestParameter().params();

            service.activateClearForSchool(
                    apiParam.apiVer,
                    params,
                    cId,
                    saltId,
                    new Callback<CaizProfileWrapper>() {
                        @Override
                        public void success(CaizProfileWrapper data, Response response) {
                            // A null listener is allowed and the result is then dropped.
                            if (requestActivateToCaizUseCaseListener != null) {
                                requestActivateToCaizUseCaseListener.activateToCaizSuccess(data, response);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (requestActivateToCaizUseCaseListener != null) {
                                requestActivateToCaizUseCaseListener.activateToCaizFail(error);
                            }
                        }
                    });
        }
    }
}
