/*
 * Retrofit request converter: convert writes one value through the given TypeAdapter, using a
 * JsonWriter created by the supplied Gson so that Gson's writer settings apply. It writes into an
 * in-memory buffer and returns those bytes as an application/json body.
 */
package app.network;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 通过 TypeAdapter 将对象写成 UTF-8 编码的 JSON 请求体。
 */

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

	private static final MediaType JSON_MEDIA_TYPE
		= MediaType.parse("application/json; charset=UTF-8");
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private final Gson gson;
	private final TypeAdapter<T> adapter;

	/**
	 * The constructor is package-private, so only code in this package builds the converter; the
	 * Gson is kept solely to create JsonWriters.
	 */
	GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override public RequestBody convert(T value) throws IOException {
		okio.Buffer buffer = new okio.Buffer();
		Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
		// buffer before this step could give an incomplete body.
		jsonWriter.close();
		// readByteString drains the buffer into an immutable ByteString, so the returned body can
		// be written more than once.
		return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
	}
}
