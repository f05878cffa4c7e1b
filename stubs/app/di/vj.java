// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the load callback wrapper.
package app.di;

import d5.a_2;

public class vj {
    public vj(a_2.a_3 callback, String adUnitId) {
    }
}
