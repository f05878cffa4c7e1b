// Stand-in for the Firebase Realtime Database registration bookkeeper (not served here).
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {

    public static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> registrations = new HashMap<>();
}
