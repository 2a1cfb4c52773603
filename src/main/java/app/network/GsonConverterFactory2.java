/*
 * Builds Retrofit converters around one Gson instance: for each declared body type it looks up a
 * Gson TypeAdapter and wraps it in a request converter or in GsonResponseConverter, which also
 * inspects reply status codes. Instances come only from the two static creators, and a null Gson
 * is rejected.
 */
package app.network;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory2 extends Converter.Factory{
  private final Gson gson;

  private GsonConverterFactory2(Gson gson) {
    this.gson = gson;
  }

  public static GsonConverterFactory2 createDefault() {
    return createWithGson(new Gson());
  }
  /**
   * Rejecting null here makes a missing Gson fail at setup rather than at the first adapter
   * lookup.
   */
  public static GsonConverterFactory2 createWithGson(Gson gson) {
    if (gson == null){
      throw new NullPointerException("gson == null");
    }
    return new GsonConverterFactory2(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // The adapter is resolved once, when the converter is created, and reused for every body that
    // converter handles.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseConverter<>(gson, adapter);
  }
}
