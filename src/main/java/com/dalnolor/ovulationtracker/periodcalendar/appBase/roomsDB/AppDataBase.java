/*
 * Declares the Room database with three DAO accessors and hands out one shared instance. The
 * instance is built on the first call to getDatabase, from the application context and the file
 * myperiod.db.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import health.entry.CycleRepository;
import app.period.db.PeriodDao;
import versions.VersionDao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract VersionDao versionDao();
    public abstract CycleRepository periodDao();
    public abstract PeriodDao auxiliaryDao();

    public static AppDataBase instance;

    /**
     * Builds the database only on the first call. Later calls return the same instance and ignore
     * the context passed in.
     */
    public static AppDataBase getDatabase(final Context context) {

        if (instance == null) {
            RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    AppDataBase.class, "myperiod.db");
            // Lets the database be queried from the main thread.
            builder.allowMainThreadQueries();
            // Stored in the static field, so every later caller gets this same database object.
            instance = builder.build();
        }
        return instance;
    }
}
