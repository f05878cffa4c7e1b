/*
 * Packs many small deferred actions into one Runnable: each constructor fixes a kind number and
 * two payload objects, and run switches on that kind, casts the payloads back and performs the
 * action. The actions cover ad loading and overlays, relaying player and decoder events to web
 * views or analytics listener queues, starting ad adapters from a JSON configuration, signal
 * latency reports, measurement engine setup, consent and conditional properties, and completing
 * task results or continuations. Several branches read the AdsServices.INSTANCE and
 * AdsConfig.INSTANCE singletons, so feature flag values at run time decide what they do.
 */
package app.dispatch;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbwk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import adsapi.AdLoadClient;
import adsinternal.AdsServices;
import adsutil.DebugLog;
import adsutil.GatedOperation;
import adsutil.GatedOperationTask;

import app.di.AdLog;
import app.di.AdWebView;
import app.di.AdapterConfigCallback;
import app.di.AdapterCreationException;
import app.di.AdapterFormatConfig;
import app.di.AdapterInitCallback;
import app.di.AdapterInitTask;
import app.di.AdapterInitializer;
import app.di.AdapterStartedEvent;
import app.di.AdapterStatusLog;
import app.di.AdapterTimeoutTask;
import app.di.AdapterWrapper;
import app.di.AnalyticsCollector;
import app.di.AudioEventDispatcher;
import app.di.AudioEventListener;
import app.di.Bytes;
import app.di.BytesOutput;
import app.di.ClientRegistry;
import app.di.CombinedFuture;
import app.di.CrashReporter;
import app.di.DebugFlags;
import app.di.DecoderCounters;
import app.di.DecoderCountersEvent;
import app.di.DecoderNameEvent;
import app.di.DeviceInfo;
import app.di.EngineSession;
import app.di.EventDispatcher;
import app.di.EventForwarder;
import app.di.EventTime;
import app.di.Flag;
import app.di.Flags;
import app.di.FutureUtils;
import app.di.ImageRecord;
import app.di.InitCompletionTask;
import app.di.InitFailedEvent;
import app.di.InitListenerSet;
import app.di.JavascriptTask;
import app.di.LatencyReport;
import app.di.LatencyReportTask;
import app.di.ListenableResult;
import app.di.ListenerQueue;
import app.di.ListeningExecutor;
import app.di.MessageBuilder;
import app.di.MessageChannel;
import app.di.MessageForwarder;
import app.di.MessageHandlers;
import app.di.NetworkRequest;
import app.di.PendingCallback;
import app.di.PlayerAdapter;
import app.di.PlayerEventBridge;
import app.di.PlayerHost;
import app.di.PlayerListener;
import app.di.PlayerListenerAdapter;
import app.di.ReadOnlyList;
import app.di.RegisteredClient;
import app.di.ReportCollector;
import app.di.ReportMessage;
import app.di.RequestDispatcher;
import app.di.SdkContextHolder;
import app.di.SettableResult;
import app.di.SignalCollector;
import app.di.SignalSource;
import app.di.StatusCallbackHolder;
import app.di.StatusProvider;
import app.di.StatusReporter;
import app.di.Trace;
import app.di.TraceReporter;
import app.di.VideoEventDispatcher;
import app.di.VideoEventListener;
import app.di.VideoFormat;
import app.di.VideoPlayerView;

import common.Checks;
import common.TraceFactory;

import measurement.AppMetadata;
import measurement.BatchBuilder;
import measurement.ClientConnection;
import measurement.ComponentRegistrar;
import measurement.ConditionalProperty;
import measurement.ConsentState;
import measurement.EngineSettings;
import measurement.EventDatabase;
import measurement.EventRecord;
import measurement.MeasurementComponent;
import measurement.MeasurementEngine;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MeasurementServiceBinder;
import measurement.NetworkStatusTracker;
import measurement.PackageReporter;
import measurement.RemoteConfig;
import measurement.ServiceClient;
import measurement.SessionRecorder;
import measurement.SettingKeys;
import measurement.UploadPreferences;
import measurement.UploadScheduler;
import measurement.UserPropertyValue;

import naming.ClassNames;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayLauncher;

import player.PlayerEventRelay;

import tasks.CallbackExecutors;
import tasks.ContinuationRunner;
import tasks.Deferred;
import tasks.TaskExecutionException;
import tasks.TaskResult;
import tasks.TaskTransform;

import wrapper.ObjectHandle;
import wrapper.ObjectHandles;

