/*
 * Builds a GET URL from a base URL and a query map, sends it over HTTPS and returns the status
 * code with the body as text. Callers add headers by filling the public headers map before calling
 * execute. appendQuery runs on every execute, so changes to either map between calls take effect.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.di.HttpResponse;

public class HttpGetRequest {

    public final String baseUrl;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.baseUrl = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    /**
     * Joins entries as key=value with '&', in the map's iteration order; null values become empty,
     * so {a=1, b=null} gives "a=1&b=". An empty map returns url unchanged. A url that already
     * holds '?' is extended with '&' unless it already ends with one, so "p?x=1" becomes
     * "p?x=1&a=1&b=".
     */
    public final String appendQuery(String url, Map<String, String> queryParams) {
        String query = "";

        for (Iterator<Map.Entry<String, String>> it = queryParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            String value = entry.getValue() != null ? entry.getValue() : "";
            String param = entry.getKey() + "=" + value;

            if (!it.hasNext()) {
                query += param;
            } else {
                query += param + "&";
            }
        }

        if (query.isEmpty()) {
            return url;
        } else {
            String suffix = query;

            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    suffix = "&" + query;
                }

                return url + suffix;

            } else {
                return url + "?" + query;
            }
        }
    }

    public HttpResponse execute() throws IOException {
        String response = null;
        String url = appendQuery(baseUrl, queryParams);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "GET Request URL: " + url, null);
        }

        // The cast means only HTTPS connections work; any other kind throws ClassCastException
        // before the try block, when nothing needs closing yet.
        HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(url).openConnection();
        int code;
        InputStream is = null;

        try {
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");

            for (Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> header = it.next();
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            }

            urlConnection.connect();
            // For error status codes, HttpURLConnection.getInputStream throws IOException, so
            // those responses leave as an exception instead of an HttpResponse.
            code = urlConnection.getResponseCode();

            is = urlConnection.getInputStream();
            if (is != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

                // Reads the body as UTF-8 text in 8192-char chunks until the end of the stream.
                char[] buffer = new char[8192];
                int charsRead;
                StringBuilder sb = new StringBuilder();
                while ((charsRead = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, charsRead);
                }

                response = sb.toString();
            }

        } finally {
            // The stream is closed and the connection disconnected on every path, read failures
            // included.
            if (is != null)
                is.close();
            urlConnection.disconnect();
        }

        return new HttpResponse(code, response);
    }
}
