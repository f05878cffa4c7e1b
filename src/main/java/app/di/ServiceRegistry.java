/*
 * Builds one fixed graph of provider objects for a single scope, entirely inside the
 * ServiceRegistry constructor, and exposes every node as a public final field. The constructor
 * takes a parent component plus several modules. It creates each provider only after every
 * provider it receives, feeding most of them from a shared background executor and a few shared
 * holders. It then gathers groups of providers into string-keyed maps, sets and lists that later
 * providers consume. Two end points close the graph: anchorEngine, which currentSignals reads, and
 * firstPartyChain, which currentRenderers reads. newRequestHandler and newResponseHandler create a
 * fresh handler on each call, bound to the parent component and to this registry.
 */
package app.di;

import app.factory.EventWiringFactory;
import app.factory.RendererStateFactory;
import app.factory.SetWrapperFactory;
import app.pipeline.MultiTypeHandler;
import app.protocol.CodecSpec;
import app.protocol.ProtocolSpec;
import app.util.CollectionSizes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Wires every provider of this scope once, in dependency order, inside the constructor.
public final class ServiceRegistry extends BaseServiceRegistry {

    /**
     * A field initializer runs before the constructor body, so selfRef already holds this registry
     * when firstPartyCaller wraps it in a fixed provider. The same reference is also handed to
     * every request and response handler created later.
     */
    public final ServiceRegistry selfRef = this;
    /**
     * Read throughout the constructor, both directly as named sources and through
     * ParentComponent's static accessors. It is also passed again to each handler built by
     * newRequestHandler and newResponseHandler, so those handlers see the same parent component as
     * the providers here.
     */
    public final ParentComponent dependencies;
    /**
     * Kept as a field, and also the input of contextHolder and firstPartyRouter.
     */
    public final ContextModule context;

    /**
     * Each provider field below is assigned exactly once in the constructor. Every read uses the
     * plain field name, so Java's definite-assignment check rejects any reordering that would read
     * a provider before it is assigned. The assignment order therefore has to stay a valid
     * dependency order.
     */
    public final InstanceProvider lazyHolder;
    public final InstanceProvider bridgeProvider;
    public final InstanceProvider mainProvider;
    public final InstanceProvider rendererFactory;
    public final InstanceProvider requestHandler;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider rendererProvider;
    public final InstanceProvider providerMap;
    public final InstanceProvider bundleProvider;
    public final InstanceProvider policyProvider;
    public final InstanceProvider providerList;
    public final InstanceProvider eventProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider tokenHolder;
    public final InstanceProvider listenerProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider sessionBridge;
    public final InstanceProvider clockProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider storeHolder;
    public final InstanceProvider storeWrapper;
    public final InstanceProvider chainProvider;
    public final InstanceProvider interceptorProvider;
    public final InstanceProvider interceptorList;
    public final InstanceProvider chainFactory;
    public final InstanceProvider callbackProvider;
    public final InstanceProvider measurementProvider;
    public final InstanceProvider measurementMap;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider cookieHandler;
    public final InstanceProvider renderBrowserHandler;
    public final InstanceProvider optOutProvider;
    public final InstanceProvider verticalOptOutProvider;
    public final InstanceProvider consentProvider;
    public final InstanceProvider gestureProvider;
    public final InstanceProvider testModeProvider;
    public final InstanceProvider optInProvider;
    public final InstanceProvider handlerMap;
    public final InstanceProvider handlerChain;
    public final InstanceProvider viewProvider;
    public final InstanceProvider adProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider urlProvider;
    public final InstanceProvider bannerProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider workerProvider;
    public final InstanceProvider logProvider;
    public final InstanceProvider anchorProvider;
    public final InstanceProvider anchorMap;
    public final InstanceProvider anchorHandler;
    public final InstanceProvider pageProvider;
    public final InstanceProvider pageHolder;
    public final InstanceProvider scopeProvider;
    public final InstanceProvider scopeHandler;
    public final InstanceProvider pathProvider;
    public final InstanceProvider pathHolder;
    public final InstanceProvider pathWrapper;
    public final InstanceProvider serviceProvider;
    public final InstanceProvider optionsProvider;
    public final InstanceProvider contextHolder;
    public final InstanceProvider contextWrapper;
    public final InstanceProvider contextSet;
    public final InstanceProvider optionsWiring;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider schedulerHolder;
    public final InstanceProvider keyStoreTask;
    public final InstanceProvider signalWiring;
    public final InstanceProvider deviceWiring;
    public final InstanceProvider schedulerWiring;
    public final InstanceProvider contextTask;
    public final InstanceProvider versionTask;
    public final InstanceProvider cookieTask;
    public final InstanceProvider contextSetWrapper;
    public final InstanceProvider keyStoreLookup;
    public final InstanceProvider lookupTask;
    public final InstanceProvider contextPolicy;
    public final InstanceProvider pathTask;
    public final InstanceProvider anchorRouter;
    public final InstanceProvider anchorSource;
    public final InstanceProvider anchorSink;
    public final InstanceProvider anchorFilter;
    public final InstanceProvider anchorMapper;
    public final InstanceProvider anchorQueue;
    public final InstanceProvider anchorList;
    public final InstanceProvider anchorBuilder;
    public final InstanceProvider infoTask;
    public final InstanceProvider contextSource;
    public final InstanceProvider interceptorGroup;
    public final InstanceProvider dispatchProvider;
    public final InstanceProvider gateProvider;
    public final InstanceProvider gateHolder;
    public final InstanceProvider gateFactory;
    public final InstanceProvider rendererHolder;
    public final InstanceProvider rendererMap;
    public final InstanceProvider routeProvider;
    public final InstanceProvider routeHandler;
    public final InstanceProvider routeWrapper;
    public final InstanceProvider thirdPartyRenderer;
    public final InstanceProvider thirdPartyHolder;
    public final InstanceProvider rtbHolder;
    public final InstanceProvider rtbRenderer;
    public final InstanceProvider routeChain;
    public final InstanceProvider rendererRegistry;
    public final InstanceProvider firstPartyProvider;
    public final InstanceProvider firstPartyHolder;
    public final InstanceProvider firstPartyWrapper;
    public final InstanceProvider firstPartyFactory;
    public final InstanceProvider firstPartyLoader;
    public final InstanceProvider firstPartySet;
    public final InstanceProvider firstPartyChain;
    public final InstanceProvider firstPartyRegistry;
    public final InstanceProvider firstPartyBridge;
    public final InstanceProvider firstPartyRouter;
    public final InstanceProvider firstPartyAdapter;
    public final InstanceProvider firstPartyMap;
    public final InstanceProvider firstPartyCache;
    public final InstanceProvider recursiveRenderer;
    public final InstanceProvider firstPartyCaller;
    public final InstanceProvider firstPartyGate;
    public final InstanceProvider firstPartyEntry;
    public final InstanceProvider firstPartyQueue;
    public final InstanceProvider firstPartyList;
    public final InstanceProvider firstPartyFilter;
    public final InstanceProvider firstPartyRenderer;
    public final InstanceProvider firstPartyNone;
    public final InstanceProvider firstPartyTimer;
    public final InstanceProvider firstPartyConfig;
    public final InstanceProvider firstPartyHandler;
    public final InstanceProvider firstPartyState;
    public final InstanceProvider firstPartyInfo;
    public final InstanceProvider anchorRendererProvider;
    public final InstanceProvider anchorRendererMapSource;
    public final InstanceProvider anchorRendererJob;
    public final InstanceProvider anchorRendererLog;
    public final InstanceProvider anchorRendererPipeline;
    public final InstanceProvider anchorRendererBuilder;
    public final InstanceProvider anchorRendererEngine;
    public final InstanceProvider anchorRendererBridge;
    public final InstanceProvider anchorRendererCaller;
    public final InstanceProvider anchorRendererGate;
    public final InstanceProvider anchorRendererEntry;
    public final InstanceProvider anchorRendererTimerTwo;
    public final InstanceProvider anchorRendererConfig;
    public final InstanceProvider anchorRendererState;
    public final InstanceProvider anchorRendererNone;
    public final InstanceProvider anchorRendererTask;
    public final InstanceProvider resultQueue;
    public final InstanceProvider cookieResult;
    public final InstanceProvider resultMapper;
    public final InstanceProvider resultPipeline;
    public final InstanceProvider resultList;
    public final InstanceProvider anchorRenderer;
    public final InstanceProvider anchorRendererQueue;
    public final InstanceProvider anchorRendererMap;
    public final InstanceProvider anchorRendererChain;
    public final InstanceProvider anchorRendererTimer;
    public final InstanceProvider anchorRendererList;
    public final InstanceProvider emitterState;
    public final InstanceProvider scopePolicy;
    public final InstanceProvider anchorRendererInfo;
    public final InstanceProvider anchorJob;
    public final InstanceProvider anchorRendererSet;
    public final InstanceProvider anchorPipeline;
    public final InstanceProvider anchorBuilderFactory;
    public final InstanceProvider anchorEngine;
    public final InstanceProvider sessionTracker;
    public final InstanceProvider emitterCaller;
    public final InstanceProvider lifecycleCookie;
    public final InstanceProvider sessionList;
    public final InstanceProvider emitterEngine;
    public final InstanceProvider lifecycleGate;
    public final InstanceProvider workerTask;
    public final InstanceProvider sessionRecord;
    public final InstanceProvider emitterGate;
    public final InstanceProvider lifecycleSink;
    public final InstanceProvider workerSession;
    public final InstanceProvider pageRecord;
    public final InstanceProvider emitterQueue;
    public final InstanceProvider emitterTimer;
    public final InstanceProvider emitterLog;
    public final InstanceProvider emitterCheck;
    public final InstanceProvider lifecycleSource;
    public final InstanceProvider workerInterceptor;
    public final InstanceProvider anchorMapTask;
    public final InstanceProvider sessionEntry;
    public final InstanceProvider emitterConfig;
    public final InstanceProvider emitterTick;
    public final InstanceProvider firstPartyTask;
    public final InstanceProvider sessionMonitor;
    public final InstanceProvider emitterFilter;
    public final InstanceProvider monitorSet;
    public final InstanceProvider monitorTask;
    public final InstanceProvider emitterStatus;
    public final InstanceProvider emitterSink;
    public final InstanceProvider emitterTrace;
    public final InstanceProvider emitterSource;
    public final InstanceProvider emitterToken;
    public final InstanceProvider scopeTask;
    public final InstanceProvider emitterPage;
    public final InstanceProvider emitterBuilder;
    public final InstanceProvider builderSet;
    public final InstanceProvider builderBridge;

