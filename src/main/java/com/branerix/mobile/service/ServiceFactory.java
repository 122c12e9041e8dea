/*
 * Holds one process-wide factory that builds each service object once and hands out those same
 * instances through abstract getters. getInstance creates a DefaultServiceFactory on its first
 * call, and setInstance lets code in this package put another factory in its place. The default
 * constructor takes the application context, builds the shared-preference manager and the locale
 * manager first, and publishes the locale manager through a static field on ChronoBaseService. It
 * then builds each service, passing the user, resources or preference objects to the ones that
 * take them. Every getter then returns a field set in the constructor, so repeated calls give the
 * same object.
 */
package com.branerix.mobile.service;

import android.content.Context;

import com.branerix.mobile.ChronoApplication;

public abstract class ServiceFactory {

    /**
     * Null until the first getInstance or setInstance call; every later caller reaches the
     * services through this one reference.
     */
    private static ServiceFactory instance;

    public static ServiceFactory getInstance() {

        // The first call builds the default factory, and that factory builds every service, so all
        // construction cost falls on this first call.
        if (instance == null) {

            instance = new DefaultServiceFactory();

        }

        return instance;

    }

    /**
     * Package-private, so only this package can swap the factory. If it is set before the first
     * getInstance call, the default factory is never built; if set later, later callers get the
     * new factory.
     */
    static void setInstance(ServiceFactory serviceFactory){
        instance = serviceFactory;
    }

    public abstract ChronoLocaleManager getLocaleManager();

    public abstract ChronoSharedPreferenceManager getSharedPreferencesManager();

    public abstract SearchService getSearchService();

    public abstract TopWatchesService getTopWatchesService();

    public abstract UserService getUserService();

    public abstract ResourcesService getResourcesService();

    public abstract BannerService getBannerService();

    public abstract CurrencyService getCurrenciesService();

    public abstract CountryService getCountriesService();

    public abstract TrustedCheckoutCountriesService getTrustedCheckoutCountriesService();

    public abstract ManufacturersService getManufacturesService();

    public abstract TopModelsService getTopModelsService();

    public abstract SuggestionService getSuggestionsService();

    public abstract ObdaLiaService getObdaLiaService();

    public abstract SaveWatchService getSaveWatchService();

    public abstract TrustedCheckoutService getTrustedCheckoutService();

    public abstract RecentSearchesService getRecentSearchesService();

    public abstract RecentlyViewedService getRecentlyViewedService();

    public abstract AllCountriesService getAllCountriesService();

    public abstract TrustedCheckoutListService getTrustedCheckoutListService();

    public abstract AppStatusService getAppStatusService();

    public abstract ForgotPasswordService getForgotPasswordService();

    public abstract RegisterUserService getRegisterUserService();

    public abstract SavedSearchService getSavedSearchService();

    public abstract MessageService getMesageService();

    public abstract StartupService getStartupService();

    /**
     * Creates every service eagerly in its constructor and keeps each one in a final field, so
     * each getter returns the same instance for the life of the factory.
     */
    public static class DefaultServiceFactory extends ServiceFactory {

        private final SearchService searchService;

        private final TopWatchesService topWatchesService;

        private final UserService userService;

        private final ResourcesService resourcesService;

        private final BannerService chronoBannerService;

        private final CurrencyService chronoCurrenciesService;

        private final CountryService chronoContryLanguageService;

        private final ManufacturersService chronoManufacturersService;

        private final TopModelsService chronoTopModelsService;

        private final SuggestionService chronoSuggestionsService;

        private final ObdaLiaService chronoObdaLiaService;

        private final SaveWatchService chronoSaveWatchService;

        private final ForgotPasswordService chronoForgotPasswordService;

        private final RegisterUserService chronoRegisterUserService;

        private final SavedSearchService chronoSavedSearchService;

        private final MessageService chronoMessageService;

        private final StartupService startupService;

        private final TrustedCheckoutService trustedCheckoutService;

        private final TrustedCheckoutCountriesService trustedCheckoutCountriesService;

        private final RecentSearchesService recentSearchesService;

        /**
         * Declared with the concrete class, while getRecentlyViewedService hands it out as a
         * RecentlyViewedService.
         */
        private final ChronoRecentlyViewedService recentlyViewedService;

        private final AllCountriesService allCountriesService;

        private final TrustedCheckoutListService trustedCheckoutListService;

        private final ChronoLocaleManager localeManager;

        /**
         * Protected, unlike the other fields, so a subclass can read the same preference manager
         * that the constructor passes to the user, resources and history services.
         */
        protected final ChronoSharedPreferenceManager sharedPreferencesManager;

        private final AppStatusService chronoAppStatusService;

