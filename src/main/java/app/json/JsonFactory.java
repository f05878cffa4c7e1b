/*
 * Plugs Gson's streaming reader and writer into the Google API client's JSON abstraction. A
 * generator wraps the output stream in a writer with the given charset, and that writer in a Gson
 * JsonWriter inside JsonTokenGenerator. Both parser entry points build a Reader and pass it to
 * createParserFromReader, which returns a JsonTokenParser.
 */
package app.json;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.JsonParser;

public class JsonFactory extends com.google.api.client.json.JsonFactory {

    @Override
    public JsonGenerator createJsonGenerator(OutputStream outputStream, Charset charset) {
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);
        return new JsonTokenGenerator(this, new com.google.gson.stream.JsonWriter(writer));
    }

    @Override
    public JsonParser createJsonParser(InputStream inputStream, Charset charset) {
        // A null charset falls back to UTF-8, the same as the single-argument overload.
        Reader reader = charset == null ? new InputStreamReader(inputStream, StandardCharsets.UTF_8) : new InputStreamReader(inputStream, charset);
        return createParserFromReader(reader);
    }

    @Override
    public JsonParser createJsonParser(InputStream inputStream) {
        Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        return createParserFromReader(reader);
    }

    /**
     * Both stream entry points end here, so every parser wraps its reader in a Gson JsonReader the same way.
     */
    public JsonParser createParserFromReader(Reader reader) {
        return new JsonTokenParser(this, new com.google.gson.stream.JsonReader(reader));
    }
}
