// Stand-in for google-http-client-gson's generator.
package app.json;

import com.google.gson.stream.JsonWriter;
import com.google.api.client.json.JsonGenerator;

/**
 * Ignores both arguments, unlike the library generator, which writes to the given writer.
 */
public class JsonTokenGenerator extends JsonGenerator {
    public JsonTokenGenerator(JsonFactory a0, JsonWriter a1) {}
}