        public DefaultServiceFactory() {

            // The application instance is the context, and it goes only to the preference manager
            // and the resources service.
            Context context = ChronoApplication.getInstance();

            // Built first because the locale manager and several services below take it as a
            // constructor argument.
            this.sharedPreferencesManager = new ChronoSharedPreferenceManager(context);

            // Needs the preference manager, and is stored in the static field below before any
            // service object is created.
            localeManager = new ChronoLocaleManager(sharedPreferencesManager);

            // shared by all services through a static field
            ChronoBaseService.localeManager = localeManager;

            // Services with no constructor arguments can be built in any order; the later ones
            // that take userService or resourcesService depend on those being assigned first,
            // which this order keeps.
            searchService = new ChronoSearchService();

            topWatchesService = new ChronoTopWatchesService();

            // Built before the save-watch, saved-search, trusted-checkout and
            // trusted-checkout-list services, because each of them receives this same instance.
            userService = new ChronoUserService(sharedPreferencesManager);

            // Built before the message service, which is handed this instance.
            resourcesService = new ChronoResourcesService(context, sharedPreferencesManager);

            chronoBannerService = new ChronoBannerService();

            chronoCurrenciesService = new ChronoCurrenciesService();

            chronoContryLanguageService = new ChronoCountryService();

            chronoManufacturersService = new ChronoManufacturersService();

            chronoTopModelsService = new ChronoTopModelsService();

            chronoSuggestionsService = new ChronoSuggestionsService();

            chronoObdaLiaService = new ChronoObdaLiaService();

            chronoSaveWatchService = new ChronoSaveWatchService(userService);

            chronoForgotPasswordService = new ChronoForgotPasswordService();

            chronoRegisterUserService = new ChronoRegisterUserService();

            chronoSavedSearchService = new ChronoSavedSearchService(userService);

            chronoMessageService = new ChronoMessageService(resourcesService);

            // StartupService is a concrete class, and initialize is not called here. Its threads
            // call ServiceFactory.getInstance, and instance is assigned only after this
            // constructor returns, so starting them here could build a second factory.
            startupService = new StartupService();

            trustedCheckoutService = new ChronoTrustedCheckoutService(userService);

            trustedCheckoutCountriesService = new ChronoTrustedCheckoutCountriesService();

            // The recent-searches and recently-viewed services share the one preference manager
            // built above.
            recentSearchesService = new ChronoRecentSearchesService(sharedPreferencesManager);

            recentlyViewedService = new ChronoRecentlyViewedService(sharedPreferencesManager);

            allCountriesService = new ChronoAllCountriesService();

            trustedCheckoutListService = new ChronoTrustedCheckoutListService(userService);

            chronoAppStatusService = new ChronoAppStatusService();

        }

        @Override
        public ChronoSharedPreferenceManager getSharedPreferencesManager() {

            return sharedPreferencesManager;

        }

        @Override
        public SearchService getSearchService() {

            return searchService;

        }

        @Override
        public TopWatchesService getTopWatchesService() {

            return topWatchesService;

        }

        @Override
        public UserService getUserService() {

            return userService;

        }

        @Override
        public ResourcesService getResourcesService() {

            return resourcesService;

        }

        @Override
        public BannerService getBannerService() {

            return chronoBannerService;

        }

        @Override
        public CurrencyService getCurrenciesService() {

            return chronoCurrenciesService;

        }

        @Override
        public CountryService getCountriesService() {

            return chronoContryLanguageService;

        }

        @Override
        public TrustedCheckoutCountriesService getTrustedCheckoutCountriesService() {

            return trustedCheckoutCountriesService;

        }

        @Override
        public ManufacturersService getManufacturesService() {

            return chronoManufacturersService;

        }

        @Override
        public TopModelsService getTopModelsService() {

            return chronoTopModelsService;

        }

        @Override
        public SuggestionService getSuggestionsService() {

            return chronoSuggestionsService;

        }

        @Override
        public ObdaLiaService getObdaLiaService() {

            return chronoObdaLiaService;

        }

        @Override
        public SaveWatchService getSaveWatchService() {

            return chronoSaveWatchService;

        }

        @Override
        public TrustedCheckoutService getTrustedCheckoutService() {

            return trustedCheckoutService;

        }

        @Override
        public RecentSearchesService getRecentSearchesService() {

            return recentSearchesService;

        }

        @Override
        public RecentlyViewedService getRecentlyViewedService() {

            return recentlyViewedService;

        }

        @Override
        public AllCountriesService getAllCountriesService() {

            return allCountriesService;

        }

        @Override
        public TrustedCheckoutListService getTrustedCheckoutListService() {

            return trustedCheckoutListService;

        }

        @Override
        public AppStatusService getAppStatusService() {
            return chronoAppStatusService;
        }

        @Override
        public ForgotPasswordService getForgotPasswordService() {
            return chronoForgotPasswordService;
        }

        @Override
        public RegisterUserService getRegisterUserService() {
            return chronoRegisterUserService;
        }

        @Override
        public SavedSearchService getSavedSearchService() {

            return chronoSavedSearchService;
        }

        /**
         * The getter's spelling comes from the abstract method it overrides, so callers must use
         * this name.
         */
        @Override
        public MessageService getMesageService() {

            return chronoMessageService;
        }

        /**
         * This is the same object the constructor stored in ChronoBaseService.localeManager, so
         * services and callers of this getter share one locale state.
         */
        @Override
        public ChronoLocaleManager getLocaleManager() {
            return localeManager;
        }

        @Override
        public StartupService getStartupService() {
            return startupService;
        }
    }

}
