/*
 * Turns Retrofit's two callbacks into one success path and one failure path that carries a code
 * and a message. Callers then implement only onSuccess and the three-argument onFailure.
 */
package net.fenrelix.luckycalendar.api.model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The callback of the app's API calls: onSuccess gets the data of an answer with code 0. Any other
 * code gives onFailure with that code and the server's msg; an HTTP error gives its status and
 * message, and a failed request (no answer) gives code -1 and the exception's message.
 */
public interface IDataBack<T> extends Callback<JsonObjectHolder<T>> {

    void onSuccess(T result);

    void onFailure(Throwable e, int code, String errorMsg);

    @Override
    default void onResponse(Call<JsonObjectHolder<T>> call, Response<JsonObjectHolder<T>> response) {
        JsonObjectHolder<T> body = response.body();
        // Retrofit leaves the body null on a non-2xx status, so the HTTP status and reason phrase
        // go on as the code and message.
        if (body == null) {
            onFailure(new HttpException(response), response.code(), response.message());
        } else if (body.code != 0) {
            // String.valueOf turns a null msg into the text "null", so errorMsg is never null.
            onFailure(new IllegalStateException(body.msg), body.code, String.valueOf(body.msg));
        } else {
            onSuccess(body.getData());
        }
    }

    @Override
    default void onFailure(Call<JsonObjectHolder<T>> call, Throwable t) {
        onFailure(t, -1, String.valueOf(t.getMessage()));
    }
}
