package health.entry;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.period.db.PeriodState;

/**
 * Query access to period entries: any statement run, a single entry, or a list.
 */
public abstract interface CycleRepository {
	
	  public abstract int execute(SupportSQLiteQuery query);
	  
	  public abstract PeriodState findEntry(SupportSQLiteQuery query);
	  
	  public abstract List<PeriodState> listEntries(SupportSQLiteQuery query);

	}
