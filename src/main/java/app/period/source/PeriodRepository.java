/*
 * Keeps deferred handles to the Firebase internal auth provider and App Check token provider; a
 * Deferred lets each provider be obtained once it becomes available, which may be after
 * construction.
 */
package app.period.source;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;

public class PeriodRepository {

    public final Deferred<InternalAuthProvider> primarySource;
    public final Deferred<InternalAppCheckTokenProvider> secondarySource;


    public PeriodRepository(FirebaseApp app,
                     Deferred<InternalAuthProvider> primarySourceRef,
                     Deferred<InternalAppCheckTokenProvider> secondarySourceRef) {
        this.primarySource = primarySourceRef;
        this.secondarySource = secondarySourceRef;
    }

}
