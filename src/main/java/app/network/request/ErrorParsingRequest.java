/*
 * Base for typed API requests on a BaseRequest client: it turns the body into JSON content, keeps
 * the raw body, and builds an ApiResponseException from a failed response. For an unsuccessful
 * JSON response it reads the error field, either as a plain string or as an ApiError object, and
 * appends the text to the status message. Other responses contribute their whole body as text.
 * Both parameter setters go through withParameter, so the result is typed as this request.
 */
package app.network.request;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import http.HttpUrlBuilder;
import http.MediaType;
import http.Response;

import json.JsonContentParser;
import json.JsonParserFactory;
import json.TokenStreamParser;
import com.google.api.client.json.JsonToken;

import app.json.JsonTokenParser;

import data.DataMap;
import data.TextConstants;

import client.AbstractClient;
import client.AbstractRequest;

import content.JsonContent;

import errors.ApiError;
import errors.ApiResponseException;

public abstract class ErrorParsingRequest<T> extends AbstractRequest<T> {
    /**
     * Raw body as passed in, kept alongside the JsonContent built from it.
     */
    public final Object body;

    public ErrorParsingRequest(BaseRequest baseRequest, String httpMethod, String method,
                                  Object body, Class<T> responseClass) {
        super(baseRequest, httpMethod, method, createBodyHolder(baseRequest, body), responseClass);
        this.body = body;
    }

    /**
     * A null body gives null content, so the request sends no body. When the client's parser has
     * wrapper keys, which happens when parseError was true, the body is nested under data.
     */
    private static JsonContent createBodyHolder(BaseRequest baseRequest, Object body) {
        JsonContent content = null;
        if (body != null) {
            content = new JsonContent(
                    ((JsonContentParser) baseRequest.contentParser).factory,
                    body
            );
            content.wrapperKey = !((JsonContentParser) baseRequest.contentParser).wrapperKeys.isEmpty()
                    ? "data" : null;
        }
        return content;
    }

    @Override
    public AbstractClient getClient() {
        return getJsonClient();
    }

    public BaseRequest getJsonClient() {
        return (BaseRequest) client;
    }

    @Override
    public AbstractRequest set(String paramName, Object paramValue) {
        // Delegates to withParameter, as put does, so callers get this request type back.
        return withParameter(paramName, paramValue);
    }

    @Override
    public DataMap put(String paramName, Object paramValue) {
        return withParameter(paramName, paramValue);
    }

    @Override
    public IOException createResponseException(Response response) {
        JsonParserFactory factory = ((JsonContentParser) getJsonClient().contentParser).factory;
        // Starts from the status code, message and headers; the message and content are filled in
        // at the end.
        HttpUrlBuilder.Builder exceptionBuilder = new HttpUrlBuilder.Builder(response.statusCode,
                response.statusMessage, response.request.responseHeaders);
        Objects.requireNonNull(factory);
        String errorDetails = null;
        ApiError errorData = null;
        try {
            // The JSON path runs only for an unsuccessful response with a JSON content type and a
            // body; in every other case the whole body is read as a string.
            if (!response.isSuccessful()
                    && (response.contentType != null && new MediaType("application/json; charset=UTF-8")
                            .matches(new MediaType(response.contentType)))
                    && response.getContent() != null) {
                TokenStreamParser jsonParser = null;
                try {
                    jsonParser = factory.createParser(response.getContent());
                    JsonToken token = ((JsonTokenParser) jsonParser).currentToken;
                    // If the parser has no current token it advances once; an empty stream gives
                    // null and leaves errorDetails null.
                    if ((token == null ? jsonParser.nextToken() : token) != null) {
                        // The "error" field holds either a message or an error object
                        jsonParser.skipToKey(Collections.singleton("error"));
                        // A string token is used as is, and an object is parsed into ApiError and
                        // printed; any other token leaves both values null.
                        if (((JsonTokenParser) jsonParser).currentToken == JsonToken.VALUE_STRING) {
                            errorDetails = ((JsonTokenParser) jsonParser).currentText;
                        } else if (((JsonTokenParser) jsonParser).currentToken == JsonToken.START_OBJECT) {
                            errorData = jsonParser.parseAndClose(ApiError.class);
                            errorDetails = errorData.toPrettyString();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is printed and swallowed, so the exception is still built
                    // from the status line alone.
                    e.printStackTrace();
                } finally {
                    // The reader is closed only when parseAndClose did not run; if no parser was
                    // created, the response is ignored instead.
                    if (jsonParser != null) {
                        if (errorData == null) {
                            ((JsonTokenParser) jsonParser).reader.close();
                        }
                    } else {
                        response.ignore();
                    }
                }
            } else {
                errorDetails = response.parseAsString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Example: with errorDetails "quota exceeded" the message is the status line, the
        // separator, then that text, and the same text becomes the exception content.
        StringBuilder errorMessage = HttpUrlBuilder.createMessageBuilder(response);
        if (errorDetails != null && !errorDetails.isEmpty()) {
            errorMessage.append(TextConstants.SEPARATOR);
            errorMessage.append(errorDetails);
            exceptionBuilder.content = errorDetails;
        }
        exceptionBuilder.message = errorMessage.toString();
        return new ApiResponseException(exceptionBuilder, errorData);
    }

    public ErrorParsingRequest<T> withParameter(String name, Object value) {
        return (ErrorParsingRequest<T>) super.set(name, value);
    }
}
