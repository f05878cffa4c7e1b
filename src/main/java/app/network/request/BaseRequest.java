/*
 * Base client whose content parser is always a JSON parser built from the given factory, with the
 * parseError flag deciding whether data and error wrapper keys are used.
 */
package app.network.request;

import java.util.Arrays;
import java.util.Collections;

import http.RequestInitializer;
import http.Transport;

import json.JsonContentParser;
import json.JsonParserFactory;

import data.ContentParser;

import client.AbstractClient;

public abstract class BaseRequest extends AbstractClient {
    public BaseRequest(Builder builder) {
        super(builder);
    }

    @Override
    public ContentParser getContentParser() {
        // The builder below always passes a JsonContentParser to the parent, and this cast relies
        // on that.
        return (JsonContentParser) contentParser;
    }

    public static abstract class Builder extends AbstractClient.Builder {
        public Builder(Transport transport, JsonParserFactory jsonFactory,
                                 String method, String subDomain, RequestInitializer requestInitializer, boolean parseError) {
            super(transport, method, subDomain, new JsonContentParser(createParser(jsonFactory, parseError)), requestInitializer);
        }

        private static JsonContentParser.Builder createParser(JsonParserFactory jsonFactory, boolean parseError) {
            JsonContentParser.Builder builder = new JsonContentParser.Builder(jsonFactory);
            // With parseError true the wrapper keys are data and error, and ErrorParsingRequest
            // then nests request bodies under data; otherwise the key set is empty and nothing is
            // wrapped.
            builder.wrapperKeys = parseError
                    ? Arrays.asList(new String[]{"data", "error"})
                    : Collections.emptySet();
            return builder;
        }
    }
}
