package com.dalnolor.ovulationtracker.periodcalendar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

/**
 * Routes only ON_START to AppOpenManager.onStart; every other event is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // ON_ANY dispatches are dropped because AppOpenManager has no ON_ANY handler.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched through this logger
                Integer calledMask = (Integer) ((Map) logger.mCalledMethods).get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 marks onStart; without a logger, every ON_START reaches onStart.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.mCalledMethods).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
