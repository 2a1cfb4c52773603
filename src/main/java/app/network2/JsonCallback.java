package app.network2;

import androidx.annotation.NonNull;

import application.MainApplication;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reads the raw body as JSON of the given type. The parsed object and the
 * raw JSON go to onSuccess; a failed request, an empty body or JSON that does not parse go to
 * onError. The status inside the envelope is left to the caller.
 */
public class JsonCallback<T> implements Callback<ResponseBody> {
    private final Class<T> type;
    private final ResultCallback<T> callback;

    public JsonCallback(Class<T> type, ResultCallback<T> callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            callback.onError(response.message());
            return;
        }
        String json;
        T data;
        try {
            json = body.string();
            data = MainApplication.getInstance().getGson().fromJson(json, type);
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        if (data == null) {
            callback.onError("Empty response body");
            return;
        }
        callback.onSuccess(data, json);
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        callback.onError(t.getMessage());
    }
}
