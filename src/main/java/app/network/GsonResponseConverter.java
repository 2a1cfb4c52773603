/*
 * Turns a Retrofit response body into the target type. The body is read into a string, probed for
 * a status code, and a global event is posted for two codes. The same string is then parsed with
 * the type adapter, and the body is closed in a finally around that parse.
 */
package app.network;


import app.eventbus.RxEventManager;
import app.model.GenericResponse;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter {
  private final Gson gson;
  private final TypeAdapter<T> typeAdapter;

  GsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter){
    this.gson = gson;
    this.typeAdapter = typeAdapter;
  }
  /**
   * The status code of the body, or 0 when it has no status.
   */
  private int statusCode(String json) {
    // Parses the whole body a second time as GenericResponse just to read the status code. Empty
    // input or a missing status gives 0.
    GenericResponse probe = gson.fromJson(json, GenericResponse.class);
    return probe != null && probe.getStatus() != null ? probe.getStatus().getCode() : 0;
  }

  public T parseBody(ResponseBody responseBody) throws IOException {
    String response = responseBody.string();
    int errorCode = 0;
    try {
      errorCode = statusCode(response);
    }catch (JsonSyntaxException e){
      try{
        // On a parse failure, text before the first '{' is dropped and the code is probed again,
        // so 'abc{...}' becomes '{...}'. The trimmed string is also what the adapter reads below,
        // and a second failure leaves the code at 0.
        if(response.contains("{")){
          response = response.substring(response.indexOf("{"));
          errorCode = statusCode(response);
        }
      }catch (JsonSyntaxException e1){
        e1.printStackTrace();
      }
    }
    //特定状态码时发送全局事件
    if(errorCode == 1004){
      RxEventManager.getInstance().post(10245,"");
    }else if(errorCode == 4003){
      RxEventManager.getInstance().post(10346,"");
    }
    JsonReader jsonReader = gson.newJsonReader(new StringReader(response));
    try {
      T result = typeAdapter.read(jsonReader);
      // Anything left after the first JSON value is an error rather than being silently ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      responseBody.close();
    }
  }

  @Override
  public Object convert(Object value) throws IOException {
    // Retrofit hands response converters a ResponseBody, so the cast holds for converters made by
    // GsonConverterFactory2.
    return parseBody((ResponseBody)value);
  }
}
