// Stand-in for the JSON factory of the Google API client (not served here); nothing is parsed.
package com.google.api.client.json.gson;

public class GsonFactory {
}
