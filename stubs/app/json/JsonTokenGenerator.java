// Stand-in for google-http-client-gson's generator.
package app.json;

import n8.c_2;

public class JsonTokenGenerator extends c_2 {
    public JsonTokenGenerator(JsonFactory a0, gb.c_2 a1) {}
}
