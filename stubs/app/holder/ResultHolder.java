// Stand-in for an internal of Firebase components: a holder of the latest settings.
package app.holder;

import java.util.concurrent.atomic.AtomicReference;

import app.settings.AppSettings;

public class ResultHolder {
    public final AtomicReference<AppSettings> value = new AtomicReference<>();
}
