/*
 * Presents a Gson JsonReader as the Google API client's token-by-token JsonParser. Each r() call
 * peeks Gson's next token, consumes it and records it as currentToken and currentText. Entry into
 * an array or object is deferred: the start token is reported first, and beginArray or beginObject
 * runs only on the following r() call. That deferral lets skipChildren jump over a whole container
 * with one skipValue. contextStack holds one slot per open container.
 */
package app.json;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;

public class JsonTokenParser extends JsonParser {
    public final JsonFactory factory;
    public final com.google.gson.stream.JsonReader reader;
    /**
     * Holds one entry per container entered by r(). An object's entry holds its most recent field
     * name, and an array's entry stays null.
     */
    public List<String> contextStack;

    public String currentText;
    public JsonToken currentToken;

    public JsonTokenParser(JsonFactory factory, com.google.gson.stream.JsonReader reader) {
        contextStack = new ArrayList<>();

        this.factory = factory;
        this.reader = reader;
        // Strict mode: input that is not standard JSON makes the reader throw instead of being
        // accepted.
        this.reader.setLenient(false);
    }

    @Override
    public JsonParser skipChildren() throws IOException {
        if (currentToken != null) {
            // Ordinals 0 and 2 are START_ARRAY and START_OBJECT; any other current token is left
            // as it is.
            switch (currentToken.ordinal()) {
                case 0:
                    // The start token's beginArray has not run yet, so skipValue consumes the
                    // whole array. contextStack is left alone because nothing was pushed for this
                    // container.
                    reader.skipValue();
                    currentText = "]";
                    currentToken = JsonToken.END_ARRAY;
                    break;

                case 2:
                    reader.skipValue();
                    currentText = "}";
                    currentToken = JsonToken.END_OBJECT;
                    break;
            }
        }
        return this;
    }

    /**
     * Guards numeric reads: fails unless the current token is an integer or a float number.
     */
    public final void verifyNumeric() throws IOException {
        if ((currentToken != JsonToken.VALUE_NUMBER_INT) &&
                (currentToken != JsonToken.VALUE_NUMBER_FLOAT)) {
            throw new IOException("Token is not a number");
        }
    }



    @Override
    public void close() throws IOException {
        reader.close();
    }

    @Override
    public JsonToken r() throws IOException {
        if (currentToken != null) {
            // Completes the deferred entry into the container reported by the previous call,
            // pushing a null slot for it.
            switch (currentToken.ordinal()) {
                case 0:
                    reader.beginArray();
                    contextStack.add(null);
                    break;

                case 2:
                    reader.beginObject();
                    contextStack.add(null);
                    break;
            }
        }

        com.google.gson.stream.JsonToken token;
        try {
            // keeps the EOFException handler below legal for the compiler
            if (false) {
                throw (EOFException) null;
            }
            token = reader.peek();
        } catch (EOFException ex) {
            token = com.google.gson.stream.JsonToken.END_DOCUMENT;
        }

        // Cases follow Gson's token order: 0 begin array, 1 end array, 2 begin object, 3 end
        // object, 4 name, 5 string, 6 number, 7 boolean, 8 null. End of document falls to default.
        switch (token.ordinal()) {
            case 0:
                currentText = "[";
                currentToken = JsonToken.START_ARRAY;
                break;

            case 2:
                currentText = "{";
                currentToken = JsonToken.START_OBJECT;
                break;

            case 1:
                currentText = "]";
                currentToken = JsonToken.END_ARRAY;
                // Pops before consuming, so the stack depth matches the containers still open.
                contextStack.remove(contextStack.size() - 1);
                reader.endArray();
                break;

            case 3:
                currentText = "}";
                currentToken = JsonToken.END_OBJECT;
                contextStack.remove(contextStack.size() - 1);
                reader.endObject();
                break;

            // End of document, whether reached by peek or by the EOFException caught above, sets
            // currentToken to null, which callers see as the end of input.
            default:
                currentText = null;
                currentToken = null;
                break;

            case 4:
                currentText = reader.nextName();
                currentToken = JsonToken.FIELD_NAME;
                // Overwrites the enclosing object's slot, so the slot always shows the current
                // key.
                contextStack.set(contextStack.size() - 1, currentText);
                break;

            case 5:
                currentText = reader.nextString();
                currentToken = JsonToken.VALUE_STRING;
                break;

            case 7:
                if (reader.nextBoolean()) {
                    currentText = "true";
                    currentToken = JsonToken.VALUE_TRUE;
                } else {
                    currentText = "false";
                    currentToken = JsonToken.VALUE_FALSE;
                }
                break;

            case 8:
                currentText = "null";
                currentToken = JsonToken.VALUE_NULL;
                reader.nextNull();
                break;

            case 6:
                // Numbers are read as text and classed by the decimal point alone: "42" becomes
                // VALUE_NUMBER_INT and "4.2" becomes VALUE_NUMBER_FLOAT.
                String numberText = reader.nextString();
                currentText = numberText;
                currentToken = numberText.indexOf('.') == -1 ? JsonToken.VALUE_NUMBER_INT : JsonToken.VALUE_NUMBER_FLOAT;
                break;
        }

        return currentToken;
    }
}
