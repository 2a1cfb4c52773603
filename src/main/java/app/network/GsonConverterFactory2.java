package app.network;

import app.runtime.RuntimeState;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds request and response converters that share one Gson instance.
 */
public class GsonConverterFactory2 extends Converter.Factory{
  private final Gson gson;

  private GsonConverterFactory2(Gson gson) {
    this.gson = gson;
  }

  /**
   * Uses a Gson with default settings.
   */
  public static GsonConverterFactory2 createDefault() {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    return createWithGson(new Gson());
  }
  public static GsonConverterFactory2 createWithGson(Gson gson) {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    // A null Gson is rejected at creation rather than at the first conversion.
    if (gson == null){
      throw new NullPointerException("gson == null");
    }
    return new GsonConverterFactory2(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    // The adapter is looked up for each declared parameter type.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    // Each response converter reuses this Gson for its status-code probe as well as the adapter.
    return new GsonResponseConverter<>(gson, adapter);
  }
}