    public ServiceRegistry(
            ParentComponent dependencies,
            OptionsModule ofSource,
            ContextModule context,
            LifecycleModule lifecycle,
            ViewManagerModule viewManager,
            ViewEnvironmentModule viewEnvironment,
            UtilsModule utils,
            EmitterModule emitter,
            KeyStoreModule keyStore,
            ConfigModule gcConfig,
            InboundBus inboundBus,
            PathSource pathSource
    ) {
        // These two fields are set first because the rest of the body reads dependencies many
        // times; context is only read later.
        this.dependencies = dependencies;
        this.context = context;

        // lazyHolder has no caching layer of its own, yet it is passed to more factories than
        // almost any other provider, from the renderer wiring through to anchorEngine.
        this.lazyHolder = new KeyStoreHolderFactory(keyStore);
        InstanceProvider bridge = new BridgeFactory(dependencies.bridgeSource, 5);
        // A CachingProvider is added only when the factory is not one already, so no provider ends
        // up wrapped twice. The same ternary recurs for most cached providers up to
        // firstPartyLoader; after that, CachingProvider.wrap is called instead.
        this.bridgeProvider = bridge instanceof CachingProvider ? bridge : new CachingProvider(bridge);
        InstanceProvider main = MainProviders.INSTANCE;
        // Even a shared singleton goes through the same check, so mainProvider is a
        // CachingProvider whether or not MainProviders.INSTANCE already is one.
        this.mainProvider = main instanceof CachingProvider ? main : new CachingProvider(main);
        // rendererFactory combines two parent sources with lazyHolder and mainProvider. Both of
        // those must exist first, which is why they are built just above it.
        InstanceProvider renderer = new RendererWiringFactory(
                dependencies.adConfigSource, dependencies.requestConfigSource, lazyHolder, mainProvider, 6);
        this.rendererFactory = renderer instanceof CachingProvider ? renderer : new CachingProvider(renderer);
        // The same executor and default-value objects are passed as-is to dozens of factories
        // below, so every provider that takes them shares one instance of each.
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutors.INSTANCE;
        DefaultValueProvider defaultValue = DefaultValues.INSTANCE;
        // requestHandler is left uncached, and its only reader in this class is anchorEngine. It
        // needs bridgeProvider and rendererFactory, which is why it comes after both.
        this.requestHandler = new RequestHandlerFactory(dependencies.rendererConfigSource, dependencies.appContextSource,
                dependencies.executorSource, lazyHolder, backgroundExecutor, defaultValue, bridgeProvider, rendererFactory);
        // tokenProvider feeds settingsProvider here and firstPartyHolder much later.
        this.tokenProvider = new TokenFactory(dependencies.appContextSource);
        InstanceProvider config = ConfigDefaults.INSTANCE;
        this.configProvider = config instanceof CachingProvider ? config : new CachingProvider(config);
        // settingsProvider needs tokenProvider and configProvider, so both are assigned just
        // before it. It is reused by bundleProvider, workerProvider, firstPartyState and
        // anchorRendererMapSource.
        InstanceProvider settings = new SettingsWiringFactory(dependencies.appContextSource, tokenProvider,
                dependencies.executorSource, SettingsDefaults.INSTANCE, configProvider, 5);
        this.settingsProvider = settings instanceof CachingProvider ? settings : new CachingProvider(settings);
        InstanceProvider signals = SignalsDefaults.INSTANCE;
        this.signalsProvider = signals instanceof CachingProvider ? signals : new CachingProvider(signals);
        InstanceProvider rendererDefault = RendererDefaults.INSTANCE;
        this.rendererProvider = rendererDefault instanceof CachingProvider ? rendererDefault : new CachingProvider(rendererDefault);
        // The capacity comes from CollectionSizes for exactly the two entries put next.
        // LinkedHashMap keeps insertion order, so the signals entry stays ahead of the renderer
        // entry. A repeated key would silently replace the earlier provider.
        LinkedHashMap providers = new LinkedHashMap<>(CollectionSizes.initialCapacity(2));
        providers.put(com.google.android.gms.internal.ads.p_2.SIGNALS, signalsProvider);
        providers.put(com.google.android.gms.internal.ads.p_2.RENDERER, rendererProvider);
        // providerMap feeds bundleProvider, and bundleProvider feeds policyProvider, which ends up
        // in the collection half of interceptorList.
        this.providerMap = new ProviderMap(providers);
        this.bundleProvider = new BundleFactory(settingsProvider, providerMap);
        InstanceProvider policy = new PolicyWiringFactory(backgroundExecutor, bundleProvider, 9);
        this.policyProvider = policy instanceof CachingProvider ? policy : new CachingProvider(policy);
        // The second constructor argument of ProviderSet is the list of collection providers. Here
        // it is the immutable empty list, and it is never added to, so providerList holds only its
        // two fixed entries.
        List providerEntries = new ArrayList<>(2);
        List noCollections = Collections.emptyList();
        providerEntries.add(PrimaryListEntry.INSTANCE);
        providerEntries.add(SecondaryListEntry.INSTANCE);
        // providerList has a single consumer, eventProvider, which in turn feeds adapterProvider.
        this.providerList = new ProviderSet(providerEntries, noCollections);
        InstanceProvider event = new EventWiringFactory(rendererFactory, providerList, dependencies.schedulerSource, 9);
        this.eventProvider = event instanceof CachingProvider ? event : new CachingProvider(event);
        // listProvider follows the same two-list form with one entry and no collection providers.
        // Its only consumer is listenerProvider.
        List listenerEntries = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listenerEntries.add(ListenerListEntry.INSTANCE);
        this.listProvider = new ProviderSet(listenerEntries, listenerCollections);
        InstanceProvider token = new TokenWiringFactory(configProvider, 5);
        this.tokenHolder = token instanceof CachingProvider ? token : new CachingProvider(token);
        // PolicyWiringFactory is built here with two providers and a trailing integer, and
        // elsewhere with other argument sets. The factory type alone does not identify a provider;
        // its arguments do.
        InstanceProvider listener = new PolicyWiringFactory(listProvider, tokenHolder, 12);
        this.listenerProvider = listener instanceof CachingProvider ? listener : new CachingProvider(listener);
        // adapterProvider joins eventProvider and listenerProvider, so both chains above must be
        // complete first. It becomes the first ordinary entry of interceptorList.
        InstanceProvider adapter = new AdapterWiringFactory(eventProvider, backgroundExecutor, listenerProvider, 10);
        this.adapterProvider = adapter instanceof CachingProvider ? adapter : new CachingProvider(adapter);
        // sessionProvider is shared by sessionBridge, pageProvider and every later session and
        // page factory that also takes utils and backgroundExecutor.
        InstanceProvider session = new SessionWiringFactory(dependencies.sessionSource, dependencies.rendererConfigSource, 7);
        this.sessionProvider = session instanceof CachingProvider ? session : new CachingProvider(session);
        this.sessionBridge = new SessionBridgeFactory(utils, sessionProvider, backgroundExecutor, 2);
        InstanceProvider clock = ClockDefaults.INSTANCE;
        this.clockProvider = clock instanceof CachingProvider ? clock : new CachingProvider(clock);
        // These four lines form a strict chain: each store factory receives the one built on the
        // line before, and chainProvider takes storeWrapper. storeHolder is reused later by
        // firstPartyWrapper.
        this.storeProvider = new StoreFactory(dependencies.appContextSource);
        this.storeHolder = new StoreHolderFactory(storeProvider, dependencies.storeSource);
        this.storeWrapper = new StoreWrapperFactory(storeHolder, dependencies.preferencesSource);
        this.chainProvider = new ChainFactory(clockProvider, storeWrapper);
        // interceptorProvider is cached and wraps chainProvider. It becomes the second ordinary
        // entry of interceptorList.
        InstanceProvider interceptor = new InterceptorWiringFactory(chainProvider, backgroundExecutor, 14);
        this.interceptorProvider = interceptor instanceof CachingProvider ? interceptor : new CachingProvider(interceptor);
        // The adds to the two lists are interleaved, but only the order within each list counts.
        // Ordinary entries end up as adapterProvider then interceptorProvider; collection entries
        // as policyProvider then sessionBridge.
        List interceptors = new ArrayList<>(2);
        List interceptorCollections = new ArrayList<>(2);
        interceptorCollections.add(policyProvider);
        interceptors.add(adapterProvider);
        interceptorCollections.add(sessionBridge);
        interceptors.add(interceptorProvider);
        this.interceptorList = new ProviderSet(interceptors, interceptorCollections);
        // chainFactory is the single consumer of interceptorList. callbackProvider, built from it
        // next, is later read by pathWrapper, firstPartyHolder, firstPartyEntry, firstPartyFilter,
        // anchorRendererCaller and anchorEngine.
        this.chainFactory = new ChainProviderFactory(interceptorList);
        InstanceProvider callback = new AdapterWiringFactory(backgroundExecutor, dependencies.callbackSource, chainFactory, 16);
        this.callbackProvider = callback instanceof CachingProvider ? callback : new CachingProvider(callback);
        // measurementProvider reuses BridgeFactory, the factory behind bridgeProvider, with a
        // different source and integer, and it is not cached.
        this.measurementProvider = new BridgeFactory(dependencies.measurementSource, 0);
        // This one-entry map is kept apart from the eight-entry handler map below; handlerChain
        // receives both maps, with this one first.
        LinkedHashMap measurementHandlers = new LinkedHashMap<>(CollectionSizes.initialCapacity(1));
        measurementHandlers.put("setAppMeasurementNPA", measurementProvider);
        this.measurementMap = new ProviderMap(measurementHandlers);
        // cookieProvider is one of the most widely shared providers. It reaches the cookie, path,
        // first-party, renderer-state and result providers, so the cache wrapper here decides how
        // many cookie objects the whole graph sees.
        InstanceProvider cookie = new CookieWiringFactory(keyStore, dependencies.appContextSource);
        this.cookieProvider = cookie instanceof CachingProvider ? cookie : new CachingProvider(cookie);
        this.cookieHandler = new CookieHandlerFactory(cookieProvider, 1);
        this.renderBrowserHandler = new BrowserWiringFactory(dependencies.browserSource, 1);
        // Of the eight values put into the handler map, only optOutProvider gets a caching layer
        // of its own. The others are stored as their bare factories.
        InstanceProvider optOut = new CookieHandlerFactory(dependencies.preferencesSource, 0);
        this.optOutProvider = optOut instanceof CachingProvider ? optOut : new CachingProvider(optOut);
        this.verticalOptOutProvider = new OptOutWiringFactory(dependencies.preferencesSource, 0);
        this.consentProvider = new ConsentWiringFactory(dependencies.appContextSource, 0);
        this.gestureProvider = new GestureFactory(dependencies.inspectorSource, 0);
        this.testModeProvider = new OptOutWiringFactory(dependencies.inspectorSource, 1);
        this.optInProvider = new TokenWiringFactory(dependencies.inspectorSource, 0);
        // Capacity is sized for exactly the eight puts that follow. Insertion order is the put
        // order, and each string key must be unique, because a second put with the same key would
        // overwrite the earlier handler in the LinkedHashMap.
        LinkedHashMap handlers = new LinkedHashMap<>(CollectionSizes.initialCapacity(8));
        handlers.put("setCookie", cookieHandler);
        handlers.put("setRenderInBrowser", renderBrowserHandler);
        handlers.put("contentUrlOptedOutSetting", optOutProvider);
        handlers.put("contentVerticalOptedOutSetting", verticalOptOutProvider);
        handlers.put("setAppMeasurementConsentConfig", consentProvider);
        handlers.put("setInspectorGesture", gestureProvider);
        handlers.put("setTestMode", testModeProvider);
        handlers.put("setPolicyViolations", optInProvider);
        this.handlerMap = new ProviderMap(handlers);
        // handlerChain takes the measurement map and the handler map and is consumed only by
        // anchorEngine.
        this.handlerChain = new HandlerChainFactory(measurementMap, handlerMap);
        // viewProvider collects four view sources from the parent and is read only by
        // loaderProvider, which also needs the emitter module and adProvider.
        this.viewProvider = new ViewFactory(
                dependencies.viewSettingsSource, dependencies.viewStateSource,
                dependencies.viewModeSource, dependencies.viewFlagsSource);
        InstanceProvider ad = AdDefaults.INSTANCE;
        this.adProvider = ad instanceof CachingProvider ? ad : new CachingProvider(ad);
        InstanceProvider loader = new LoaderFactory(
                emitter, dependencies.schedulerSource, viewProvider, adProvider, dependencies.loaderSource);
        this.loaderProvider = loader instanceof CachingProvider ? loader : new CachingProvider(loader);
        InstanceProvider url = new SessionWiringFactory(dependencies.appContextSource, dependencies.requestConfigSource, 13);
        this.urlProvider = url instanceof CachingProvider ? url : new CachingProvider(url);
        // bannerProvider is the first ordinary entry of firstPartySet. It needs viewManager and
        // the cached urlProvider.
        this.bannerProvider = new BannerFactory(viewManager, urlProvider);
        // This is the only place inboundBus is used. Other providers reach it solely through
        // executorProvider, namely workerProvider and anchorRouter.
        this.executorProvider = FixedProvider.ofNullable(inboundBus);
        InstanceProvider worker = new SessionWiringFactory(settingsProvider, executorProvider, 6);
        this.workerProvider = worker instanceof CachingProvider ? worker : new CachingProvider(worker);
        // logProvider wraps the cached workerProvider. workerProvider is itself reused by
        // anchorRendererEntry, anchorRendererQueue, workerTask, workerSession and
        // workerInterceptor.
        InstanceProvider log = new PolicyWiringFactory(workerProvider, backgroundExecutor, 8);
        this.logProvider = log instanceof CachingProvider ? log : new CachingProvider(log);
        // anchorProvider and anchorMap are built first because anchorHandler needs both. The same
        // pair is combined again, through other factories, in anchorRendererTimer and
        // anchorMapTask.
        InstanceProvider anchor = new AnchorWiringFactory(rendererFactory, dependencies.adConfigSource, 8);
        this.anchorProvider = anchor instanceof CachingProvider ? anchor : new CachingProvider(anchor);
        InstanceProvider anchorMapping = new AnchorMapWiringFactory(tokenHolder, dependencies.viewFlagsSource,
                dependencies.requestConfigSource, 10);
        this.anchorMap = anchorMapping instanceof CachingProvider ? anchorMapping : new CachingProvider(anchorMapping);
        InstanceProvider anchorHandling = new EventWiringFactory(anchorProvider, backgroundExecutor, anchorMap, 8);
        this.anchorHandler = anchorHandling instanceof CachingProvider ? anchorHandling : new CachingProvider(anchorHandling);
        // pageProvider and pageHolder are not cached and are added to firstPartySet as collection
        // providers rather than ordinary ones.
        this.pageProvider = new PageFactory(utils, sessionProvider, backgroundExecutor, 0);
        this.pageHolder = new PageHolderFactory(emitter, 0);
        // scopeProvider is shared by scopeHandler, scopePolicy and scopeTask, and is built from
        // the inspector source and lazyHolder.
        InstanceProvider scope = new AnchorWiringFactory(dependencies.inspectorSource, lazyHolder, 10);
        this.scopeProvider = scope instanceof CachingProvider ? scope : new CachingProvider(scope);
        this.scopeHandler = new SessionWiringFactory(scopeProvider, backgroundExecutor, 8);
        // pathProvider depends only on cookieProvider, and pathHolder then takes both. pathTask
        // and firstPartyHolder later read these two, while pathWrapper adds callbackProvider on
        // top of cookieProvider.
        this.pathProvider = new PathFactory(cookieProvider);
        InstanceProvider path = new PathWiringFactory(cookieProvider, pathProvider, 9);
        this.pathHolder = path instanceof CachingProvider ? path : new CachingProvider(path);
        InstanceProvider pathWrapping = new AnchorWiringFactory(callbackProvider, cookieProvider, 11);
        this.pathWrapper = pathWrapping instanceof CachingProvider ? pathWrapping : new CachingProvider(pathWrapping);
        // serviceProvider becomes the first of the thirty-six entries of rendererRegistry.
        this.serviceProvider = new ServiceWiringFactory(backgroundExecutor, lazyHolder, pathHolder,
                dependencies.preferencesSource, 10);
        // ofSource is read only here. contextHolder, built next from the context module, is reused
        // later as the last input of anchorRendererBridge.
        this.optionsProvider = new OptionsFactory(ofSource);
        this.contextHolder = new ContextFactory(context);
        this.contextWrapper = new TokenWiringFactory(contextHolder, 4);
        // contextSet holds defaultValue as its one ordinary entry and contextWrapper as its one
        // collection provider. It then feeds optionsWiring, contextTask and contextSetWrapper.
        List contextEntries = new ArrayList<>(1);
        List contextCollections = new ArrayList<>(1);
        contextCollections.add(contextWrapper);
        contextEntries.add(defaultValue);
        this.contextSet = new ProviderSet(contextEntries, contextCollections);
        this.optionsWiring = new RendererWiringFactory(backgroundExecutor, optionsProvider, cookieProvider, contextSet, 10);
        // The scheduler chain runs schedulerProvider, then schedulerHolder, then keyStoreTask.
        // schedulerHolder is reused by every lifecycle-based provider near the end, so it has to
        // be created this early.
        InstanceProvider scheduler = new EventWiringFactory(dependencies.schedulerSource, dependencies.requestConfigSource,
                lazyHolder, 4);
        this.schedulerProvider = scheduler instanceof CachingProvider ? scheduler : new CachingProvider(scheduler);
        InstanceProvider schedulerHolding = new SessionWiringFactory(dependencies.schedulerSource, schedulerProvider, 1);
        this.schedulerHolder = schedulerHolding instanceof CachingProvider ? schedulerHolding : new CachingProvider(schedulerHolding);
        this.keyStoreTask = new KeyStoreTaskFactory(keyStore, schedulerHolder);
        // signalWiring draws on six earlier providers, including keyStoreTask and urlProvider. It
        // is assigned after both and goes into rendererRegistry.
        this.signalWiring = new SignalWiringFactory(keyStoreTask, dependencies.signalsSource, schedulerHolder,
                urlProvider, lazyHolder, rendererFactory, 4);
        // From here to routeChain, each provider is built only to become one entry of
        // rendererRegistry. Most of them pair backgroundExecutor with one or two parent sources.
        this.deviceWiring = new ServiceWiringFactory(dependencies.extraSignalSource, lazyHolder,
                dependencies.appContextSource, dependencies.deviceSource, 8);
        this.schedulerWiring = new AnchorWiringFactory(dependencies.schedulerSource, lazyHolder, 13);
        this.contextTask = new EventWiringFactory(backgroundExecutor, dependencies.appContextSource, contextSet, 12);
        this.versionTask = new TaskWiringFactory(backgroundExecutor, dependencies.versionSource,
                dependencies.headerSource, dependencies.keySource, 5);
        this.cookieTask = new SessionWiringFactory(cookieProvider, backgroundExecutor, 11);
        this.contextSetWrapper = new SetWrapperFactory(contextSet, 2);
        this.keyStoreLookup = new KeyStoreLookupFactory(keyStore);
        this.lookupTask = new InterceptorWiringFactory(backgroundExecutor, keyStoreLookup, 18);
        this.contextPolicy = new PolicyWiringFactory(dependencies.appContextSource, backgroundExecutor, 13);
        this.pathTask = new AnchorWiringFactory(pathProvider, pathHolder, 15);
        this.anchorRouter = new ConsentWiringFactory(executorProvider, 3);
        this.anchorSource = new RendererWiringFactory(backgroundExecutor, lazyHolder, dependencies.executorSource,
                dependencies.requestConfigSource, 9);
        this.anchorSink = new SessionWiringFactory(backgroundExecutor, dependencies.appContextSource, 10);
        InstanceProvider filter = new AnchorMapWiringFactory(dependencies.statusSource, dependencies.appContextSource,
                backgroundExecutor, 9);
        this.anchorFilter = filter instanceof CachingProvider ? filter : new CachingProvider(filter);
        this.anchorMapper = new InterceptorWiringFactory(anchorFilter, backgroundExecutor, 15);
        this.anchorQueue = new AdapterWiringFactory(backgroundExecutor, dependencies.appContextSource,
                dependencies.executorSource, 14);
        this.anchorList = new PolicyWiringFactory(backgroundExecutor, dependencies.appContextSource, 14);
        this.anchorBuilder = new OptOutWiringFactory(backgroundExecutor, 7);
        this.infoTask = new AnchorMapWiringFactory(dependencies.infoSource, backgroundExecutor,
                dependencies.appContextSource, 13);
        this.contextSource = new ContextSourceFactory(backgroundExecutor, 7);
        this.interceptorGroup = new PathWiringFactory(backgroundExecutor, dependencies.browserSource, 15);
        this.dispatchProvider = new PathWiringFactory(backgroundExecutor, dependencies.deviceSource, 13);
        // gateProvider is cached because two consumers share it: gateHolder here and
        // firstPartyQueue later.
        InstanceProvider gate = new GateFactory(dependencies.versionSource, 3);
        this.gateProvider = gate instanceof CachingProvider ? gate : new CachingProvider(gate);
        this.gateHolder = new GateWiringFactory(backgroundExecutor, dependencies.callbackSource,
                defaultValue, dependencies.extraSource,
                cookieProvider, lazyHolder,
                gateProvider, dependencies.versionSource, 1);
        this.gateFactory = new AnchorWiringFactory(backgroundExecutor, dependencies.appContextSource, 16);
        // pathSource is used only here, and reaches the rest of the graph only through
        // rendererMap.
        this.rendererHolder = FixedProvider.ofNullable(pathSource);
        this.rendererMap = new OptOutWiringFactory(rendererHolder, 6);
        this.routeProvider = new SessionWiringFactory(configProvider, mainProvider, 12);
        this.routeHandler = new TaskWiringFactory(backgroundExecutor, dependencies.jobSource, lazyHolder, defaultValue, 6);
        this.routeWrapper = new InterceptorWiringFactory(backgroundExecutor, dependencies.inspectorSource, 17);
        this.thirdPartyRenderer = new SignalWiringFactory(backgroundExecutor, dependencies.callbackSource,
                defaultValue, cookieProvider, lazyHolder, dependencies.rendererConfigSource, 5);
        this.thirdPartyHolder = new AnchorWiringFactory(backgroundExecutor, lazyHolder, 14);
        this.rtbHolder = new ServiceWiringFactory(dependencies.appContextSource, dependencies.deviceSource,
                dependencies.callbackSource, backgroundExecutor, 9);
        this.rtbRenderer = new AnchorMapWiringFactory(backgroundExecutor, lazyHolder, dependencies.cacheSource, 12);
        this.routeChain = new BrowserWiringFactory(dependencies.appContextSource, 6);

        // The list is presized to thirty-six, matching the thirty-six adds below. Two of those
        // entries, extraSignalSource and moduleSource, come straight from the parent component
        // without any local factory. The collection list stays empty, and ProviderSet receives the
        // entries in exactly this order.
        List rendererEntries = new ArrayList<>(36);
        List rendererCollections = Collections.emptyList();
        rendererEntries.add(serviceProvider);
        rendererEntries.add(optionsWiring);
        rendererEntries.add(signalWiring);
        rendererEntries.add(deviceWiring);
        rendererEntries.add(schedulerWiring);
        rendererEntries.add(contextTask);
        rendererEntries.add(versionTask);
        rendererEntries.add(cookieTask);
        rendererEntries.add(contextSetWrapper);
        rendererEntries.add(lookupTask);
        rendererEntries.add(contextPolicy);
        rendererEntries.add(pathTask);
        rendererEntries.add(anchorRouter);
        rendererEntries.add(anchorSource);
        rendererEntries.add(anchorSink);
        rendererEntries.add(anchorMapper);
        rendererEntries.add(anchorQueue);
        rendererEntries.add(dependencies.extraSignalSource);
        rendererEntries.add(anchorList);
        rendererEntries.add(dependencies.moduleSource);
        rendererEntries.add(anchorBuilder);
        rendererEntries.add(infoTask);
        rendererEntries.add(contextSource);
        rendererEntries.add(interceptorGroup);
        rendererEntries.add(dispatchProvider);
        rendererEntries.add(gateHolder);
        rendererEntries.add(gateFactory);
        rendererEntries.add(rendererMap);
        rendererEntries.add(routeProvider);
        rendererEntries.add(routeHandler);
        rendererEntries.add(routeWrapper);
        rendererEntries.add(thirdPartyRenderer);
        rendererEntries.add(thirdPartyHolder);
        rendererEntries.add(rtbHolder);
        rendererEntries.add(rtbRenderer);
        rendererEntries.add(routeChain);
        this.rendererRegistry = new ProviderSet(rendererEntries, rendererCollections);
        // rendererRegistry has one consumer, firstPartyProvider. The chain then runs through
        // firstPartyHolder, firstPartyWrapper, firstPartyFactory and firstPartyLoader before
        // reaching firstPartySet.
        this.firstPartyProvider = new RegistryFactory(
                dependencies.appContextSource, backgroundExecutor, rendererRegistry,
                bridgeProvider, dependencies.viewModeSource);
        // Besides feeding firstPartyWrapper, firstPartyHolder is passed directly to anchorEngine.
        // It combines ten inputs, taken from the path, token and config providers and the parent
        // component.
        this.firstPartyHolder = new FirstPartyHolderFactory(
                callbackProvider, ParentComponent.adLoaderOf(dependencies), pathProvider, tokenProvider,
                FirstPartyDefaults.INSTANCE, pathHolder, pathWrapper, ParentComponent.adSourceOf(dependencies),
                configProvider, firstPartyProvider);
        this.firstPartyWrapper = new FirstPartyWrapperFactory(
                ParentComponent.contextOf(dependencies), firstPartyHolder, clockProvider,
                storeHolder, ParentComponent.adSourceOf(dependencies));
        // From here on, CachingProvider.wrap replaces the inline ternary used above.
        // firstPartyFactory is read both by firstPartyLoader and, near the end, by firstPartyTask.
        this.firstPartyFactory = CachingProvider.wrap(new PathWiringFactory(firstPartyWrapper,
                ParentComponent.adSourceOf(dependencies), 11));
        this.firstPartyLoader = CachingProvider.wrap(new SessionWiringFactory(firstPartyFactory, backgroundExecutor, 9));
        // The builder is sized for five ordinary providers and two collection providers, which
        // matches the seven add calls that follow. Any change to the adds should keep those two
        // counts in step.
        MultiTypeHandler firstPartyBuilder = ProviderSet.builder(5, 2);
        firstPartyBuilder.addProvider(bannerProvider);
        firstPartyBuilder.addProvider(logProvider);
        firstPartyBuilder.addProvider(anchorHandler);
        firstPartyBuilder.addCollectionProvider(pageProvider);
        firstPartyBuilder.addCollectionProvider(pageHolder);
        firstPartyBuilder.addProvider(scopeHandler);
        firstPartyBuilder.addProvider(firstPartyLoader);
        this.firstPartySet = firstPartyBuilder.build();
        // firstPartyChain is the object returned by currentRenderers. It joins the emitter module
        // with firstPartySet, so every provider in that set is created before this line.
        this.firstPartyChain = CachingProvider.wrap(new CookieWiringFactory(emitter, firstPartySet));
        this.firstPartyRegistry = new KeyStoreRegistryFactory(keyStore);
        // firstPartyBridge gathers the cached loaderProvider, keyStoreTask, cookieProvider and
        // firstPartyRegistry with four parent values. Its only reader is anchorRendererCaller.
        this.firstPartyBridge = CachingProvider.wrap(new GateWiringFactory(loaderProvider,
                ParentComponent.adLoaderOf(dependencies), keyStoreTask,
                ParentComponent.sessionOf(dependencies), cookieProvider, firstPartyRegistry,
                ParentComponent.layoutOf(dependencies), ParentComponent.paramsOf(dependencies), 3));
        // firstPartyRouter, firstPartyAdapter and firstPartyMap are each used twice: in
        // firstPartyCache here, and in anchorRendererEngine in a different argument order.
        this.firstPartyRouter = new ContextRouterFactory(context);
        this.firstPartyAdapter = new KeyStoreAdapterFactory(keyStore);
        this.firstPartyMap = new EmitterMapFactory(emitter);
        this.firstPartyCache = new ServiceWiringFactory(
                ParentComponent.clockOf(dependencies), firstPartyRouter, firstPartyAdapter,
                firstPartyMap, 7);
        // The builder holds a single key. The resulting map is one of the three renderer maps that
        // anchorRendererBridge later receives together.
        ProviderMapBuilder recursiveRenderers = ProviderMap.builder(1);
        recursiveRenderers.put("RecursiveRendererNative", firstPartyCache);
        this.recursiveRenderer = recursiveRenderers.build();

        // Because selfRef is set by a field initializer, this fixed provider holds the registry
        // itself. firstPartyGate, firstPartyList and anchorRendererPipeline all receive it.
        this.firstPartyCaller = FixedProvider.of(selfRef);

        this.firstPartyGate = new AdapterWiringFactory(cookieProvider, firstPartyCaller,
                ParentComponent.displayOf(dependencies), 12);
        // firstPartyEntry and firstPartyFilter come from the same factory type with
        // callbackProvider and the parent scheduler. They differ in their last two inputs:
        // firstPartyGate for the entry, and firstPartyQueue with firstPartyList for the filter.
        this.firstPartyEntry = new RendererEntryFactory(
                callbackProvider, ParentComponent.schedulerOf(dependencies),
                ParentComponent.uiOf(dependencies), firstPartyGate);
        this.firstPartyQueue = new RendererQueueFactory(gateProvider);
        this.firstPartyList = new EventWiringFactory(cookieProvider, firstPartyCaller,
                ParentComponent.adLoaderOf(dependencies), 10);
        this.firstPartyFilter = new RendererEntryFactory(
                callbackProvider, ParentComponent.schedulerOf(dependencies),
                firstPartyQueue, firstPartyList);
        // This two-key map is sized for exactly the two puts. Each key maps to one of the two
        // providers built just above.
        ProviderMapBuilder externalRenderers = ProviderMap.builder(2);
        externalRenderers.put("ThirdPartyRenderer", firstPartyEntry);
        externalRenderers.put("RtbRendererNative", firstPartyFilter);
        this.firstPartyRenderer = externalRenderers.build();
        // These two providers use SingleCheckProvider.wrap rather than CachingProvider.
        // firstPartyTimer is built on firstPartyNone, and its only reader is
        // anchorRendererMapSource.
        this.firstPartyNone = SingleCheckProvider.wrap(new BrowserWiringFactory(ParentComponent.contextOf(dependencies), 0));
        this.firstPartyTimer = SingleCheckProvider.wrap(new AdapterWiringFactory(firstPartyNone,
                ParentComponent.layoutOf(dependencies), backgroundExecutor, 6));
        // firstPartyConfig feeds firstPartyState. Both firstPartyState and the wrapped
        // InfoDefaults singleton are then shared by anchorRendererProvider and
        // anchorRendererMapSource.
        this.firstPartyConfig = CachingProvider.wrap(new RendererWiringFactory(
                ParentComponent.contextOf(dependencies), ParentComponent.executorOf(dependencies),
                ParentComponent.optionsOf(dependencies), bridgeProvider, 0));
        this.firstPartyHandler = new ConsentWiringFactory(ParentComponent.workerOf(dependencies), 1);
        this.firstPartyState = CachingProvider.wrap(new GateWiringFactory(StateDefaults.INSTANCE, cookieProvider,
                ParentComponent.paramsOf(dependencies), firstPartyConfig,
                ParentComponent.adLoaderOf(dependencies), ParentComponent.jsonOf(dependencies),
                settingsProvider, firstPartyHandler, 0));
        this.firstPartyInfo = CachingProvider.wrap(InfoDefaults.INSTANCE);
        this.anchorRendererProvider = CachingProvider.wrap(new RendererStateFactory(lazyHolder,
                ParentComponent.displayOf(dependencies),
                firstPartyState,
                cookieProvider,
                ParentComponent.formatOf(dependencies),
                ParentComponent.trackerOf(dependencies),
                ParentComponent.idleOf(dependencies),
                ParentComponent.handlerOf(dependencies),
                firstPartyInfo, 1));
        // This factory takes sixteen inputs, among them anchorRendererProvider and
        // firstPartyState, so it must come after both. Its output is shared by anchorRendererJob
        // and anchorRendererLog, and the log also takes the job, which fixes the order of the next
        // two lines.
        this.anchorRendererMapSource = new RendererSourceFactory(
                cookieProvider,
                firstPartyTimer,
                ParentComponent.paramsOf(dependencies),
                ParentComponent.adLoaderOf(dependencies),
                ParentComponent.jsonOf(dependencies),
                settingsProvider,
                backgroundExecutor,
                lazyHolder,
                anchorRendererProvider,
                firstPartyState,
                ParentComponent.executorOf(dependencies),
                ParentComponent.formatOf(dependencies),
                ParentComponent.trackerOf(dependencies),
                ParentComponent.idleOf(dependencies),
                ParentComponent.handlerOf(dependencies),
                firstPartyInfo);
        this.anchorRendererJob = new RendererJobFactory(backgroundExecutor, anchorRendererMapSource);
        this.anchorRendererLog = new RendererLogFactory(backgroundExecutor, anchorRendererMapSource, anchorRendererJob);
        // anchorRendererPipeline is reachable only as the single value of the map built next.
        this.anchorRendererPipeline = new SettingsWiringFactory(
                firstPartyCaller, backgroundExecutor,
                anchorRendererLog, ParentComponent.cacheOf(dependencies),
                firstPartyInfo, 7);
        ProviderMapBuilder firstPartyRenderers = ProviderMap.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", anchorRendererPipeline);
        this.anchorRendererBuilder = firstPartyRenderers.build();
        // anchorRendererEngine reuses the three first-party providers from firstPartyCache with
        // the parent clock and worker.
        this.anchorRendererEngine = CachingProvider.wrap(new SettingsWiringFactory(
                ParentComponent.clockOf(dependencies), firstPartyAdapter,
                firstPartyMap, firstPartyRouter,
                ParentComponent.workerOf(dependencies), 0));
        // anchorRendererBridge joins all three renderer maps with anchorRendererEngine and
        // contextHolder, so every one of those must already be built.
        this.anchorRendererBridge = CachingProvider.wrap(new SettingsWiringFactory(
                recursiveRenderer, firstPartyRenderer,
                anchorRendererBuilder, anchorRendererEngine,
                contextHolder, 4));
        // anchorRendererCaller draws together the loader, both first-party end points,
        // anchorRendererBridge and shared executors. Its only consumer is anchorEngine.
        this.anchorRendererCaller = new RendererCallerFactory(
                ParentComponent.contextOf(dependencies), callbackProvider,
                loaderProvider, firstPartyChain,
                firstPartyBridge, ParentComponent.idleOf(dependencies),
                anchorRendererBridge, backgroundExecutor,
                ParentComponent.executorOf(dependencies), adProvider, bridgeProvider);
        this.anchorRendererGate = new LifecycleGateFactory(lifecycle, schedulerHolder, 1);
        this.anchorRendererEntry = CachingProvider.wrap(new AnchorWiringFactory(workerProvider, backgroundExecutor, 7));
        // The builder is sized for two ordinary providers and no collection providers, matching
        // its two add calls. The set becomes the input of anchorRendererConfig, which anchorEngine
        // reads.
        MultiTypeHandler gateBuilder = ProviderSet.builder(2, 0);
        gateBuilder.addProvider(anchorRendererGate);
        gateBuilder.addProvider(anchorRendererEntry);
        this.anchorRendererTimerTwo = gateBuilder.build();
        this.anchorRendererConfig = CachingProvider.wrap(new TokenWiringFactory(anchorRendererTimerTwo, 2));
        this.anchorRendererState = FixedProvider.ofNullable(null);
        this.anchorRendererNone = new ResultListFactory(ParentComponent.contextOf(dependencies));
        // anchorRendererTask is left uncached and is passed to both resultQueue and resultMapper,
        // so each of them receives the same factory object.
        this.anchorRendererTask = new RendererStateFactory(ParentComponent.contextOf(dependencies),
                ParentComponent.displayOf(dependencies), backgroundExecutor,
                TaskDefaults.INSTANCE, ParentComponent.settingsOf(dependencies),
                ParentComponent.requestOf(dependencies), ParentComponent.keysOf(dependencies),
                QueueDefaults.INSTANCE, ParentComponent.networkOf(dependencies), 2);
        this.resultQueue = new ResultQueueFactory(backgroundExecutor, anchorRendererNone, anchorRendererTask);
        this.cookieResult = new CookieResultFactory(cookieProvider);
        this.resultMapper = new ResultMapperFactory(ResultDefaults.INSTANCE, backgroundExecutor,
                cookieResult, anchorRendererTask);
        this.resultPipeline = new ResultPipelineFactory(
                ParentComponent.contextOf(dependencies), lazyHolder,
                resultMapper, backgroundExecutor,
                ParentComponent.executorOf(dependencies), clockProvider,
                bridgeProvider, 1);
        // The list builder is sized for its single entry. resultList is then combined with
        // anchorPipeline in anchorBuilderFactory.
        ProviderListBuilder resultBuilder = ProviderList.builder(1);
        resultBuilder.add(resultPipeline);
        this.resultList = resultBuilder.build();
        this.anchorRenderer = new LifecycleEntryFactory(lifecycle, schedulerHolder);
        this.anchorRendererQueue = CachingProvider.wrap(new PathWiringFactory(workerProvider, backgroundExecutor, 6));
        this.anchorRendererMap = CachingProvider.wrap(new SignalWiringFactory(
                ParentComponent.contextOf(dependencies),
                lazyHolder,
                ParentComponent.adLoaderOf(dependencies),
                ParentComponent.adSourceOf(dependencies),
                ParentComponent.bundleOf(dependencies),
                ParentComponent.networkOf(dependencies), 0));
        this.anchorRendererChain = CachingProvider.wrap(new LifecycleEntryFactory(viewEnvironment,
                anchorRendererMap));
        this.anchorRendererTimer = CachingProvider.wrap(new AdapterWiringFactory(
                anchorProvider, backgroundExecutor, anchorMap, 9));
        this.anchorRendererList = new PageFactory(utils, sessionProvider, backgroundExecutor, 1);
        this.emitterState = new EmitterStateFactory(emitter, 1);
        this.scopePolicy = new PolicyWiringFactory(scopeProvider, backgroundExecutor, 11);
        this.anchorRendererInfo = new ResultInfoFactory(ParentComponent.contextOf(dependencies),
                ParentComponent.resultOf(dependencies));
        this.anchorJob = CachingProvider.wrap(new InterceptorWiringFactory(anchorRendererInfo, backgroundExecutor, 13));
        // Sized for six ordinary providers and two collection providers, matching the eight adds
        // below. anchorRendererList and emitterState are the two collection providers.
        MultiTypeHandler anchorBuilderSet = ProviderSet.builder(6, 2);
        anchorBuilderSet.addProvider(anchorRenderer);
        anchorBuilderSet.addProvider(anchorRendererQueue);
        anchorBuilderSet.addProvider(anchorRendererChain);
        anchorBuilderSet.addProvider(anchorRendererTimer);
        anchorBuilderSet.addCollectionProvider(anchorRendererList);
        anchorBuilderSet.addCollectionProvider(emitterState);
        anchorBuilderSet.addProvider(scopePolicy);
        anchorBuilderSet.addProvider(anchorJob);
        this.anchorRendererSet = anchorBuilderSet.build();
        this.anchorPipeline = new ResultListWrapperFactory(anchorRendererSet);
        this.anchorBuilderFactory = new ResultRouterFactory(resultList, backgroundExecutor, anchorPipeline);
        // anchorEngine is the object returned by currentSignals. Its thirteen inputs reach back
        // across almost the whole graph, through requestHandler, handlerChain,
        // anchorRendererCaller, resultQueue, firstPartyHolder and anchorBuilderFactory, so it is
        // one of the last providers built.
        this.anchorEngine = CachingProvider.wrap(new SignalsFactory(requestHandler, lazyHolder, callbackProvider,
                handlerChain, anchorRendererCaller, anchorRendererConfig, anchorRendererState, resultQueue,
                firstPartyHolder, backgroundExecutor, anchorBuilderFactory, adProvider, 1));
        // None of the providers from here to the end is read by anchorEngine or firstPartyChain.
        // Inside the constructor they are read only to build monitorSet, monitorTask, builderSet
        // and builderBridge. Otherwise they are reachable only through their public fields.
        this.sessionTracker = new SessionBridgeFactory(utils, sessionProvider, backgroundExecutor, 0);
        this.emitterCaller = new EmitterCallerFactory(emitter, 0);
        this.lifecycleCookie = new CookieWiringFactory(lifecycle, schedulerHolder);
        this.sessionList = new SessionListFactory(utils, sessionProvider, backgroundExecutor, 0);
        this.emitterEngine = new EmitterEngineFactory(emitter);
        this.lifecycleGate = new LifecycleGateFactory(lifecycle, schedulerHolder, 0);
        this.workerTask = CachingProvider.wrap(new PathWiringFactory(workerProvider, backgroundExecutor, 5));
        this.sessionRecord = new SessionListFactory(utils, sessionProvider, backgroundExecutor, 2);
        this.emitterGate = new EmitterGateFactory(emitter, 0);
        this.lifecycleSink = new LifecycleSinkFactory(lifecycle, schedulerHolder);
        this.workerSession = CachingProvider.wrap(new SessionWiringFactory(workerProvider, backgroundExecutor, 5));
        this.pageRecord = new PageFactory(utils, sessionProvider, backgroundExecutor, 2);
        this.emitterQueue = new EmitterQueueFactory(emitter);
        this.emitterTimer = new EmitterTimerFactory(emitter, 1);
        this.emitterLog = new EmitterLogFactory(emitter, 1);
        this.emitterCheck = new EmitterGateFactory(emitter, 1);
        this.lifecycleSource = CachingProvider.wrap(new LifecycleSourceFactory(lifecycle, schedulerHolder));
        this.workerInterceptor = CachingProvider.wrap(new InterceptorWiringFactory(workerProvider, backgroundExecutor, 10));
        this.anchorMapTask = CachingProvider.wrap(new AnchorMapWiringFactory(anchorProvider, backgroundExecutor, anchorMap, 8));
        this.sessionEntry = new SessionListFactory(utils, sessionProvider, backgroundExecutor, 1);
        this.emitterConfig = new EmitterConfigFactory(emitter);
        this.emitterTick = new EmitterTimerFactory(emitter, 0);
        this.firstPartyTask = CachingProvider.wrap(new AnchorWiringFactory(firstPartyFactory, backgroundExecutor, 12));
        this.sessionMonitor = new SessionBridgeFactory(utils, sessionProvider, backgroundExecutor, 1);
        this.emitterFilter = new EmitterFilterFactory(emitter, 1);
        // The builder is sized for no ordinary providers and two collection providers, matching
        // its two collection adds.
        MultiTypeHandler monitorBuilder = ProviderSet.builder(0, 2);
        monitorBuilder.addCollectionProvider(sessionMonitor);
        monitorBuilder.addCollectionProvider(emitterFilter);
        this.monitorSet = monitorBuilder.build();
        this.monitorTask = CachingProvider.wrap(new OptOutWiringFactory(monitorSet, 2));
        this.emitterStatus = new EmitterStateFactory(emitter, 0);
        this.emitterSink = new EmitterSinkFactory(emitter);
        this.emitterTrace = new EmitterLogFactory(emitter, 0);
        this.emitterSource = new EmitterSourceFactory(emitter);
        this.emitterToken = new TokenWiringFactory(emitter);
        this.scopeTask = new PathWiringFactory(scopeProvider, backgroundExecutor, 7);
        this.emitterPage = new PageHolderFactory(emitter, 1);
        this.emitterBuilder = new EmitterBuilderFactory(emitter);
        // The builder is sized for a single collection provider, emitterBuilder. builderSet then
        // feeds builderBridge, the last provider assigned.
        MultiTypeHandler emitterBuilders = ProviderSet.builder(0, 1);
        emitterBuilders.addCollectionProvider(emitterBuilder);
        this.builderSet = emitterBuilders.build();
        this.builderBridge = CachingProvider.wrap(new BridgeFactory(builderSet, 1));
    }

    @Override
    public final Signals currentSignals() {
        // The cast succeeds only if anchorEngine produces a Signals. Any other type would raise a
        // ClassCastException here, not in the factory.
        return (Signals) anchorEngine.get();
    }

    @Override
    public final Renderers currentRenderers() {
        // Same pattern as currentSignals: firstPartyChain's result is cast to Renderers, and a
        // mismatched type fails at this cast.
        return (Renderers) firstPartyChain.get();
    }

    @Override
    public final RequestHandler newRequestHandler(ProtocolSpec protocol, CodecSpec codec, MultiTypeHandler primaryNext) {
        // A new handler is constructed on every call and is not cached. Each one receives the
        // parent component and selfRef, which is this same registry, so all handlers share its
        // providers.
        return new ComponentRequestHandler(dependencies, selfRef, protocol, codec, primaryNext);
    }

    @Override
    public final ResponseHandler newResponseHandler(ProtocolSpec protocol, CodecSpec codec, FallbackHandler fallback) {
        // Mirrors newRequestHandler with a FallbackHandler in place of the next handler. Each call
        // creates a separate response handler bound to this registry.
        return new ComponentResponseHandler(dependencies, selfRef, protocol, codec, fallback);
    }
}
