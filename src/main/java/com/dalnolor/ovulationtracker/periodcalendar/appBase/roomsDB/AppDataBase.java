package com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB;

import android.content.Context;

import i1.a0_2;
import i1.x_2;

import health.entry.CycleRepository;
import app.period.db.PeriodDao;
import versions.VersionDao;

public abstract class AppDataBase extends a0_2 {

    public abstract VersionDao versionDao();
    public abstract CycleRepository periodDao();
    public abstract PeriodDao auxiliaryDao();

    public static AppDataBase instance;

    /**
     * Creates one shared instance on the first call and keeps only the application context, so it
     * never holds on to an activity.
     */
    public static AppDataBase getDatabase(final Context context) {

        // Later calls return the first instance and ignore the context passed in.
        if (instance == null) {
            a0_2.a_2 builder = x_2.a(context.getApplicationContext(),
                    AppDataBase.class, "myperiod.db");
            // Lets the database be queried from the main thread.
            builder.h = true;
            instance = (AppDataBase) builder.b();
        }
        return instance;
    }
}
