// Stand-in for the Google Play services main-thread executor (play-services-tasks, not served
// here).
package z6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {

    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
