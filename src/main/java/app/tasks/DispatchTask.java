/*
 * Packs ten different jobs into one Runnable. Each constructor stores a fixed taskKind and its
 * three arguments in firstArg, secondArg and thirdArg. run() switches on taskKind, casts the slots
 * back to that constructor's types and does the job. Which slot holds which argument differs
 * between constructors, so a case in run() must cast exactly the slots its constructor filled. The
 * jobs include replaying lifecycle callbacks, delivering a client response, updating buffered ping
 * rows in SQLite, scheduling a call with a timeout, querying an install-referrer service,
 * filtering and logging events, and sending default parameters to a service.
 */
package app.tasks;

import app.tasks.a1_2;

import android.content.ContentValues;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.j1_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.di.a60;
import app.di.ac1;
import app.di.b60;
import app.di.c11;
import app.di.c6_2;
import app.di.c72;
import app.di.f52;
import app.di.f6_2;
import app.di.fp0;
import app.di.g6_2;
import app.di.gc1;
import app.di.j6_2;
import app.di.ko1;
import app.di.nw;
import app.di.po1;
import app.di.qo1;
import app.di.qz0;
import app.di.r02;
import app.di.r1_2;
import app.di.r62;
import app.di.u50;
import app.di.wa0;
import app.di.xw;
import app.di.ye2;
import app.di.yw;

import s6.k1_2;

import w6.a7_2;
import w6.c5_2;
import w6.j4_2;
import w6.k4_2;
import w6.m3_2;
import w6.o4_2;
import w6.r6_2;
import w6.t6_2;
import w6.u4_2;
import w6.u6_2;
import w6.z4_2;
import w6.z5_2;

public final class DispatchTask implements Runnable {
    // Selects which of the constructor-specific jobs run() performs.
    public final int taskKind;
    /**
     * The type and meaning of each slot depend on taskKind; the matching constructor shows them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Kind 3 puts the ping in firstArg, while the database and query id take the other two slots.
     */
    public DispatchTask(SQLiteDatabase database, String queryId, u50 ping) {
        this.taskKind = 3;
        this.secondArg = database;
        this.thirdArg = queryId;
        this.firstArg = ping;
    }

    public DispatchTask(a1_2 fragment, LifecycleCallback callback, String key) {
        taskKind = 0;
        this.firstArg = fragment;
        this.secondArg = callback;
        this.thirdArg = key;
    }

    /**
     * Kind 1 stores the optional follow-up runnable in firstArg; run() calls it only when it is
     * non-null.
     */
    public DispatchTask(c6_2 client, g6_2 restorer, Runnable runnable) {
        this.taskKind = 1;
        this.secondArg = client;
        this.thirdArg = restorer;
        this.firstArg = runnable;
    }

    public DispatchTask(yw broker, xw message, nw receiver) {
        this.taskKind = 2;
        this.secondArg = broker;
        this.thirdArg = message;
        this.firstArg = receiver;
    }

    public DispatchTask(c11 client, gc1 request, ac1 callback) {
        this.taskKind = 4;
        this.secondArg = client;
        this.thirdArg = request;
        this.firstArg = callback;
    }

    public DispatchTask(ye2 owner, r1_2 request, r02 callback) {
        this.taskKind = 5;
        this.secondArg = owner;
        this.thirdArg = request;
        this.firstArg = callback;
    }

    public DispatchTask(j4_2 holder, s6.j0_2 referrerService, ServiceConnection connection) {
        this.taskKind = 6;
        this.firstArg = holder;
        this.secondArg = referrerService;
        this.thirdArg = connection;
    }

    public DispatchTask(z4_2 serviceImpl, w6.s_2 event, a7_2 appInfo) {
        this.taskKind = 7;
        this.firstArg = serviceImpl;
        this.secondArg = event;
        this.thirdArg = appInfo;
    }

