package app.period.source;

import data.PeriodData;
import errors.DismissClickListener;
import providers.Source;
import sources.PeriodSource;

/**
 * Holds the two sources. The constructor keeps only the source references.
 */
public class PeriodRepository {

    public final Source<PeriodData> primarySource;
    public final Source<PeriodSource> secondarySource;


    public PeriodRepository(DismissClickListener errorListener,
                     Source<PeriodData> primarySourceRef,
                     Source<PeriodSource> secondarySourceRef) {
        this.primarySource = primarySourceRef;
        this.secondarySource = secondarySourceRef;
    }

}
