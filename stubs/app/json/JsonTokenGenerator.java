// Stand-in for google-http-client-gson's generator.
package app.json;

import com.google.gson.stream.JsonWriter;
import n8.c_2;

public class JsonTokenGenerator extends c_2 {
    public JsonTokenGenerator(JsonFactory a0, JsonWriter a1) {}
}
