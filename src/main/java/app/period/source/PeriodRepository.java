package app.period.source;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;
import sources.PeriodSource;

/**
 * Holds the two sources. The constructor keeps only the source references.
 */
public class PeriodRepository {

    public final Deferred<InternalAuthProvider> primarySource;
    public final Deferred<PeriodSource> secondarySource;


    public PeriodRepository(FirebaseApp errorListener,
                     Deferred<InternalAuthProvider> primarySourceRef,
                     Deferred<PeriodSource> secondarySourceRef) {
        this.primarySource = primarySourceRef;
        this.secondarySource = secondarySourceRef;
    }

}
