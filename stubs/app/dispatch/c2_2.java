// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the request data.
package app.dispatch;

public class c2_2 {
}
