package app.task;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Shared stateless instance; running it does nothing beyond forcing the receiver class to load.
 */
public final class BroadcastInitializer implements Runnable {
    public static final BroadcastInitializer INSTANCE = new BroadcastInitializer();

    @Override // java.lang.Runnable
    public final void run() {
        // Reading the static field makes sure the receiver class is initialized.
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
