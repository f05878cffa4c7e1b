// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package config;

import java.io.File;

public interface CacheDirProvider {
    File getVolleyCacheDir();
}
