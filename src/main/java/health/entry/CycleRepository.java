package health.entry;

import java.util.List;

import query.EntryQuery;

import app.period.db.PeriodState;

/**
 * Query access to period entries: a count, a single entry, or a list.
 */
public abstract interface CycleRepository {
	
	  public abstract int countEntries(EntryQuery args);
	  
	  public abstract PeriodState findEntry(EntryQuery args);
	  
	  public abstract List<PeriodState> listEntries(EntryQuery args);

	}
