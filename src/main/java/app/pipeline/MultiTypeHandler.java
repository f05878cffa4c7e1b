/*
 * Bundles many unrelated callbacks into one class. Each constructor fixes an int type and fills
 * two untyped slots, primary and secondary, and each interface method casts those slots to what it
 * needs. dispatch, onResult and onFailure switch on type, so one method answers differently
 * depending on which constructor built the object. Other methods do not check type and only work
 * on an object whose slots hold the kinds they cast to. The behaviours include a timestamp search
 * over a peeked window of bytes, chaining a batch of futures, completing an authentication task
 * with a result or a mapped error, phone-verification replies, request builders, marker files and
 * a lazily created cache path.
 */
package app.pipeline;

import app.tasks.Lists;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;


import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import authcore.AuthCodeException;
import authcore.Credential;
import authcore.FactorInfo;
import authcore.FactorRequiredException;
import authcore.PhoneCredential;
import authcore.PhoneFactorInfo;
import authcore.UserSnapshot;

import authimpl.FactorResolver;
import authimpl.FactorSession;
import authimpl.InternalCredential;

import adcallbacks.ChainCompletion;
import adflow.NextFutureStep;
import adtasks.EmptyBatchCompletion;
import httpclient.RequestSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import adutil.AdUtil;
import adutil.ListenerRunnable;
import adutil.ReadyState;

import app.di.AdComponent;
import app.di.AdComponentImpl;
import app.di.AdController;
import app.di.AdEngine;
import app.di.AdListenerProxy;
import app.di.AdLoaderHost;
import app.di.AdLog;
import app.di.AdMetadata;
import app.di.AdPipeline;
import app.di.AdPresenter;
import app.di.AdSession;
import app.di.AdSource;
import app.di.ByteArrays;
import app.di.ByteReader;
import app.di.ChainedFuture;
import app.di.ChangeListener;
import app.di.ComponentFactory;
import app.di.EventAction;
import app.di.EventSender;
import app.di.FailureHandler;
import app.di.FailureListener;
import app.di.FutureBatch;
import app.di.FutureChains;
import app.di.FutureListener;
import app.di.FutureRunner;
import app.di.ListItem;
import app.di.ListPair;
import app.di.LoadCallback;
import app.di.LoadRequest;
import app.di.ParsableBuffer;
import app.di.ParserOptions;
import app.di.PeekableInput;
import app.di.PhoneAuthRequest;
import app.di.Preloader;
import app.di.ReceiverCallback;
import app.di.ResultHandler;
import app.di.ResultSink;
import app.di.ScrReader;
import app.di.SeekResult;
import app.di.SeekableInput;
import app.di.SessionConfig;
import app.di.SessionExtras;
import app.di.SessionListener;
import app.di.SharedHandler;
import app.di.StateReceiver;
import app.di.TextHandler;
import app.di.TimestampAdjuster;
import app.di.TimestampSeeker;

import httpclient.Client;
import httpclient.RequestBuilder;
import httpclient.RequestHeaders;
import httpclient.RequestOptions;

import org.json.JSONObject;

import adloader.AdLoaderTask;


import authapi.AuthCallbacks;
import authapi.AuthErrors;
import authapi.AuthOperation;
import authapi.MfaResponse;
import authapi.NameCallback;
import authapi.PhoneVerifyResponse;
import authapi.SignInSource;
import authapi.TokenResponse;
import authapi.VerifySource;

import config.Binding;
import config.CacheDirProvider;

import tasks.CompletionSource;

import registry.BindingSet;

import events.EventListener;


import authflow.PhoneSignIn;

import checks.Checks;

import logging.Logger;

import appcore.App;
import appcore.AppException;

import storage.FileStore;

import adruntime.AdRuntime;

import adresult.LoadResult;

import androidx.collection.ArrayMap;
import util.ObjectPair;