    public DispatchTask(z4_2 serviceImpl, u6_2 attribute, a7_2 appInfo) {
        this.taskKind = 8;
        this.firstArg = serviceImpl;
        this.secondArg = attribute;
        this.thirdArg = appInfo;
    }

    /**
     * Kind 9 has no case label of its own and is handled by the default branch of run().
     */
    public DispatchTask(final z5_2 service, a7_2 appInfo, Bundle bundle) {
        this.taskKind = 9;
        this.firstArg = service;
        this.secondArg = appInfo;
        this.thirdArg = bundle;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            // Replays callbacks according to fragment.p, with each threshold passed adding one
            // more call. For example, p == 3 calls c, f and d but not g, and p == 0 calls nothing.
            case 0: {
                final a1_2 fragment = (a1_2) this.firstArg;
                final LifecycleCallback callback = (LifecycleCallback) this.secondArg;
                if (fragment.p > 0) {
                    final Bundle savedState = fragment.q;
                    // The saved bundle is read under the key given to the constructor; a null
                    // fragment.q passes null instead of failing.
                    callback.c((savedState != null) ? savedState.getBundle((String) this.thirdArg) : null);
                }
                if (fragment.p >= 2) {
                    callback.f();
                }
                if (fragment.p >= 3) {
                    callback.d();
                }
                if (fragment.p >= 4) {
                    callback.g();
                }
                if (fragment.p >= 5) {
                    Objects.requireNonNull(callback);
                }
                return;
            }
            // client.q() runs first. Then restorer.o is delivered when restorer.q is null;
            // otherwise the j6_2 held in restorer.q goes to the error listener, if one is set.
            case 1: {
                final c6_2 client = (c6_2) this.secondArg;
                client.q();
                final g6_2 restorer = (g6_2) this.thirdArg;
                final j6_2 error = (j6_2) restorer.q;
                if (error == null) {
                    client.g(restorer.o);
                } else {
                    final f6_2 errorListener;
                    // client.t is read while holding the lock on client.s, but the listener is
                    // called after the lock is released.
                    synchronized (client.s) {
                        errorListener = client.t;
                    }
                    if (errorListener != null) {
                        errorListener.a(error);
                    }
                }
                // The follow-up runnable runs only after f or h has been called.
                if (restorer.r) {
                    client.f("intermediate-response");
                } else {
                    client.h("done");
                }
                if (this.firstArg != null) {
                    ((Runnable) this.firstArg).run();
                }
                return;
            }
            case 2: {
                final yw broker = (yw) this.secondArg;
                final xw message = (xw) this.thirdArg;
                final nw receiver = (nw) this.firstArg;
                // The state check, f() and the hand-off to the executor all happen under the lock
                // on broker.a.
                synchronized (broker.a) {
                    // A message whose c() is -1 or 1 is left untouched. Any other value is changed
                    // by f() before the receiver is handed on.
                    if (message.c() == -1 || message.c() == 1) {
                        return;
                    } else {
                        message.f();
                    }
                    // The receiver is wrapped in a k5.g_2 and executed on the o field of b60.e
                    // cast to a60; the rejection text is logged after that submission.
                    final qo1 executor = b60.e;
                    final k5.g_2 moveToThreadTask = new k5.g_2(receiver);
                    ((a60) executor).o.execute(moveToThreadTask);
                    k5.x0_2.k("Could not receive loaded message in a timely manner. Rejecting.");
                }
                return;
            }
            // Sets event_state to 1 on every offline_buffered_pings row whose gws_query_id equals
            // queryId, then passes the database and ping to qz0.L.
            case 3: {
                final SQLiteDatabase db = (SQLiteDatabase) this.secondArg;
                final String gwsQueryId = (String) this.thirdArg;
                final u50 ping = (u50) this.firstArg;
                final ContentValues values = new ContentValues();
                values.put("event_state", 1);
                // The id is bound as a selection argument instead of being concatenated into the
                // SQL; a null id makes the update throw IllegalArgumentException.
                db.update("offline_buffered_pings", values, "gws_query_id = ?", new String[] { gwsQueryId });
                qz0.L(db, ping);
                return;
            }
            case 4: {
                final c11 client = (c11) this.secondArg;
                final gc1 request = (gc1) this.thirdArg;
                final ac1 callback = (ac1) this.firstArg;
                // callback.S is passed together with TimeUnit.SECONDS, so it is read as a number
                // of seconds; client.e is passed to ko1.s as well.
                final po1 callFuture = ko1.s(client.b.b(request, callback), callback.S, TimeUnit.SECONDS, client.e);
                final j2.b_2 listener = new j2.b_2(client);
                final qo1 executor = client.c;
                // The listener built from client runs on client.c once the future completes.
                callFuture.b(new k5.m_2(callFuture, listener), executor);
                return;
            }
            case 5: {
                final ye2 provider = (ye2) this.secondArg;
                final r1_2 request = (r1_2) this.thirdArg;
                final r02 observer = (r02) this.firstArg;
                // These null checks make a missing provider or holder.o fail right here with
                // NullPointerException.
                Objects.requireNonNull(provider);
                final f52 holder = (f52) provider.b;
                final j1_2 player = holder.o;
                Objects.requireNonNull(player);
                final c72 provider2 = (c72) holder.o.p;
                final r62 eventTime = provider2.m();
                final wa0 event = new wa0(eventTime, request, observer);
                // The event time stored in provider2.s and the event queued on provider2.t share
                // the key 1017; a() is called only after the event has been queued.
                provider2.s.put(1017, eventTime);
                final fp0 listeners = provider2.t;
                listeners.b(1017, event);
                listeners.a();
                return;
            }
            // Calls u().q() on installReferrer.a, then queries the referrer service with a bundle
            // that holds only package_name.
            case 6: {
                final j4_2 referrerTask = (j4_2) this.firstArg;
                final k4_2 installReferrer = referrerTask.b;
                final String packageName = referrerTask.a;
                final s6.j0_2 referrerService = (s6.j0_2) this.secondArg;
                final ServiceConnection connection = (ServiceConnection) this.thirdArg;
                installReferrer.a.u().q();
                final Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                // A null reply or any Exception from j0 is logged through w().u instead of being
                // rethrown.
                try {
                    if (referrerService.j0(bundle) == null) {
                        installReferrer.a.w().u.a("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception ex) {
                    installReferrer.a.w().u.b("Exception occurred while retrieving the Install Referrer", ex.getMessage());
                }
                installReferrer.a.u().q();
                u4_2.f();
                throw null;
            }
            case 7: {
                final z4_2 serviceImpl = (z4_2) this.firstArg;
                w6.s_2 event = (w6.s_2) this.secondArg;
                final a7_2 appInfo = (a7_2) this.thirdArg;
                Objects.requireNonNull(serviceImpl);
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // replaced by a _cmpx event carrying the same params and the same other two
                // fields.
                if ("_cmp".equals(event.o)) {
                    final w6.q_2 params = event.p;
                    // Null or empty params skip the _cis check, so getString is never called on
                    // null params.
                    if (params != null && params.o.size() != 0) {
                        final String string = event.p.o.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            serviceImpl.o.w().A.b("Event has been filtered ", event.toString());
                            event = new w6.s_2("_cmpx", event.p, event.q, event.r);
                        }
                    }
                }
                final o4_2 configStore = serviceImpl.o.o;
                r6_2.I(configStore);
                // Without a config for appInfo.o, or when no engine is found, the event falls
                // through to the single log call at the end of the case.
                if (configStore.H(appInfo.o)) {
                    serviceImpl.o.w().C.b("EES config found for", appInfo.o);
                    final o4_2 loadedStore = serviceImpl.o.o;
                    r6_2.I(loadedStore);
                    final String appId = appInfo.o;
                    s6.o0_2 engine = null;
                    // An empty or null appId skips the lookup and leaves engine null.
                    if (!TextUtils.isEmpty(appId)) {
                        engine = (s6.o0_2) loadedStore.y.b(appId);
                    }
                    if (engine == null) {
                        serviceImpl.o.w().C.b("EES not loaded for", appInfo.o);
                    } else {
                        boolean applied = false;
                        try {
                            final t6_2 utils = serviceImpl.o.u;
                            r6_2.I(utils);
                            // The name given to the engine is the c5_2.a mapping of event.o, or
                            // event.o itself when the mapping is null. A k1_2 thrown anywhere in
                            // this block leaves applied false.
                            final Map eventParams = utils.S(event.p.N(), true);
                            final String mappedName = c5_2.a(event.o);
                            final String eventName = mappedName == null ? event.o : mappedName;
                            applied = engine.b(new s6.a_2(eventName, event.r, eventParams));
                        }
                        catch (final k1_2 ex) {
                            serviceImpl.o.w().u.c("EES error. appId, eventName", appInfo.p, event.o);
                        }
                        // An event the engine did not apply is logged unchanged by the shared code
                        // at the end of the case.
                        if (!applied) {
                            serviceImpl.o.w().C.b("EES was not applied to event", event.o);
                        } else {
                            // When engine.c() is true, the logged event is rebuilt from engine.c.r
                            // instead of the incoming one.
                            if (engine.c()) {
                                serviceImpl.o.w().C.b("EES edited event", event.o);
                                final t6_2 utils = serviceImpl.o.u;
                                r6_2.I(utils);
                                event = utils.L((s6.a_2) engine.c.r);
                            }
                            // o.b() is called before every o.e() call in this case.
                            serviceImpl.o.b();
                            serviceImpl.o.e(event, appInfo);
                            // Each event listed in engine.c.p is converted with utils.L and logged
                            // with the same appInfo, after the main event.
                            if (!((List) engine.c.p).isEmpty()) {
                                for (s6.a_2 createdEvent : (List<s6.a_2>) engine.c.p) {
                                    serviceImpl.o.w().C.b("EES logging created event", createdEvent.a);
                                    final t6_2 utils = serviceImpl.o.u;
                                    r6_2.I(utils);
                                    final w6.s_2 created = utils.L(createdEvent);
                                    serviceImpl.o.b();
                                    serviceImpl.o.e(created, appInfo);
                                }
                            }
                            // Returning here keeps the shared log call below from logging the
                            // event a second time.
                            return;
                        }
                    }
                }
                serviceImpl.o.b();
                serviceImpl.o.e(event, appInfo);
                return;
            }
            // An attribute whose N() is null goes to o.m and any other attribute goes to o.r; both
            // receive the same appInfo after o.b().
            case 8:
                ((z4_2)this.firstArg).o.b();
                if (((u6_2)this.secondArg).N() == null) {
                    ((z4_2)this.firstArg).o.m((u6_2)this.secondArg, (a7_2)this.thirdArg);
                    return;
                }
                ((z4_2)this.firstArg).o.r((u6_2)this.secondArg, (a7_2)this.thirdArg);
                return;
            // Reached by kind 9; when service.s is null the failure is logged and nothing is sent.
            default: {
                final z5_2 service = (z5_2)this.firstArg;
                final m3_2 measurementService = service.s;
                if (measurementService == null) {
                    ((u4_2)service.p).w().u.a("Failed to send default event parameters to service");
                    return;
                }
                try {
                    // A null appInfo throws NullPointerException, which this catch does not
                    // handle; only a RemoteException from M1 is logged.
                    Objects.requireNonNull((a7_2)this.secondArg, "null reference");
                    // M1 receives the bundle first and appInfo second, the reverse of the
                    // constructor's order.
                    measurementService.M1((Bundle)this.thirdArg, (a7_2)this.secondArg);
                    return;
                }
                catch (RemoteException ex2) {
                    ((u4_2)((z5_2)this.firstArg).p).w().u.b("Failed to send default event parameters to service", ex2);
                }
            }
        }
    }
}
