// Stand-in for an internal of the Google HTTP/API client (google-http-client, google-api-client).
package com.google.api.client.json;

public enum JsonToken {
    START_ARRAY, END_ARRAY, START_OBJECT, END_OBJECT, FIELD_NAME, VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, VALUE_TRUE, VALUE_FALSE, VALUE_NULL, NOT_AVAILABLE;
}
