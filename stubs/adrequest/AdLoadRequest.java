// Stand-in for the Google Mobile Ads AdRequest and its Builder (not served here): an empty request
// that the banner stand-in accepts without loading anything.
package adrequest;

public class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