/** Shared implementation of several small callbacks; {@link #type} selects the behaviour. */
public class MultiTypeHandler implements ResultHandler, TimestampSeeker, ChangeListener, EventListener, LoadCallback, FutureListener, ComponentFactory, EventAction, TextHandler, NameCallback, CacheDirProvider {
    /**
     * type is set once by the constructor and picks the branch in dispatch, onResult and
     * onFailure. Every other method ignores it and relies only on what primary and secondary hold.
     */
    public final int type;
    /**
     * primary is not final so that getVolleyCacheDir can store the File it builds on its first
     * call.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Type 0 puts an empty AtomicReference in primary and an empty ArrayMap in secondary.
     */
    public MultiTypeHandler() {
        this.type = 0;
        this.primary = new AtomicReference<>();
        this.secondary = new ArrayMap<>();
    }

    /**
     * Works on the ParsableBuffer held by a type 3 object. It points the buffer at
     * ByteArrays.EMPTY and sets limit and position to 0, so nothing from the last search remains
     * readable.
     */
    @Override
    public void resetBuffer() {
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        buffer.data = empty;
        buffer.limit = 0;
        buffer.position = 0;
    }

    /** Scans up to 20000 bytes from the current input position for pack headers and compares their timestamps with the target. */
    @Override
    public SeekResult searchForTimestamp(SeekableInput input, long targetTimestamp) {
        // The window starts at the current input position and holds at most 20000 bytes. Near the
        // end of the input it shrinks: a length of 15000 at position 12000 gives 3000 bytes.
        long startPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ((ParsableBuffer) this.secondary).reset(bytesToSearch);
        // The buffer is reset to bytesToSearch before its data array is taken, and peekFully
        // writes the window into that array from offset 0. The input must also be a PeekableInput
        // for that cast to succeed.
        byte[] data = ((ParsableBuffer) this.secondary).data;
        ((PeekableInput) input).peekFully(data, 0, bytesToSearch, false);
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        // The code treats -9223372036854775807L as "no timestamp", both for what readTimestamp
        // returns and for lastTimestamp before any usable pack has been seen.
        int endOfLastPack = -1;
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        // The search moves one byte at a time until the 4-byte word at the position equals 442,
        // the start code this method treats as a pack header. Fewer than 4 bytes left ends the
        // search.
        while (buffer.bytesLeft() >= 4) {
            if (ByteReader.peekInt(buffer.data, buffer.position) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long rawTimestamp = ScrReader.readTimestamp(buffer);
            if (rawTimestamp != -9223372036854775807L) {
                // The raw value goes through the TimestampAdjuster in primary before any
                // comparison with targetTimestamp.
                long timestamp = ((TimestampAdjuster) this.primary).adjust(rawTimestamp);
                // This is the first timestamp past the target. With no earlier timestamp, the
                // result only reports it against startPosition. Otherwise the result points back
                // at the buffer position recorded just after the previous timestamp was read.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SeekResult.beyondTarget(timestamp, startPosition);
                    }
                    return SeekResult.atPosition(startPosition + lastTimestampPosition);
                }
                // A timestamp within 100000 of the target, without passing it, ends the search at
                // the current position. Example: target 500000 with packs at 300000 and then
                // 450000. For the first, 300000 + 100000 = 400000 does not pass the target, so it
                // is recorded. For the second, 450000 + 100000 = 550000 does, so the current
                // position is returned.
                if (100000L + timestamp > targetTimestamp) {
                    return SeekResult.atPosition(startPosition + buffer.position);
                }
                lastTimestampPosition = buffer.position;
                lastTimestamp = timestamp;
            }
            // limit is saved so that the truncated path can jump to the end of the window.
            int limit = buffer.limit;
            // Breaking out of packDone means the end of the pack was found and skips the jump to
            // limit. Breaking out of truncated, or failing any of the length checks below, takes
            // the jump instead.
            packDone: {
                truncated: {
                    // The code skips 9 bytes, then uses the low 3 bits of the next byte as a count
                    // of further bytes to skip, from 0 to 7.
                    if (buffer.bytesLeft() >= 10) {
                        buffer.skip(9);
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() >= stuffingLength) {
                            buffer.skip(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // A word 443 right after the stuffing is skipped together with the
                                // 2-byte length that follows it. If the window holds less than
                                // that length, the pack counts as truncated.
                                if (ByteReader.peekInt(buffer.data, buffer.position) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        break truncated;
                                    }
                                    buffer.skip(headerLength);
                                }
                                // Walks the packets inside the pack. It stops at the next 442, at
                                // 441, or at any word whose top three bytes are not 0, 0, 1, and
                                // leaves the position on that word.
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break packDone;
                                    }
                                    int startCode = ByteReader.peekInt(buffer.data, buffer.position);
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packDone;
                                    }
                                    buffer.skip(4);
                                    // A start code with fewer than 2 bytes after it leaves the
                                    // loop through the truncated path, which moves the position to
                                    // limit.
                                    if (buffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // A packet length that runs past the window is clamped to
                                    // limit. The next check then sees fewer than 4 bytes and ends
                                    // the pack.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                // Incomplete pack: skip to the end of the searched data.
                buffer.setPosition(limit);
            }
            // endOfLastPack marks where the last walked pack ended, and the final result pairs it
            // with lastTimestamp.
            endOfLastPack = buffer.position;
        }
        // Reached only when no timestamp came within 100000 of the target or passed it. The latest
        // timestamp is reported with the end of the last pack, and a window with no readable
        // timestamp gives NO_MATCH.
        return lastTimestamp != -9223372036854775807L ? SeekResult.beforeTarget(lastTimestamp, startPosition + endOfLastPack) : SeekResult.NO_MATCH;
    }

