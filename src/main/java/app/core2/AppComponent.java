/*
 * Builds the application's object graph once, in its constructor: each field holds a provider or
 * module made from the constructor's arguments and from fields assigned above it, so later
 * factories receive earlier fields as inputs. Most providers go through CachedProvider.wrap,
 * dispatcherProvider alone goes through SingleUseProvider.wrap, and a few objects are built
 * directly with new. The static getters return single fields of a given component. The overriding
 * methods either call get() on a provider and cast the value, or build a new builder or helper
 * around this component on every call.
 */
package app.core2;

import app.media.AppStore;
import app.paging.PagingFactory;
import app.paging.ViewFactory;
import app.paging.ViewHandle;
import app.render.Renderer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency graph that wires the shared providers and hands out the builders created from it.
 */
public final class AppComponent
extends BaseComponent {
    /**
     * Plain reference back to this component, set by the field initializer before the constructor
     * body runs.
     */
    public final AppComponent self = this;
    public final AppModule module;
    public final ValueProvider clockProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider tokenProvider;
    public final StorageModule storageModule;
    public final NetworkModule networkModule;
    public final ValueProvider sessionProvider;
    public final ValueProvider schedulerSource;
    public final ValueProvider scheduledExecutor;
    public final ValueProvider sessionStore;
    public final ValueProvider executor;
    public final ValueProvider clockService;
    public final ValueProvider rendererProvider;
    public final ValueProvider listProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider timeProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider interceptorProvider;
    public final ValueProvider sessionService;
    public final ValueProvider idProvider;
    public final ValueProvider accountProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider engineProvider;
    public final ValueProvider logProvider;
    public final ValueProvider preferencesProvider;
    public final ValueProvider keyStoreProvider;
    public final ValueProvider batchProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider networkClientProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider uuidProvider;
    public final ValueProvider coordinatorProvider;
    /**
     * Wraps this component through InstanceRef.of; pagingProvider and sdkBridge both receive it,
     * so it must be assigned before them.
     */
    public final InstanceRef injector;
    public final ValueProvider handlerProvider;
    /**
     * Built directly from baseModule rather than wrapped in a provider; serviceRegistry is the
     * only field here that receives it.
     */
    public final EventChannel eventBus;
    public final ValueProvider secureStore;
    public final ValueProvider accountManagerProvider;
    public final ValueProvider wrappedClientProvider;
    public final ValueProvider serviceRegistry;
    public final ValueProvider cookieProvider;
    public final ValueProvider pagingProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider throttleProvider;
    public final ValueProvider pickerProvider;
    public final ValueProvider contextHolder;
    /**
     * dataProvider and resourceProvider are both built around the same contextHolder provider.
     */
    public final DataHolder dataProvider;
    public final ValueProvider authProvider;
    public final ResourceSource resourceProvider;
    public final ValueProvider keysProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider timeoutProvider;
    public final ValueProvider prefsProvider;
    public final ValueProvider appStateProvider;
    public final EventLogger eventLogger;
    public final ValueProvider languageProvider;
    public final AdsConfig adsConfig;
    public final ValueProvider sharedPrefs;
    public final SdkBridge sdkBridge;
    public final Transport transportProvider;
    public final ValueProvider ticketProvider;
    public final SessionFactory sessionFactory;
    public final ClientFactory clientFactory;
    public final AdapterSource adapterProvider;
    public final ValueProvider diagnosticsProvider;
    public final DeviceSource deviceProvider;
    public final AdIdSource adIdProvider;
    public final ValueProvider dateProvider;
    public final ValueProvider jsonProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider vibrateProvider;
    public final ValueProvider pingProvider;

    /**
     * Assignments follow the dependencies, so an assignment can only be moved to a point below
     * every field it reads. The parameters are used only here: baseModule feeds moduleBinding,
     * eventBus, adsConfig, adapterProvider and deviceProvider, while chordHelper, endingLayout and
     * metricsModule each feed exactly one factory.
     */
    public AppComponent(AppModule module, BaseModule baseModule, MetricsModule metricsModule, ChordHelper chordHelper, EndingLayout endingLayout) {
        this.module = module;
        // Local binding whose only use is the dispatcher factory on the next line.
        ModuleBinding moduleBinding = new ModuleBinding(2, baseModule);
        this.clockProvider = CachedProvider.wrap(new ClockFactory(0, module));
        // dispatcherProvider is the only provider wrapped with SingleUseProvider; tokenProvider,
        // clientProvider, accountManagerProvider and throttleProvider all draw on it.
        this.dispatcherProvider = SingleUseProvider.wrap(new DispatcherFactory(moduleBinding, this.clockProvider, 0));
        // One runner shared by timeProvider, sessionService, accountProvider, preferencesProvider,
        // secureStore and cookieProvider.
        TaskRunner runner = TaskRunners.DEFAULT;
        tokenProvider = CachedProvider.wrap(new TokenFactory(this.dispatcherProvider, 1));
        this.storageModule = new StorageModule(module);
        this.networkModule = new NetworkModule(module);
        // Shared storage and network binding: sessionProvider and clientProvider take it directly,
        // while sessionStore takes it through the BindingWrapper made from it.
        StorageNetworkBinding binding = new StorageNetworkBinding(this.storageModule, this.networkModule);
        // Read from the static AppStore.dispatcher field, so the session factory gets whatever
        // value that field holds when the component is built.
        DispatcherHandle dispatcher = AppStore.dispatcher;
        sessionProvider = CachedProvider.wrap(new SessionProviderFactory(tokenProvider, dispatcher, binding, 2));
        BindingWrapper wrappedBinding = new BindingWrapper(binding);
        schedulerSource = CachedProvider.wrap(ItemBuffer.factory);
        this.scheduledExecutor = CachedProvider.wrap(new IndexedFactory(2, this.schedulerSource));
        // sessionStore is read by interceptorProvider, serviceRegistry, throttleProvider and the
        // sessionStore() method, so it must precede all three fields.
        this.sessionStore = CachedProvider.wrap(new SessionStoreFactory(this.sessionProvider, wrappedBinding, this.scheduledExecutor, 2));
        this.executor = CachedProvider.wrap(Core.dispatchQueue);
        clockService = CachedProvider.wrap(CanvasShapes.factory);
        // The only use of endingLayout; authProvider, loggerProvider, prefsProvider,
        // appStateProvider, adIdProvider and timerService() all read rendererProvider.
        this.rendererProvider = CachedProvider.wrap(new UserTemplate(1, endingLayout));
        // storageBinding is passed to both cacheProvider and coordinatorProvider.
        StorageBinding storageBinding = new StorageBinding(this.storageModule);
        this.listProvider = CachedProvider.wrap(MathUtils.factory);
        // cacheProvider in turn feeds settingsProvider, engineProvider, coordinatorProvider and
        // sharedPrefs.
        this.cacheProvider = CachedProvider.wrap(new CacheFactory(storageBinding, this.listProvider, 1));
        this.settingsProvider = CachedProvider.wrap(new SettingsFactory(module, this.cacheProvider, 0));
        this.timeProvider = CachedProvider.wrap(new TimeFactory(runner, 1));
        AppModuleBinding appModuleBinding = new AppModuleBinding(module);
        this.bundleProvider = CachedProvider.wrap(new BundleFactory(0, module));
        this.clientProvider = CachedProvider.wrap(new ClientProviderFactory(this.dispatcherProvider, binding));
        // PairFactory is reused further down for accountProvider with different inputs, idProvider
        // and the shared runner.
        this.repositoryProvider = CachedProvider.wrap(new PairFactory(this.bundleProvider, this.clientProvider, 2));
        this.interceptorProvider = CachedProvider.wrap(new InterceptorFactory(this.bundleProvider, this.sessionStore, 4));
        this.sessionService = CachedProvider.wrap(new RunnerBoundFactory(this.interceptorProvider, runner, 0));
        this.idProvider = CachedProvider.wrap(IdFactories.ID);
        this.accountProvider = CachedProvider.wrap(new PairFactory(this.idProvider, runner, 0));
        // Set binding made of no individual providers and two collection providers
        List individualProviders = MathUtils.newList(0);
        List collectionProviders = MathUtils.newList(2);
        // These two entries are the whole set that engineProvider later receives through
        // setBinding, so sessionService and accountProvider must be assigned first.
        collectionProviders.add(this.sessionService);
        collectionProviders.add(this.accountProvider);
        ProviderSet providerSet = new ProviderSet(individualProviders, collectionProviders);
        SetBinding setBinding = new SetBinding(providerSet);
        // engineProvider, coordinatorProvider, accountManagerProvider, transportProvider and
        // diagnosticsProvider all take stateProvider, and stateSnapshot() returns its value.
        this.stateProvider = CachedProvider.wrap(new StateFactory(this.storageModule, this.networkModule, this.listProvider, ScoreUtils.ZERO_PARSER, ScoreHelpers.primaryFactory, 2));
        // Needs nine inputs, among them the locally built appModuleBinding and setBinding;
        // contextProvider is then built on top of it.
        this.engineProvider = CachedProvider.wrap(new EngineFactory(this.executor, this.storageModule, appModuleBinding, this.cacheProvider, this.scheduledExecutor, this.repositoryProvider, this.networkModule, setBinding, this.stateProvider));
        this.logProvider = CachedProvider.wrap(new LogFactory(0, chordHelper));
        this.preferencesProvider = CachedProvider.wrap(new PreferencesFactory(runner, 2));
        this.keyStoreProvider = CachedProvider.wrap(new KeyStoreFactory(this.storageModule, this.networkModule, 2));
        this.batchProvider = CachedProvider.wrap(new BatchFactory(1, this.storageModule));
        this.queueProvider = CachedProvider.wrap(new QueueFactory(1, this.storageModule));
        this.contextProvider = CachedProvider.wrap(new ContextFactory(this.engineProvider, this.listProvider, 1));
        this.networkClientProvider = CachedProvider.wrap(new NetworkClientFactory(this.storageModule, this.keyStoreProvider));
        // Draws on keyStoreProvider both directly and through networkClientProvider; service()
        // returns this provider's value.
        this.serviceProvider = CachedProvider.wrap(new ServiceFactory(this.keyStoreProvider, this.batchProvider, this.queueProvider, this.storageModule, this.networkModule, this.contextProvider, this.networkClientProvider, 0));
        AppModuleAdapter appModuleAdapter = new AppModuleAdapter(module);
        this.uuidProvider = CachedProvider.wrap(IdFactories.UUID);
        // Takes thirteen inputs, so it can only be assigned once the last of them, uuidProvider,
        // is set.
        this.coordinatorProvider = CachedProvider.wrap(new CoordinatorFactory(this.storageModule, this.networkModule, this.cacheProvider, this.settingsProvider, this.timeProvider, this.engineProvider, this.logProvider, this.preferencesProvider, this.serviceProvider, appModuleAdapter, this.stateProvider, storageBinding, this.uuidProvider));
        // this is handed to InstanceRef.of while the fields below are still unassigned.
        this.injector = InstanceRef.of(this);
        this.handlerProvider = CachedProvider.wrap(new HandlerFactory(0, module));
        this.eventBus = new EventChannel(3, baseModule);
        this.secureStore = CachedProvider.wrap(new RunnerBoundFactory(this.storageModule, runner, 4));
        this.accountManagerProvider = CachedProvider.wrap(new AccountManagerFactory(this.storageModule, this.dispatcherProvider, this.stateProvider));
        this.wrappedClientProvider = CachedProvider.wrap(new WrappedClientFactory(this.clientProvider, 2));
        // serviceRegistry feeds cookieProvider through a RunnerFactory, and cookieStore() returns
        // that provider's value.
        this.serviceRegistry = CachedProvider.wrap(new ServiceRegistryFactory(this.storageModule, this.executor, this.handlerProvider, this.networkModule, this.eventBus, this.secureStore, this.accountManagerProvider, this.wrappedClientProvider, this.sessionStore));
        this.cookieProvider = CachedProvider.wrap(new RunnerFactory(this.serviceRegistry, runner, 0));
        this.pagingProvider = CachedProvider.wrap(new PagingFactory(this.injector, this.storageModule, this.handlerProvider, this.cookieProvider, this.scheduledExecutor, this.clientProvider, this.accountManagerProvider, this.networkModule));
        this.viewProvider = CachedProvider.wrap(new ViewFactory(this.clientProvider, 0));
        this.throttleProvider = CachedProvider.wrap(new ThrottleFactory(this.storageModule, this.secureStore, this.dispatcherProvider, this.wrappedClientProvider, this.sessionStore, 0));
        this.pickerProvider = CachedProvider.wrap(Pickers.DEFAULT);
        // The same contextHolder backs both dataProvider and resourceProvider below.
        this.contextHolder = CachedProvider.wrap(new IndexedFactory(3, module));
        this.dataProvider = new DataHolder(this.contextHolder);
        this.authProvider = CachedProvider.wrap(new AuthFactory(2, this.rendererProvider));
        this.resourceProvider = new ResourceSource(this.contextHolder);
        this.keysProvider = CachedProvider.wrap(ScoreUtils.LOCK);
        StorageLogBinding storageLogBinding = new StorageLogBinding(this.storageModule);
        this.loggerProvider = CachedProvider.wrap(new RunnerFactory(storageLogBinding, this.rendererProvider, 4));
        this.timeoutProvider = CachedProvider.wrap(MetricsModule.timeoutFactory);
        StoragePrefsBinding storagePrefsBinding = new StoragePrefsBinding(this.storageModule);
        this.prefsProvider = CachedProvider.wrap(new PrefsFactory(storagePrefsBinding, this.rendererProvider, 3));
        this.appStateProvider = CachedProvider.wrap(new AppStateFactory(this.rendererProvider, 2));
        this.eventLogger = new EventLogger(this.storageModule);
        this.languageProvider = CachedProvider.wrap(Clock.factory);
        this.adsConfig = new AdsConfig(3, baseModule);
        this.sharedPrefs = CachedProvider.wrap(new SharedPrefsFactory(module, this.cacheProvider, 0));
        this.sdkBridge = new SdkBridge(this.injector);
        this.transportProvider = new Transport(this.storageModule, this.stateProvider);
        this.ticketProvider = CachedProvider.wrap(TalvaVikHelpers.factory);
        // sessionFactory and clientFactory receive the component itself while the fields below
        // them are still unassigned.
        this.sessionFactory = new SessionFactory(this);
        this.clientFactory = new ClientFactory(this);
        this.adapterProvider = new AdapterSource(0, baseModule);
        this.diagnosticsProvider = CachedProvider.wrap(new DiagnosticsFactory(metricsModule, this.storageModule, this.networkModule, this.stateProvider));
        this.deviceProvider = new DeviceSource(0, baseModule);
        this.adIdProvider = new AdIdSource(this.scheduledExecutor, this.rendererProvider);
        this.dateProvider = CachedProvider.wrap(EndingLayout.dateFactory);
        this.jsonProvider = CachedProvider.wrap(MusicUtils.defaultHolder);
        this.mediaProvider = CachedProvider.wrap(new MediaFactory(0, this.storageModule));
        this.vibrateProvider = CachedProvider.wrap(Core.noopTracker);
        this.pingProvider = CachedProvider.wrap(new PingFactory(3, this.storageModule));
    }

    /**
     * Like the other static getters, returns one field of the given component unchanged; passing
     * null throws NullPointerException on the field read.
     */
    public static ValueProvider getBundleProvider(AppComponent appComponent) {
        return appComponent.bundleProvider;
    }

    public static NetworkModule getNetworkModule(AppComponent appComponent) {
        return appComponent.networkModule;
    }

    public static ValueProvider getAccountManagerProvider(AppComponent appComponent) {
        return appComponent.accountManagerProvider;
    }

    public static EventChannel getEventBus(AppComponent appComponent) {
        return appComponent.eventBus;
    }

    public static ValueProvider getTicketProvider(AppComponent appComponent) {
        return appComponent.ticketProvider;
    }

    public static ValueProvider getRendererProvider(AppComponent appComponent) {
        return appComponent.rendererProvider;
    }

    public static StorageModule getStorageModule(AppComponent appComponent) {
        return appComponent.storageModule;
    }

    public static ValueProvider getStateProvider(AppComponent appComponent) {
        return appComponent.stateProvider;
    }

    public static AdsConfig getAdsConfig(AppComponent appComponent) {
        return appComponent.adsConfig;
    }

    public static ValueProvider getHandlerProvider(AppComponent appComponent) {
        return appComponent.handlerProvider;
    }

    public static ValueProvider getServiceProvider(AppComponent appComponent) {
        return appComponent.serviceProvider;
    }

    public static Transport getTransportProvider(AppComponent appComponent) {
        return appComponent.transportProvider;
    }

    public static ValueProvider getKeysProvider(AppComponent appComponent) {
        return appComponent.keysProvider;
    }

    public static ValueProvider getSessionStore(AppComponent appComponent) {
        return appComponent.sessionStore;
    }

    public static ValueProvider getSharedPrefs(AppComponent appComponent) {
        return appComponent.sharedPrefs;
    }

    public static ValueProvider getAppStateProvider(AppComponent appComponent) {
        return appComponent.appStateProvider;
    }

    public static AdIdSource getAdIdProvider(AppComponent appComponent) {
        return appComponent.adIdProvider;
    }

    public static ValueProvider getScheduledExecutor(AppComponent appComponent) {
        return appComponent.scheduledExecutor;
    }

    public static ValueProvider getLogProvider(AppComponent appComponent) {
        return appComponent.logProvider;
    }

    public static SdkBridge getSdkBridge(AppComponent appComponent) {
        return appComponent.sdkBridge;
    }

    public static ResourceSource getResourceProvider(AppComponent appComponent) {
        return appComponent.resourceProvider;
    }

    public static ValueProvider getEngineProvider(AppComponent appComponent) {
        return appComponent.engineProvider;
    }

    public static InstanceRef getInjector(AppComponent appComponent) {
        return appComponent.injector;
    }

    public static ValueProvider getExecutor(AppComponent appComponent) {
        return appComponent.executor;
    }

    public static ValueProvider getListProvider(AppComponent appComponent) {
        return appComponent.listProvider;
    }

    public static ValueProvider getWrappedClientProvider(AppComponent appComponent) {
        return appComponent.wrappedClientProvider;
    }

    public static ValueProvider getLanguageProvider(AppComponent appComponent) {
        return appComponent.languageProvider;
    }

    public static ClientFactory getClientFactory(AppComponent appComponent) {
        return appComponent.clientFactory;
    }

    public static SessionFactory getSessionFactory(AppComponent appComponent) {
        return appComponent.sessionFactory;
    }

    /**
     * Each call builds a new helper around this component; nothing is stored.
     */
    public final SessionHelper createSessionHelper() {
        return new SessionHelper(this);
    }

    public final ViewHelper createViewHelper() {
        return new ViewHelper(this);
    }

    @Override
    public final Executor executor() {
        // Resolves the executor provider on every call and casts the value, so a value of another
        // type fails here with ClassCastException.
        return (Executor)this.executor.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService)this.scheduledExecutor.get();
    }

    @Override
    public final RequestBuilder requestBuilder() {
        // A new builder around this component on every call, as with the other builder methods
        // below.
        return new RequestBuilder(this);
    }

    @Override
    public final QueryBuilder queryBuilder() {
        return new QueryBuilder(this);
    }

    @Override
    public final TimerService timerService() {
        // Reads two providers and wraps their values in a new TimerService, so callers get a fresh
        // service on every call.
        ScheduledExecutorService service = (ScheduledExecutorService)this.scheduledExecutor.get();
        Renderer renderer = (Renderer)this.rendererProvider.get();
        return new TimerService(service, renderer);
    }

    @Override
    public final PageBuilder pageBuilder() {
        return new PageBuilder(this);
    }

    @Override
    public final WidgetBuilder widgetBuilder() {
        return new WidgetBuilder(this);
    }

    @Override
    public final TaskBuilder taskBuilder() {
        return new TaskBuilder(this);
    }

    @Override
    public final Service service() {
        return (Service)this.serviceProvider.get();
    }

    @Override
    public final ViewHandle viewHandle() {
        return (ViewHandle)this.viewProvider.get();
    }

    @Override
    public final SignalBuilder signalBuilder() {
        return new SignalBuilder(this);
    }

    @Override
    public final OptionsBuilder optionsBuilder(Options options) {
        // The caller's options are passed straight through to the new builder alongside this
        // component.
        return new OptionsBuilder(this, options);
    }

    @Override
    public final Picker picker() {
        return (Picker)this.pickerProvider.get();
    }

    @Override
    public final CookieStore cookieStore() {
        return (CookieStore)this.cookieProvider.get();
    }

    @Override
    public final SessionStore sessionStore() {
        // The method returns the provider's current value, while the field of the same name holds
        // the provider itself.
        return (SessionStore)this.sessionStore.get();
    }

    @Override
    public final StateSnapshot stateSnapshot() {
        return (StateSnapshot)this.stateProvider.get();
    }
}
