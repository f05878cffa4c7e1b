// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.Executor;

public class AdapterInitializer {
    public Object context;
    public Object timeoutExecutor;
    public InitListenerSet listeners;
    public TraceReporter traceReporter;
    public AdapterStatusLog statusLog;
    public AdapterFactory adapterFactory;
    public Executor backgroundExecutor;
    public Executor callbackExecutor;
    public ErrorReporter errorReporter;
    public void updateAdapterStatus(String a0, boolean a1, String a2, int a3) {}
}
