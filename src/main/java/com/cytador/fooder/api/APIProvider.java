/*
 * Builds and caches one Retrofit instance for the app's HTTP API. The first call decides
 * everything: its isProd flag picks the base URL and whether request and response bodies are
 * logged. The result is stored in a static field and returned on all later calls, whatever flag
 * they pass.
 */
package com.cytador.fooder.api;

import com.squareup.moshi.Moshi;
import com.cytador.fooder.api.interceptors.EventsInterceptor;
import com.cytador.fooder.api.models.Adapters;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class APIProvider {

    public static final String API_ENDPOINT_FOODER_DEV = "https://api.dev.example/api/";
    public static final String API_ENDPOINT_FOODER="https://api.prod.example/api/";
    /**
     * Null until the first getProvider call and never reassigned afterwards.
     */
    private static Retrofit retrofit;

    public static Retrofit getProvider(boolean isProd) {
        if (retrofit == null) {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY logs the headers and bodies of each call; when isProd is true the level is NONE
            // and nothing is logged.
            logging.setLevel(isProd ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);

            OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(new EventsInterceptor()).build();

            // Registers the app's own adapters so Moshi can read and write those types in request
            // and response bodies.
            Moshi moshi = new Moshi.Builder()
                    .add(Adapters.VOID_JSON_ADAPTER)
                    .add(new Adapters.OrderTypeAdapter())
                    .build();

            if (!isProd) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(API_ENDPOINT_FOODER_DEV)
                        .client(httpClient)
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build();
            } else {
                retrofit = new Retrofit.Builder()
                        .baseUrl(API_ENDPOINT_FOODER)
                        .client(httpClient)
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build();
            }
        }
        return retrofit;
    }


}