    @Override
    public void dispatch(Object obj) {
        // Type 7 forwards obj to the ResultSink, type 9 runs a batch of futures, and type 13
        // reports the stored load request. Every other type takes the phone-verification branch,
        // which casts obj, secondary and primary as the PhoneAuthRequest constructor sets them.
        switch (this.type) {
            case 7:
                ((ResultSink) this.primary).accept(obj);
                return;
            case 9:
                {
                    // obj must be a FutureBatch. As the type 9 constructor sets them, secondary is
                    // the FutureRunner and primary is the listener.
                    FutureBatch batch = (FutureBatch) obj;
                    FutureRunner runner = (FutureRunner) this.secondary;
                    List list = batch.futures;
                    FutureListener listener = (FutureListener) this.primary;
                    if (list != null && !list.isEmpty()) {
                        ChainedFuture chain = FutureChains.immediate(null);
                        // The futures run in list order. Each step attaches a FailureHandler to
                        // the chain so far, then links the next future through
                        // NextFutureStep. All callbacks run on runner.executor.
                        for (ChainedFuture next : (List<ChainedFuture>) list) {
                            // With futures a and b, the chain becomes
                            // then(onError(then(onError(immediate, handler), step a), handler),
                            // step b). Each step is linked after an error handler has been
                            // attached to everything before it.
                            chain = FutureChains.then(FutureChains.onError(chain, Throwable.class, new FailureHandler(listener), runner.executor), new NextFutureStep(runner, listener, next), runner.executor);
                        }
                        ChainCompletion completion = new ChainCompletion(runner, listener);
                        Executor executor = runner.executor;
                        // ChainCompletion runs once the whole chain has completed.
                        chain.addListener(new ListenerRunnable(chain, completion), executor);
                    } else {
                        // A null or empty list still posts EmptyBatchCompletion for the listener
                        // on the same executor.
                        runner.executor.execute(new EmptyBatchCompletion(listener));
                    }
                    return;
                }
            case 13:
                ((AdPipeline) this.secondary).stage.listener.onRequestLoaded((LoadRequest) this.primary);
                return;
            default:
                {
                    PhoneVerifyResponse response = (PhoneVerifyResponse) obj;
                    // A non-empty temporaryProof turns the reply into a verification failure
                    // instead of a sign-in. The failure carries status 17025 and a PhoneCredential
                    // holding the phone number and that proof.
                    if (!TextUtils.isEmpty(response.temporaryProof)) {
                        Status status = new Status(17025, null);
                        ObjectPair responder = (ObjectPair) ((PhoneAuthRequest) this.secondary).responder;
                        String phoneNumber = response.phoneNumber;
                        String temporaryProof = response.temporaryProof;
                        PhoneCredential credential = new PhoneCredential(null, null, false, phoneNumber, true, temporaryProof, null);
                        // getClass() throws NullPointerException when responder is null, before
                        // any callback is made.
                        responder.getClass();
                        try {
                            ((AuthCallbacks) responder.first).onVerificationFailed(status, credential);
                        } catch (RemoteException e) {
                            // A RemoteException from the callback is logged through the Logger in
                            // responder.second and is not rethrown.
                            Logger logger = (Logger) responder.second;
                            Object[] args = new Object[0];
                            Log.e(logger.tag, logger.format("RemoteException when sending failure result.", args), e);
                        }
                    } else {
                        // Without a proof, the reply's tokens and expiry become a TokenResponse of
                        // type Bearer. PhoneSignIn continues with provider "phone", the newUser
                        // flag, the responder and the NameCallback from primary.
                        TokenResponse token = new TokenResponse(response.accessToken, response.refreshToken, Long.valueOf(response.expiresIn), "Bearer");
                        PhoneSignIn.signIn((PhoneSignIn) ((PhoneAuthRequest) this.secondary).flow, token, "phone", response.newUser, (ObjectPair) ((PhoneAuthRequest) this.secondary).responder, (NameCallback) this.primary);
                    }
                    return;
                }
        }
    }

