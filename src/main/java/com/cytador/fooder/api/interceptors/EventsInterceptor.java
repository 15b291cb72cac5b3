/*
 * An OkHttp interceptor that lets each request proceed and then checks the start of the response
 * body. If a successful response contains an authentication-failure text, it posts the
 * UnauthorizedEvent singleton on the default EventBus. The response is always returned unchanged.
 */
package com.cytador.fooder.api.interceptors;

import com.cytador.fooder.api.events.UnauthorizedEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Posts an {@link UnauthorizedEvent} when a successful response reports a failed authentication.
 */
public class EventsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // peekBody copies at most 2048 bytes without consuming the real body, so later readers
        // still get the full response. A marker that appears past that limit is not seen.
        String body = response.peekBody(2048).string();
        try {
            if (response.isSuccessful() && body.contains("Authentication failed")) {
                EventBus.getDefault().post(UnauthorizedEvent.instance());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getCause());
        }

        return response;
    }
}