public final class TaskRunner implements Runnable {

/**
 * Chooses the branch taken in run; each constructor sets it, so a kind always arrives with the
 * payload types that constructor accepts.
 */
public final int kind;

/**
 * The type depends on kind. Several constructors store their first parameter in second and their
 * second parameter here (kind 4 keeps the request in first), so each case's casts must follow the
 * constructor's assignments, not its parameter order.
 */
public final Object first;

/**
 * Typed by kind like first; for kinds 21 to 27 it holds the object whose methods or state the
 * action works on.
 */
public final Object second;

/** Kind 16: when the signal collection began, read as the task is made. */
public long signalStart;

@Override
public final void run() {
    // Loop counter used only by kind 6.
    int index = 0;
    // A payload stored under the wrong kind fails with ClassCastException here at run time, not at
    // compile time.
    switch (this.kind) {
        case 0:
            {
                // Android requires view changes on the thread that owns the hierarchy, so a task
                // of this kind must run there.
                ViewHost host = (ViewHost) this.first;
                ObjectHandle handle = (ObjectHandle) this.second;
                host.container.addView((View) ObjectHandles.unwrap(handle));
                break;
            }
        case 1:
            {
                GatedOperation operation = (GatedOperation) this.first;
                ExecutorService executor = (ListeningExecutor) this.second;
                Objects.requireNonNull(operation);
                AdsServices services = AdsServices.INSTANCE;
                // When the gate reports the owner, key and payload as not ready, the operation is
                // only prepared, not executed, and nothing in this branch queues it again. When
                // ready, a GatedOperationTask runs it on the given executor instead of this
                // thread.
                if (!services.gate.isReady(operation.owner, operation.key, operation.payload)) {
                    services.gate.prepare(operation.owner, operation.key, operation.payload);
                } else {
                    executor.execute(new GatedOperationTask(operation));
                }
                break;
            }
        case 2:
            {
                AdLoadClient client = (AdLoadClient) this.first;
                AdRequestData request = (AdRequestData) this.second;
                Objects.requireNonNull(client);
                try {
                    // lets the RemoteException handler compile whatever the loader declares
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The request factory turns the stored request data into the loader's request
                    // using the client's context; a RemoteException is only logged and nothing
                    // retries the load.
                    client.loader.loadAd(client.requestFactory.create(client.context, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                break;
            }
        case 4:
            // put can block until the dispatcher's queue accepts the request. Catching
            // InterruptedException clears the thread's interrupt flag, so it is set again for
            // whatever runs this task.
            try {
                ((RequestDispatcher) this.second).queue.put((NetworkRequest) this.first);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            break;
        case 5:
            // nothing to run for this kind
            break;
        case 6:
            {
                // Drops the callback's target, then releases every client in the registry by
                // position, with the size read once before the first release.
                PendingCallback callback = (PendingCallback) this.first;
                if (callback.target != null) {
                    callback.target = null;
                }
                int size = ((ClientRegistry) this.second).clients.size();
                for (; index < size; index++) {
                    ((RegisteredClient) ((ClientRegistry) this.second).clients.valueAt(index)).release();
                }
                break;
            }
        case 7:
            {
                PlayerHost host = (PlayerHost) ((PlayerEventRelay) this.second).host;
                VideoFormat format = (VideoFormat) this.first;
                // The relay's host is cast to VideoPlayerView to reach its web view reference,
                // which may yield null.
                EventDispatcher dispatcher = (AdWebView) ((VideoPlayerView) host).webViewRef.get();
                Flag flag = Flags.VIDEO_METADATA_EVENTS;
                // Metadata is sent only when the video metadata flag is on, a web view is present
                // and a format was given; otherwise the format change is dropped silently.
                if ((Boolean) AdsConfig.INSTANCE.flags.get(flag) && dispatcher != null && format != null) {
                    HashMap metadata = new HashMap<>();
                    metadata.put("frameRate", String.valueOf(format.frameRate));
                    metadata.put("bitRate", String.valueOf(format.bitrate));
                    // Width and height are joined by x, so a 1280 by 720 format gives 1280x720;
                    // frame rate and bit rate become text through String.valueOf.
                    metadata.put("resolution", format.width + "x" + format.height);
                    metadata.put("videoMime", format.mimeType);
                    metadata.put("videoSampleMime", format.sampleMimeType);
                    metadata.put("videoCodec", format.codecs);
                    dispatcher.dispatchEvent("onMetadataEvent", metadata);
                }
                break;
            }
        case 8:
            {
                JavascriptTask task = (JavascriptTask) this.first;
                String script = (String) this.second;
                task.engine.evaluate(script);
                break;
            }
        case 9:
            {
                MessageChannel channel = (MessageChannel) this.second;
                channel.removeHandler("/result", MessageHandlers.RESULT);
                channel.release();
                break;
            }
        case 10:
            {
                OverlayLauncher launcher = AdsServices.INSTANCE.overlayLauncher;
                OverlayLauncher.launch(((zzbwk) this.second).a, (AdOverlayInfoParcel) this.first, true);
                break;
            }
        case 11:
            {
                // Kind 11 encodes a bitmap and appends it as an ImageRecord to the collector's
                // report.
                ReportCollector collector = (ReportCollector) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Objects.requireNonNull(collector);
                Bytes empty = Bytes.EMPTY;
                BytesOutput output = new BytesOutput(128);
                // PNG is lossless, so the quality argument 0 does not change the bytes. Encoding
                // happens before taking the lock, so other holders of that lock are not kept
                // waiting during compression.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                synchronized (collector.lock) {
                    MessageBuilder report = collector.reportBuilder;
                    MessageBuilder image = ImageRecord.newBuilder();
                    Bytes data = output.toBytes();
                    // Whenever the builder has already been built, copyOnWrite is called and the
                    // built flag cleared before a setter runs; the same check precedes every
                    // setter below and the report update.
                    if (image.built) {
                        image.copyOnWrite();
                        image.built = false;
                    }
                    ImageRecord.setData((ImageRecord) image.instance, data);
                    if (image.built) {
                        image.copyOnWrite();
                        image.built = false;
                    }
                    ImageRecord.markEncoded((ImageRecord) image.instance);
                    if (image.built) {
                        image.copyOnWrite();
                        image.built = false;
                    }
                    ImageRecord.markCaptured((ImageRecord) image.instance);
                    // The record is built once data, encoded and captured marks are set, then
                    // added to the collector's shared report builder under the lock.
                    ImageRecord record = (ImageRecord) image.build();
                    if (report.built) {
                        report.copyOnWrite();
                        report.built = false;
                    }
                    ReportMessage.addImage((ReportMessage) report.instance, record);
                }
                break;
            }
        case 12:
            {
                PlayerAdapter adapter = (PlayerAdapter) this.first;
                String message = (String) this.second;
                PlayerListener listener = adapter.listener;
                // With no listener the message is dropped. Otherwise dispatchEvent gets the event
                // name followed by key and value pairs: what maps to the fixed exception text and
                // extra to the message.
                if (listener != null) {
                    ((PlayerEventBridge) listener).dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                break;
            }
        case 13:
            {
                EventDispatcher dispatcher = (AdWebView) this.first;
                Map info = (Map) this.second;
                int count = VideoPlayerView.instanceCount;
                // The info map goes to the web view unchanged under onGcacheInfoEvent.
                dispatcher.dispatchEvent("onGcacheInfoEvent", info);
                break;
            }
        case 14:
            {
                StatusProvider provider = (StatusProvider) this.first;
                StatusCallbackHolder holder = (StatusCallbackHolder) this.second;
                // The status code is read when the task runs, not when it was created, and is
                // reported to the callback the holder carries at that time.
                int code = provider.getStatusCode();
                StatusReporter.report(holder.callback, code);
                break;
            }
        case 15:
            {
                AdapterConfigCallback callback = (AdapterConfigCallback) this.first;
                String response = (String) this.second;
                AdapterInitializer initializer = callback.initializer;
                // One trace covers the whole initialization; it is reported as failed on a
                // malformed response, or handed to InitCompletionTask once every adapter has been
                // started.
                Trace trace = TraceFactory.newTrace(initializer.context, 5);
                trace.start();
                try {
                    ArrayList futures = new ArrayList<>();
                    // Each key of initializer_settings.config names an adapter. For
                    // {"initializer_settings":{"config":{"A":{"data":[{"format":"banner","data":{"k":"v"}}]}}}}
                    // the loop runs once for A, with one format, banner, whose Bundle maps k to v.
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings")
                            .getJSONObject("config");
                    Iterator<String> iterator = config.keys();
                    while (iterator.hasNext()) {
                        String adapterName = iterator.next();
                        // Each adapter gets its own trace, labeled with its name and given to both
                        // the timeout task and the init callback.
                        Trace adapterTrace = TraceFactory.newTrace(initializer.context, 5);
                        adapterTrace.start();
                        adapterTrace.setLabel(adapterName);
                        Object lock = new Object();
                        // This lock and result are handed to both AdapterTimeoutTask and
                        // AdapterInitCallback for this adapter, so both work on the same result
                        // under the same monitor.
                        SettableResult result = new SettableResult();
                        Flag timeoutFlag = Flags.ADAPTER_INIT_TIMEOUT;
                        // The flag value is read as a count of seconds, so a value of 30 gives the
                        // wrapped result thirty seconds on the timeout executor.
                        ListenableResult future = FutureUtils.withTimeout(result, (Long) AdsConfig.INSTANCE.flags.get(timeoutFlag), TimeUnit.SECONDS, initializer.timeoutExecutor);
                        // The adapter is marked started and an AdapterStartedEvent dispatched
                        // before creation is tried, so listeners see a start even for an adapter
                        // whose creation then fails.
                        initializer.statusLog.markStarted(adapterName);
                        InitListenerSet listeners = initializer.listeners;
                        Objects.requireNonNull(listeners);
                        listeners.dispatch(new AdapterStartedEvent(adapterName, 0));
                        long startTime = AdsServices.INSTANCE.clock.elapsedMillis();
                        // AdapterTimeoutTask runs on the callback executor once the wrapped future
                        // completes; the same start time goes to it and to the init callback.
                        future.addListener(new AdapterTimeoutTask(initializer, lock, result, adapterName, startTime, adapterTrace), initializer.callbackExecutor);
                        // Kept for the combined future built after the loop.
                        futures.add(future);
                        AdapterInitCallback initCallback = new AdapterInitCallback(initializer, lock, adapterName, startTime, adapterTrace, result);
                        // A missing or non-object entry for this adapter leaves formats empty; the
                        // adapter is still created and initialized.
                        JSONObject adapterConfig = config.optJSONObject(adapterName);
                        ArrayList formats = new ArrayList<>();
                        if (adapterConfig != null) {
                            try {
                                // getJSONArray throws when data is absent or not an array, which
                                // the catch below turns into an empty format list.
                                JSONArray data = adapterConfig.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject entry = data.getJSONObject(i);
                                    // An entry without format gets the empty string and one
                                    // without a data object gets an empty Bundle; every value
                                    // inside data is stored through optString, so numbers and
                                    // booleans arrive as text.
                                    String format = entry.optString("format", "");
                                    JSONObject entryData = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        Iterator<String> keys = entryData.keys();
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            bundle.putString(key, entryData.optString(key, ""));
                                        }
                                    }
                                    formats.add(new AdapterFormatConfig(format, bundle));
                                }
                            } catch (JSONException e) {
                                // formats read so far are kept
                            }
                        }
                        initializer.updateAdapterStatus(adapterName, false, "", 0);
                        try {
                            // The adapter is created from its name with an empty JSON object, and
                            // its initialization with the collected formats moves to the
                            // background executor, so this loop never waits for an adapter.
                            AdapterWrapper adapter = initializer.adapterFactory.create(adapterName, new JSONObject());
                            initializer.backgroundExecutor.execute(new AdapterInitTask(initializer, adapter, initCallback, formats, adapterName));
                        } catch (AdapterCreationException e) {
                            try {
                                // lets the RemoteException handler compile whatever the callback declares
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // A creation failure goes through the same callback a failed
                                // initialization uses, carrying the shared lock and result; a
                                // RemoteException from that callback is only logged.
                                initCallback.onInitializationFailed("Failed to create Adapter.");
                            } catch (RemoteException e1) {
                                AdLog.error("", e1);
                            }
                        }
                    }
                    ReadOnlyList emptyList = com.google.android.gms.internal.ads.y_2.p;
                    com.google.android.gms.internal.ads.y_2 allFutures = com.google.android.gms.internal.ads.y_2.z(futures);
                    // After the loop the collected futures are combined, and InitCompletionTask,
                    // holding the overall trace, is attached with the callback executor.
                    InitCompletionTask completion = new InitCompletionTask(initializer, trace);
                    Executor executor = initializer.callbackExecutor;
                    new CombinedFuture(allFutures, false, executor, completion);
                } catch (JSONException e) {
                    // Reached when the response is not valid JSON or lacks
                    // initializer_settings.config, both read before the loop starts.
                    DebugLog.warn("Malformed CLD response", e);
                    initializer.listeners.dispatch(new InitFailedEvent());
                    AdapterStatusLog statusLog = initializer.statusLog;
                    // The status log entry is added under the log's own lock and only when adapter
                    // init logging is on and log suppression is off; the reports below run
                    // whatever those flags say.
                    synchronized (statusLog) {
                        Flag loggingFlag = Flags.ADAPTER_INIT_LOGGING;
                        AdsConfig adsConfig = AdsConfig.INSTANCE;
                        if ((Boolean) adsConfig.flags.get(loggingFlag)) {
                            Flag suppressFlag = Flags.SUPPRESS_ADAPTER_LOGS;
                            if (!(Boolean) adsConfig.flags.get(suppressFlag)) {
                                Map entry = statusLog.newEntry();
                                HashMap values = (HashMap) entry;
                                values.put("action", "aaia");
                                values.put("aair", "MalformedJson");
                                statusLog.entries.add(entry);
                            }
                        }
                    }
                    // The error goes to the initializer's reporter and to the crash reporter, then
                    // the overall trace is marked unsuccessful and reported, so a malformed
                    // response still closes the trace.
                    initializer.errorReporter.report(e);
                    SdkContextHolder sdkContext = AdsServices.INSTANCE.sdkContext;
                    CrashReporter.forContext(sdkContext.context, sdkContext.versionInfo).report(e, "AdapterInitializer.updateAdapterStatus");
                    TraceReporter reporter = initializer.traceReporter;
                    trace.setSuccess(false);
                    reporter.report(trace.build());
                }
                break;
            }
        case 16:
            {
                SignalCollector collector = (SignalCollector) this.first;
                SignalSource source = (SignalSource) this.second;
                Objects.requireNonNull(collector);
                AdsServices services = AdsServices.INSTANCE;
                // signalStart is read in the constructor, so elapsed includes any time the task
                // waited before running: a start of 1000 and a clock of 1250 here give 250.
                long elapsed = services.clock.elapsedMillis() - this.signalStart;
                // Verbose logging and latency reporting hang on separate flags and work
                // independently of each other.
                if ((Boolean) DebugFlags.SIGNAL_RUNTIME_LOGGING.get()) {
                    DebugLog.verbose("Signal runtime (ms) : " + ClassNames.shorten(source.getClass().getCanonicalName()) + " = " + elapsed);
                }
                Flag latencyFlag = Flags.SIGNAL_LATENCY_REPORTING;
                if ((Boolean) AdsConfig.INSTANCE.flags.get(latencyFlag)) {
                    LatencyReport report = collector.reportFactory.newReport();
                    report.params.put("action", "lat_ms");
                    report.params.put("lat_grp", "sig_lat_grp");
                    // The report carries action lat_ms, group sig_lat_grp, the signal id and the
                    // elapsed time as text (clat_ms 250 in the example above), and is sent on the
                    // report sender's executor, not this thread.
                    String signalId = String.valueOf(source.getSignalId());
                    report.params.put("lat_id", signalId);
                    String latency = String.valueOf(elapsed);
                    report.params.put("clat_ms", latency);
                    report.sender.executor.execute(new LatencyReportTask(report));
                }
                break;
            }
        case 17:
            {
                EventForwarder forwarder = (EventForwarder) this.first;
                EventInfo info = (EventInfo) this.second;
                // A null delegate or listener makes this field access throw NullPointerException.
                forwarder.delegate.listener.onEvent(info);
                break;
            }
        case 18:
            {
                MessageForwarder forwarder = (MessageForwarder) this.first;
                String message = (String) this.second;
                forwarder.target.onMessage(message);
                break;
            }
        case 19:
            {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                Objects.requireNonNull(dispatcher);
                // empty block only synchronizes with writers of the counters
                synchronized (counters) {
                }
                // The counters are wrapped with the player analytics collector's reading event
                // time into a DecoderCountersEvent.
                AudioEventListener listener = dispatcher.listener;
                int sdkLevel = DeviceInfo.SDK_LEVEL;
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) listener;
                AnalyticsCollector collector = (AnalyticsCollector) adapter.player.analyticsCollector;
                EventTime eventTime = collector.readingEventTime();
                DecoderCountersEvent event = new DecoderCountersEvent(eventTime, counters);
                // The event time is stored under key 1013 and the event queued under the same key;
                // flushEvents then delivers the queued events, so both uses of the key must stay
                // in step.
                collector.eventTimes.put(1013, eventTime);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1013, event);
                queue.flushEvents();
                Objects.requireNonNull(adapter.player);
                Objects.requireNonNull(adapter.player);
                break;
            }
        case 20:
            {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
                String decoderName = (String) this.second;
                VideoEventListener listener = dispatcher.listener;
                int sdkLevel = DeviceInfo.SDK_LEVEL;
                AnalyticsCollector collector = (AnalyticsCollector) ((PlayerListenerAdapter) listener).player.analyticsCollector;
                // Same sequence as kind 19, but with the playing event time, a DecoderNameEvent
                // carrying the decoder name and 0, and key 1019 for both the stored time and the
                // queued event.
                EventTime eventTime = collector.playingEventTime();
                DecoderNameEvent event = new DecoderNameEvent(eventTime, decoderName, 0);
                collector.eventTimes.put(1019, eventTime);
                ListenerQueue queue = collector.listeners;
                queue.queueEvent(1019, event);
                queue.flushEvents();
                break;
            }
        case 21:
            {
                ((MeasurementServiceBinder) this.second).engine.prepare();
                MeasurementEngine engine = ((MeasurementServiceBinder) this.second).engine;
                AppMetadata metadata = (AppMetadata) this.first;
                // These checks need the worker thread and an initialized engine, so a kind 21 task
                // must run on that worker after the engine is prepared.
                engine.getScheduler().checkOnWorkerThread();
                engine.verifyInitialized();
                // An empty package name fails here, before any consent is read or saved.
                Checks.checkNotEmpty(metadata.packageName);
                ConsentState consent = ConsentState.parse(metadata.consent);
                // The stored consent is read before the new one is saved, so the comparison below
                // is against the previous value; onConsentChanged runs only when the new consent
                // supersedes it, after it has been saved.
                ConsentState storedConsent = engine.getConsent(metadata.packageName);
                engine.getLogger().debug.logWithValues("Setting consent, package, consent", metadata.packageName, consent);
                engine.saveConsent(metadata.packageName, consent);
                if (consent.supersedes(storedConsent)) {
                    engine.onConsentChanged(metadata);
                }
                break;
            }
        case 22:
            {
                MeasurementComponent component = (MeasurementComponent) this.second;
                Bundle bundle = (Bundle) this.first;
                // The worker thread and initialization checks come first; name, origin and value
                // must then be present, and a failure there throws before anything is stored.
                component.checkOnWorkerThread();
                component.checkInitialized();
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Checks.checkNotEmpty(name);
                Checks.checkNotEmpty(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // With measurement disabled the property is only logged as skipped, after the
                // bundle has been checked.
                if (!((MeasurementHost) component.host).isEnabled()) {
                    ((MeasurementHost) component.host).getLogger().debug.log("Conditional property not set since app measurement is disabled");
                } else {
                    // Bundle.getLong yields 0 when triggered_timestamp is absent, and the same
                    // holds for the other timestamps and durations read below.
                    UserPropertyValue property = new UserPropertyValue(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                    EventRecord triggeredEvent;
                    EventRecord timedOutEvent;
                    EventRecord expiredEvent;
                    // The triggered, timed out and expired events are each built from their own
                    // name and params keys with the same app id and origin; if any throws
                    // IllegalArgumentException the task returns and no property is sent.
                    try {
                        triggeredEvent = ((MeasurementHost) component.host).getUtils()
                                .createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"),
                                bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                        timedOutEvent = ((MeasurementHost) component.host).getUtils()
                                .createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"),
                                bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                        expiredEvent = ((MeasurementHost) component.host).getUtils()
                                .createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The assembled property, with its three events and timing values, goes to the
                    // host's service client.
                    ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"),
                            false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent,
                            bundle.getLong("time_to_live"), expiredEvent);
                    ((MeasurementHost) component.host).getServiceClient().setConditionalProperty(conditionalProperty);
                }
                break;
            }
        case 23:
            // The reference's monitor is held both to set the value and to call notify, which Java
            // requires; notify sits in finally, so a thread waiting on this reference wakes even
            // if the lookup throws, leaving the reference unchanged.
            synchronized ((AtomicReference) this.first) {
                try {
                    AtomicReference result = (AtomicReference) this.first;
                    MeasurementComponent component = (MeasurementComponent) this.second;
                    // The value is the REQUESTED setting for the current app id.
                    result.set(((MeasurementHost) component.host).config.getValue(((MeasurementHost) component.host).getIdManager().getAppId(), SettingKeys.REQUESTED));
                } finally {
                    ((AtomicReference) this.first).notify();
                }
            }
            break;
        case 24:
            {
                ServiceClient client = (ServiceClient) this.second;
                MeasurementService service = client.service;
                // Without a bound service the app launch is only logged as discarded; this branch
                // keeps nothing for later.
                if (service == null) {
                    ((MeasurementHost) client.host).getLogger().error.log("Discarding data. Failed to send app launch");
                } else {
                    try {
                        // lets the RemoteException handler compile whatever the service declares
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The launch goes to the service first; only after that call returns is
                        // the pending store cleared, pending data sent and the client marked
                        // ready. A RemoteException stops that sequence at the failing step and is
                        // logged.
                        Objects.requireNonNull((AppMetadata) this.first, "null reference");
                        service.onAppLaunch((AppMetadata) this.first);
                        ((MeasurementHost) ((ServiceClient) this.second).host).getPendingStore().clear();
                        ((ServiceClient) this.second).sendPending(service, null, (AppMetadata) this.first);
                        ((ServiceClient) this.second).onServiceReady();
                    } catch (RemoteException e) {
                        ((MeasurementHost) ((ServiceClient) this.second).host).getLogger().error.logWithValue("Failed to send app launch to the service", e);
                    }
                }
                break;
            }
        case 25:
            // Disconnect handling is delegated with the connection's client and the component
            // name.
            ServiceClient.handleDisconnect(((ClientConnection) this.second).client, (ComponentName) this.first);
            break;
        case 26:
            {
                MeasurementEngine engine = (MeasurementEngine) this.second;
                EngineSettings settings = (EngineSettings) this.first;
                engine.getScheduler().checkOnWorkerThread();
                // The engine's upload parts are set up in a fixed order: network tracker, event
                // database, registrar config, upload preferences, session recorder, upload
                // scheduler, batch builder and package reporter. Each part that has an initialize
                // call is stored on the engine only after that call returns.
                engine.networkTracker = new NetworkStatusTracker(engine);
                EventDatabase database = new EventDatabase(engine);
                database.initialize();
                engine.database = database;
                ComponentRegistrar registrar = engine.getRegistrar();
                RemoteConfig remoteConfig = engine.remoteConfig;
                // A null remote config fails here, before the registrar or any later part is set
                // up.
                Objects.requireNonNull(remoteConfig, "null reference");
                registrar.remoteConfig = remoteConfig;
                UploadPreferences preferences = new UploadPreferences(engine);
                preferences.initialize();
                engine.preferences = preferences;
                SessionRecorder sessionRecorder = new SessionRecorder(engine);
                sessionRecorder.initialize();
                engine.sessionRecorder = sessionRecorder;
                UploadScheduler uploadScheduler = new UploadScheduler(engine);
                uploadScheduler.initialize();
                engine.uploadScheduler = uploadScheduler;
                BatchBuilder batchBuilder = new BatchBuilder(engine);
                batchBuilder.initialize();
                engine.batchBuilder = batchBuilder;
                engine.packageReporter = new PackageReporter(engine);
                // A mismatch between started and expected components is only logged; setup
                // continues and the engine is still marked initialized.
                if (engine.startedComponents != engine.expectedComponents) {
                    engine.getLogger().error.logWithValues("Not all upload components initialized", engine.startedComponents, engine.expectedComponents);
                }
                engine.initialized = true;
                MeasurementEngine readyEngine = (MeasurementEngine) this.second;
                readyEngine.getScheduler().checkOnWorkerThread();
                EventDatabase openedDatabase = readyEngine.database;
                // The database just stored on the engine is checked and then prepared.
                MeasurementEngine.requireInitialized(openedDatabase);
                openedDatabase.prepare();
                // First open time is written only while its saved value is 0, so it is set once
                // and kept afterwards; an upload is scheduled every time this runs.
                if (readyEngine.preferences.firstOpenTime.get() == 0L) {
                    readyEngine.preferences.firstOpenTime.set(readyEngine.getClock().currentTimeMillis());
                }
                readyEngine.scheduleUpload();
                break;
            }
        case 27:
            {
                Deferred next;
                try {
                    // The transform is applied to the stored task; the outcome of the task it
                    // returns becomes the runner's outcome through the listeners added below.
                    next = (Deferred) ((TaskTransform) ((ContinuationRunner) this.second).transform).apply((Deferred) this.first);
                } catch (TaskExecutionException e) {
                    TaskResult result = (TaskResult) ((ContinuationRunner) this.second).result;
                    // A TaskExecutionException is unwrapped when its cause is an Exception, so the
                    // result holds the original error; otherwise the wrapper itself is stored.
                    // Both failure paths return before any listener is added.
                    if (e.getCause() instanceof Exception) {
                        result.setException((Exception) e.getCause());
                    } else {
                        result.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    ((TaskResult) ((ContinuationRunner) this.second).result).setException(e);
                    return;
                }
                // A null continuation result becomes a NullPointerException on the result instead
                // of being thrown on this thread.
                if (next == null) {
                    ContinuationRunner runner = (ContinuationRunner) this.second;
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    ((TaskResult) runner.result).setException(e);
                } else {
                    // The runner itself is the success, failure and cancellation listener of the
                    // returned task, all on CallbackExecutors.IMMEDIATE.
                    Executor executor = CallbackExecutors.IMMEDIATE;
                    next.addSuccessListener(executor, (ContinuationRunner) this.second);
                    next.addFailureListener(executor, (ContinuationRunner) this.second);
                    next.addCanceledListener(executor, (ContinuationRunner) this.second);
                }
                break;
            }
        default:
            // Kind 28 and any kind without its own case arrive here. The callable's value
            // completes the result, an Exception is stored as is, and any other Throwable, such as
            // an Error, is first wrapped in RuntimeException, so the result only ever receives an
            // Exception.
            try {
                ((TaskResult) this.first).setResult(((Callable) this.second).call());
            } catch (Exception e) {
                ((TaskResult) this.first).setException(e);
            } catch (Throwable e) {
                ((TaskResult) this.first).setException(new RuntimeException(e));
            }
            break;
    }
}

public TaskRunner(AdLoadClient client, AdRequestData request) {
    this.kind = 2;
    this.first = client;
    this.second = request;
}

/**
 * Kind 10 stores the parcel in first and the host in second, the reverse of the parameter order.
 */
public TaskRunner(zzbwk overlayHost, AdOverlayInfoParcel parcel) {
    this.kind = 10;
    this.second = overlayHost;
    this.first = parcel;
}

public TaskRunner(ViewHost host, ObjectHandle view) {
    this.kind = 0;
    this.first = host;
    this.second = view;
}

public TaskRunner(GatedOperation operation, ListeningExecutor executor) {
    this.kind = 1;
    this.first = operation;
    this.second = executor;
}

/**
 * Kind 4 also reverses the order: the request goes in first and the dispatcher in second.
 */
public TaskRunner(RequestDispatcher dispatcher, NetworkRequest request) {
    this.kind = 4;
    this.second = dispatcher;
    this.first = request;
}

public TaskRunner(ClientRegistry registry, PendingCallback callback) {
    this.kind = 6;
    this.second = registry;
    this.first = callback;
}

public TaskRunner(JavascriptTask task, String script) {
    this.kind = 8;
    this.first = task;
    this.second = script;
}

public TaskRunner(EngineSession session, MessageChannel channel) {
    this.kind = 9;
    this.first = session;
    this.second = channel;
}

public TaskRunner(ReportCollector collector, Bitmap bitmap) {
    this.kind = 11;
    this.first = collector;
    this.second = bitmap;
}

public TaskRunner(AdWebView webView, Map info) {
    this.kind = 13;
    this.first = webView;
    this.second = info;
}

public TaskRunner(PlayerAdapter adapter, String message) {
    this.kind = 12;
    this.first = adapter;
    this.second = message;
}

public TaskRunner(StatusProvider provider, StatusCallbackHolder holder) {
    this.kind = 14;
    this.first = provider;
    this.second = holder;
}

public TaskRunner(AdapterConfigCallback callback, String response) {
    this.kind = 15;
    this.first = callback;
    this.second = response;
}

/**
 * signalStart is read here rather than in run, so the latency kind 16 reports covers the wait
 * between creation and execution.
 */
public TaskRunner(SignalCollector collector, SignalSource source) {
    this.kind = 16;
    this.first = collector;
    this.second = source;
    this.signalStart = AdsServices.INSTANCE.clock.elapsedMillis();
}

public TaskRunner(EventForwarder forwarder, EventInfo info) {
    this.kind = 17;
    this.first = forwarder;
    this.second = info;
}

public TaskRunner(MessageForwarder forwarder, String message) {
    this.kind = 18;
    this.first = forwarder;
    this.second = message;
}

public TaskRunner(AudioEventDispatcher dispatcher, DecoderCounters counters) {
    this.kind = 19;
    this.first = dispatcher;
    this.second = counters;
}

public TaskRunner(VideoEventDispatcher dispatcher, String decoderName) {
    this.kind = 20;
    this.first = dispatcher;
    this.second = decoderName;
}

/**
 * Kind 5's case in run does nothing, so a task built here has no effect when run.
 */
public TaskRunner(PlayerEventRelay relay, String value) {
    this.kind = 5;
    this.second = relay;
    this.first = value;
}

/**
 * Kind 7 keeps the format in first and the relay in second.
 */
public TaskRunner(PlayerEventRelay relay, VideoFormat format) {
    this.kind = 7;
    this.second = relay;
    this.first = format;
}

public TaskRunner(MeasurementServiceBinder binder, AppMetadata metadata) {
    this.kind = 21;
    this.second = binder;
    this.first = metadata;
}

public TaskRunner(MeasurementComponent component, Bundle bundle) {
    this.kind = 22;
    this.second = component;
    this.first = bundle;
}

public TaskRunner(MeasurementComponent component, AtomicReference reference) {
    this.kind = 23;
    this.second = component;
    this.first = reference;
}

public TaskRunner(ClientConnection connection, ComponentName name) {
    this.kind = 25;
    this.second = connection;
    this.first = name;
}

public TaskRunner(ServiceClient client, AppMetadata metadata) {
    this.kind = 24;
    this.second = client;
    this.first = metadata;
}

public TaskRunner(MeasurementEngine engine, EngineSettings settings) {
    this.kind = 26;
    this.second = engine;
    this.first = settings;
}

public TaskRunner(ContinuationRunner runner, Deferred task) {
    this.kind = 27;
    this.second = runner;
    this.first = task;
}

/**
 * Kind 28 has no case of its own; run handles it in the default branch.
 */
public TaskRunner(TaskResult result, Callable callable) {
    this.kind = 28;
    this.first = result;
    this.second = callable;
}
}