    @Override
    public BindingSet build(Binding binding) {
        // Type 23 binds on the object returned by copy(), not on primary itself. The key is also
        // entered in that object's flags map as TRUE.
        BindingSet copy = ((BindingSet) this.primary).copy();
        String key = (String) this.secondary;
        copy.bind(key, binding);
        ((Map) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }

    public RequestBuilder createBuilder(String target, RequestHeaders headers, RequestOptions options) {
        Client client = (Client) this.primary;
        // Type 24: when primary is null, getClass() fails with NullPointerException before any
        // builder exists.
        client.getClass();
        RequestBuilder builder = new RequestBuilder(client, null);
        // Null headers or options leave the builder's own values. requestSettings, when present,
        // configures the builder before the target is set.
        if (headers != null) {
            builder.headers = headers;
        }
        RequestSettings requestSettings = (RequestSettings) this.secondary;
        if (requestSettings != null) {
            requestSettings.configure(builder);
        }
        builder.setTarget(target);
        if (options != null) {
            builder.options = options;
        }
        return builder;
    }

    @Override
    public void onResult(Object obj) {
        // Types 16 and 17 ignore the result. Every other type casts primary to AdSession and
        // secondary to SessionConfig, as the type 18 constructor sets them, and passes both to the
        // listener.
        switch (this.type) {
            case 16:
                return;
            case 17:
                return;
            default:
                {
                    AdSession session = (AdSession) this.primary;
                    SessionConfig config = (SessionConfig) this.secondary;
                    ((SessionListener) obj).onResult(session, config);
                    return;
                }
        }
    }

    public boolean createMarker() {
        boolean created;
        try {
            // createNewFile returns false when the file already exists, so true means this call
            // created the marker. An IOException is logged with the marker name from primary and
            // also yields false.
            created = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics",
                    new StringBuilder("Error creating marker: ").append((String) this.primary).toString(), e);
            created = false;
        }
        return created;
    }

