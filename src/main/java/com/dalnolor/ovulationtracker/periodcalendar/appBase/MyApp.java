package com.dalnolor.ovulationtracker.periodcalendar.appBase;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import com.dalnolor.ovulationtracker.periodcalendar.AppOpenManager;

import adinit.InitializationCallback;
import adinit.InitializationResult;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.core.DatabaseConfig;

/**
 * Application subclass that sets up the database persistence flag, ads and app-open handling once
 * per process start.
 */
public class MyApp extends Application {

    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on persistence; this has to happen before any other use of the database instance.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The check on repo and the flag change happen under the database lock, so nothing can start
        // using the instance between them. Throws once the instance has been used.
        synchronized (database) {
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            DatabaseConfig config = database.config;
            // Once config.frozen is set the config is frozen, so persistence has to be switched on
            // here, before anything opens the database.
            synchronized (config) {
                if (config.frozen) {
                    throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.persistenceEnabled = true;
            }
        }
        // instance is assigned only here, so getInstance returns null until onCreate has run.
        MyApp.instance = this;
        MobileAds.initialize(this, new InitializationCallback() {
            @Override
            public void onInitialized(InitializationResult initializationStatus) {
            }
        });
        new AppOpenManager(this);
    }

    public static synchronized MyApp getInstance() {
        return instance;
    }
}
