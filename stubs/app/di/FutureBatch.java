// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.List;

public class FutureBatch {
    public List futures;
}
