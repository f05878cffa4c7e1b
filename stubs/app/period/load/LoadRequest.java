// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package app.period.load;

import views.CacheKey;

public abstract class LoadRequest {
    public abstract CacheKey getCacheKey();
}
