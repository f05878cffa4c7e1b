// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import org.json.JSONObject;

public class AdapterFactory {
    public AdapterWrapper create(String a0, JSONObject a1) throws AdapterCreationException { return null; }
}
