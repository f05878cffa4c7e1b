// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
}