    public void complete(Object result, Status status) {
        // The completion source must be non-null even on the success path. A null status means
        // success, and the result then goes to setResult.
        Checks.notNull((CompletionSource) this.secondary, "completion source cannot be null");
        if (status != null) {
            AuthOperation operation = (AuthOperation) this.primary;
            // With an mfaResponse, the task fails with a FactorRequiredException carrying a
            // FactorResolver built from the response's factors, pending token, user and app name.
            if (operation.mfaResponse != null) {
                CompletionSource source = (CompletionSource) this.secondary;
                FirebaseAuth instance = FirebaseAuth.getInstance(operation.app);
                AuthOperation current = (AuthOperation) this.primary;
                MfaResponse response = current.mfaResponse;
                // The credential goes into the resolver only for the two reauthenticate operation
                // names. Every other operation passes null.
                Credential credential = !"reauthenticateWithCredential".equals(current.getName())
                        && !"reauthenticateWithCredentialWithData".equals(((AuthOperation) this.primary).getName()) ? null
                        : ((AuthOperation) this.primary).credential;
                SparseArray messages = AuthErrors.MESSAGES;
                Objects.requireNonNull(instance);
                Objects.requireNonNull(response);
                // Entry 17078 of AuthErrors.MESSAGES must be a Pair: first becomes the error code
                // and second the message.
                Pair pair = (Pair) AuthErrors.MESSAGES.get(17078);
                String code = (String) pair.first;
                String message = (String) pair.second;
                // Only PhoneFactorInfo entries are kept, and any other factor kind is dropped.
                List factors = Lists.toList(response.factors);
                ArrayList phoneFactors = new ArrayList<>();
                for (FactorInfo info : (ArrayList<FactorInfo>) factors) {
                    if (info instanceof PhoneFactorInfo) {
                        phoneFactors.add((PhoneFactorInfo) info);
                    }
                }
                // The factors are converted a second time to fill the session's own phone factor
                // list, which is separate from the resolver's list.
                List sessionFactors = Lists.toList(response.factors);
                String pendingToken = response.pendingToken;
                // pendingToken must be non-empty, because it becomes the session id.
                Checks.notEmpty(pendingToken);
                FactorSession session = new FactorSession();
                session.phoneFactors = new ArrayList<>();
                for (FactorInfo info : (ArrayList<FactorInfo>) sessionFactors) {
                    if (info instanceof PhoneFactorInfo) {
                        session.phoneFactors.add((PhoneFactorInfo) info);
                    }
                }
                session.sessionId = pendingToken;
                App app = instance.a;
                // checkAlive runs before the app name is read for the resolver.
                app.checkAlive();
                String appName = app.name;
                UserSnapshot user = response.user;
                InternalCredential internalCredential = (InternalCredential) credential;
                FactorResolver resolver = new FactorResolver(phoneFactors, session, appName, user, internalCredential);
                FactorRequiredException exception = new FactorRequiredException(code, message, resolver);
                source.task.setException(exception);
                return;
            }
            if (operation.failureSource != null) {
                CompletionSource source = (CompletionSource) this.secondary;
                SparseArray messages = AuthErrors.MESSAGES;
                // With a failureSource, codes 17012, 17007 and 17025 get an AuthCodeException
                // built from codeName and the MESSAGES text, and every other code uses
                // toException. Example: 17007 with no MESSAGES entry formats "An internal error
                // has occurred." with the status.
                int statusCode = status.p;
                AppException exception;
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    exception = AuthErrors.toException(status);
                } else {
                    Pair pair = (Pair) AuthErrors.MESSAGES.get(statusCode);
                    String message = AuthErrors.formatMessage(pair != null ? (String) pair.second : "An internal error has occurred.", status);
                    String codeName = AuthErrors.codeName(statusCode);
                    exception = new AuthCodeException(codeName, message);
                }
                source.task.setException(exception);
                return;
            }
            // With neither mfaResponse nor failureSource, the status is mapped by
            // AuthErrors.toException.
            CompletionSource source = (CompletionSource) this.secondary;
            AppException exception = AuthErrors.toException(status);
            source.task.setException(exception);
            return;
        }
        ((CompletionSource) this.secondary).task.setResult(result);
    }

    @Override
    public boolean handle(String str) {
        // Type 1 launches through AdUtil with the stored Context, the stored string and str. It
        // returns true for every input.
        Context context = (Context) this.primary;
        String value = (String) this.secondary;
        SharedHandler handler = AdUtil.HANDLER;
        AdUtil util = AdRuntime.INSTANCE.util;
        AdUtil.launch(context, value, str);
        return true;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Type 7 tells its FailureListener without passing on the throwable. Type 9 notifies the
        // listener first and then finishes the runner. Every other type reports the failed request
        // to the pipeline stage, as type 13 sets up.
        switch (this.type) {
            case 7:
                ((FailureListener) this.secondary).onFailed();
                return;
            case 9:
                ((FutureListener) this.primary).onFailure(throwable);
                FutureRunner.finish((FutureRunner) this.secondary);
                return;
            default:
                ((AdPipeline) this.secondary).stage.listener.onRequestFailed((LoadRequest) this.primary, throwable);
                return;
        }
    }

    @Override
    public AdComponent createComponent() {
        // Type 8 builds a new AdComponentImpl on every call. Each time it asks the factory in
        // secondary for its own component and creates a new AdLoaderTask for the engine.
        AdEngine engine = (AdEngine) this.primary;
        ComponentFactory factory = (ComponentFactory) this.secondary;
        return new AdComponentImpl(engine.owner, factory.createComponent(), engine.settings, engine.tracker, engine, new AdLoaderTask(engine));
    }

    public MultiTypeHandler(int firstCapacity, int secondCapacity) {
        this.type = 15;
        // Zero capacity uses Collections.emptyList(), which rejects add. addProvider and
        // addCollectionProvider therefore need a nonzero capacity for their side.
        this.primary = firstCapacity == 0 ? Collections.emptyList() : new ArrayList<>(firstCapacity);
        this.secondary = secondCapacity == 0 ? Collections.emptyList() : new ArrayList<>(secondCapacity);
    }

    /**
     * Type 23 holds the bindings that build() copies and the key to bind.
     */
    public MultiTypeHandler(BindingSet bindings, String key) {
        this.type = 23;
        this.primary = bindings;
        this.secondary = key;
    }

    /**
     * Type 4 starts with primary null, so the first getVolleyCacheDir call builds the File.
     */
    public MultiTypeHandler(Context context) {
        this.type = 4;
        this.secondary = context;
        this.primary = null;
    }

    public MultiTypeHandler(Context context, Handler handler, ReceiverCallback callback) {
        this.type = 14;
        // Type 14 keeps the application context rather than the context passed in. The
        // StateReceiver receives this object, the handler and the callback.
        this.primary = context.getApplicationContext();
        this.secondary = new StateReceiver(this, handler, callback);
    }

    /**
     * Type 1 holds the Context and string that handle() passes to AdUtil.launch.
     */
    public MultiTypeHandler(Context context, String str) {
        this.type = 1;
        this.primary = context;
        this.secondary = str;
    }

    public MultiTypeHandler(com.google.android.gms.ads.a_2 ads, Bundle bundle) {
        this.type = 2;
        this.primary = ads;
        this.secondary = bundle;
    }

    public MultiTypeHandler(String eventName, Bundle bundle) {
        this.type = 6;
        this.primary = eventName;
        this.secondary = bundle;
    }

    /**
     * Type 25 holds the marker name and the FileStore that resolves it to a File.
     */
    public MultiTypeHandler(String markerName, FileStore fileStore) {
        this.type = 25;
        this.primary = markerName;
        this.secondary = fileStore;
    }

    public MultiTypeHandler(AdListenerProxy proxy, AdSource source) {
        this.type = 5;
        this.primary = proxy;
        this.secondary = source;
    }

    /**
     * Type 21 serves both the default dispatch branch and dispatchName.
     */
    public MultiTypeHandler(PhoneAuthRequest request, NameCallback callback) {
        this.type = 21;
        this.secondary = request;
        this.primary = callback;
    }

    /**
     * Type 7 pairs a result sink for dispatch with a failure listener for onFailure.
     */
    public MultiTypeHandler(ResultSink sink, FailureListener failureListener) {
        this.type = 7;
        this.primary = sink;
        this.secondary = failureListener;
    }

    public MultiTypeHandler(AdEngine engine, ComponentFactory factory) {
        this.type = 8;
        this.primary = engine;
        this.secondary = factory;
    }

    /**
     * Type 9 keeps the runner in secondary and the listener in primary, which is the reverse of
     * most constructors.
     */
    public MultiTypeHandler(FutureRunner runner, FutureListener listener) {
        this.type = 9;
        this.secondary = runner;
        this.primary = listener;
    }

    /**
     * Type 12 holds the Preloader and AdPresenter that onChanged drives.
     */
    public MultiTypeHandler(Preloader preloader, AdPresenter presenter) {
        this.type = 12;
        this.primary = preloader;
        this.secondary = presenter;
    }

    /**
     * Type 11 keeps the ReadyState in primary for isReady and the host in secondary.
     */
    public MultiTypeHandler(AdLoaderHost host, ReadyState readyState) {
        this.type = 11;
        this.secondary = host;
        this.primary = readyState;
    }

    /**
     * Type 3 owns a new ParsableBuffer that every searchForTimestamp call reuses and that
     * resetBuffer clears.
     */
    public MultiTypeHandler(TimestampAdjuster adjuster) {
        this.type = 3;
        this.primary = adjuster;
        this.secondary = new ParsableBuffer();
    }

    /**
     * Type 13 keeps the request in primary and the pipeline in secondary, for dispatch and
     * onFailure.
     */
    public MultiTypeHandler(AdPipeline pipeline, LoadRequest request) {
        this.type = 13;
        this.secondary = pipeline;
        this.primary = request;
    }

    public MultiTypeHandler(AdSession session, SessionExtras extras) {
        this.type = 17;
        this.primary = session;
        this.secondary = extras;
    }

    /**
     * Types 16, 17 and 18 all take an AdSession. Only type 18, with a SessionConfig, does anything
     * in onResult.
     */
    public MultiTypeHandler(AdSession session, AdMetadata metadata) {
        this.type = 16;
        this.primary = session;
        this.secondary = metadata;
    }

    public MultiTypeHandler(AdSession session, SessionConfig config) {
        this.type = 18;
        this.primary = session;
        this.secondary = config;
    }

    /**
     * requestSettings may be null, in which case createBuilder skips configure.
     */
    public MultiTypeHandler(Client client, RequestSettings requestSettings) {
        this.type = 24;
        this.primary = client;
        this.secondary = requestSettings;
    }

    public MultiTypeHandler(JSONObject jSONObject, ParserOptions options) {
        this.type = 10;
        this.primary = jSONObject;
        this.secondary = options;
    }

    /**
     * Both type 20 constructors share one type. They differ only in which slot holds the source
     * and which stays null.
     */
    public MultiTypeHandler(SignInSource source) {
        this.type = 20;
        this.primary = source;
        this.secondary = null;
    }

    public MultiTypeHandler(VerifySource source) {
        this.type = 20;
        this.primary = null;
        this.secondary = source;
    }

    /**
     * Type 22 holds the operation and the CompletionSource that complete() settles.
     */
    public MultiTypeHandler(AuthOperation operation, CompletionSource source) {
        this.type = 22;
        this.primary = operation;
        this.secondary = source;
    }

    /**
     * Type 19 keeps two long arrays in primary and secondary.
     */
    public MultiTypeHandler(long[] jArr, long[] jArr2) {
        this.type = 19;
        this.primary = jArr;
        this.secondary = jArr2;
    }

    @Override
    public void onChanged(boolean z) {
        // Type 12 ignores z. It starts the preloader, then prepares the presenter, then refreshes
        // the presenter's controller, which must be an AdController.
        Preloader preloader = (Preloader) this.primary;
        AdPresenter presenter = (AdPresenter) this.secondary;
        preloader.start();
        presenter.prepare();
        ((AdController) presenter.getController()).refresh();
    }

    @Override
    public void onAdLoaded(LoadResult result) {
        // Type 5 delivers the loaded value through the proxy. A RemoteException is logged with an
        // empty message and not rethrown.
        try {
            ((AdListenerProxy) this.primary).deliver(result.getValue());
        } catch (RemoteException e) {
            AdLog.e("", e);
        }
    }

    @Override
    public void applyTo(EventSender sender) {
        // Type 6 sends the stored event name and bundle with the fixed first argument "am".
        sender.sendEvent("am", (String) this.primary, (Bundle) this.secondary);
    }

    /**
     * Resolves the name in primary through the FileStore in secondary, and createMarker uses the
     * result.
     */
    public File getMarkerFile() {
        return ((FileStore) this.secondary).getFile((String) this.primary);
    }

    /**
     * Type 15 builder methods return this so that calls can be chained.
     */
    public MultiTypeHandler addCollectionProvider(ListItem item) {
        ((List) this.secondary).add(item);
        return this;
    }

    public MultiTypeHandler addProvider(ListItem item) {
        ((List) this.primary).add(item);
        return this;
    }

    /**
     * Hands the two lists in primary and secondary to ListPair, and this method makes no copy of
     * them.
     */
    public ListPair build() {
        return new ListPair((List) this.primary, (List) this.secondary);
    }

    /**
     * Type 11 delegates to the ReadyState in primary.
     */
    public boolean isReady() {
        return ((ReadyState) this.primary).isReady();
    }

    /**
     * Type 21 forwards the name to the NameCallback in primary.
     */
    @Override
    public void dispatchName(String name) {
        ((NameCallback) this.primary).dispatchName(name);
    }

    @Override
    public File getVolleyCacheDir() {
        // Type 4: the first call builds a File for "volley" under the context's cache directory
        // and stores it in primary, and later calls return that same object. Only the path is
        // built here; no directory is created on disk.
        if (this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }
}
