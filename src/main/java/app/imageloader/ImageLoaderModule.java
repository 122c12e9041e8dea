/*
 * Gathers localization state and two coil image loaders into one ComposeLocalDependencies object.
 * The constructor only sets up lazies built from KoinResolver and QualifiedInjector around this
 * module, so nothing is fetched until obtainDependencies reads them. getKoin returns the Koin
 * instance from ComposeUtils.INSTANCE. obtainDependencies pulls the translation, locale, shipping
 * country and language flows from the localization repository, then adds a holder wrapping this
 * module and both loaders.
 */
package app.imageloader;

import app.analytics.LocalizationRepositoryImpl;
import app.di.LocalizationRepository;
import app.flow.ReadOnlyStateFlow;
import app.data.HistorySettings;
import provider.DependencyProvider;
import app.inject.QualifiedInjector;
import app.persistence.RegionalSettings;
import app.prefs.PersistentStateFlow;
import app.store.ComposeUtils;
import app.tracking.KoinResolver;
import app.ui.common.ComposeLocalDependencies;
import com.branerix.mobile.model.domain.ImageLoaderType;

public final class ImageLoaderModule implements DependencyProvider, org.koin.core.component.KoinComponent {
  public final kotlin.Lazy dependencyLazy;
  public final kotlin.Lazy defaultImageLoaderLazy;
  public final kotlin.Lazy topModelImageLoaderLazy;
  public final kotlin.Lazy localizationLazy;

  public ImageLoaderModule() {
    // SYNCHRONIZED means each initializer runs at most once even when several threads read a lazy
    // together, and later reads return the stored value.
    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    localizationLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 19));
    dependencyLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 20));
    defaultImageLoaderLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 21));
    // Reads the enum values; the result is not used.
    ImageLoaderType[] imageLoaderTypes = ImageLoaderType.values();
    // Only the top-model lazy is given a qualifier, the one named ImageLoader.TopModel; the other
    // three lazies are built without one.
    org.koin.core.qualifier.Qualifier qualifier = org.koin.core.qualifier.QualifierKt.named("ImageLoader.TopModel");
    topModelImageLoaderLazy = kotlin.LazyKt.lazy(mode, new QualifiedInjector(this, 16, qualifier));
  }

  @Override
  public final ComposeLocalDependencies obtainDependencies() {
    kotlin.Lazy localization = this.localizationLazy;
    // The repository is cast to LocalizationRepositoryImpl and its data sources to HistorySettings
    // and RegionalSettings, so any other implementation throws ClassCastException here.
    kotlinx.coroutines.flow.MutableStateFlow translationsState = ((HistorySettings) ((LocalizationRepositoryImpl) (LocalizationRepository) localization.getValue()).localizationDatasource).getTranslations();
    kotlinx.coroutines.flow.StateFlow localeState = ((RegionalSettings) ((LocalizationRepositoryImpl) (LocalizationRepository) localization.getValue()).localizationPreferencesDatasource).getLocaleFlow();
    PersistentStateFlow targetShippingCountryFlow = ((RegionalSettings) ((LocalizationRepositoryImpl) (LocalizationRepository) localization.getValue()).localizationPreferencesDatasource).getTargetShippingCountry();
    // The target shipping country flow is wrapped in ReadOnlyStateFlow before it is handed out.
    kotlinx.coroutines.flow.StateFlow targetShippingCountryState = new ReadOnlyStateFlow(targetShippingCountryFlow);
    kotlinx.coroutines.flow.StateFlow currencyState = ((LocalizationRepositoryImpl) (LocalizationRepository) localization.getValue()).getLanguageSetting();
    ImageLoaderComponentHolder componentHolder = new ImageLoaderComponentHolder(this);
    coil.ImageLoader defaultImageLoader = (coil.ImageLoader) defaultImageLoaderLazy.getValue();
    coil.ImageLoader topModelImageLoader = (coil.ImageLoader) topModelImageLoaderLazy.getValue();
    return new ComposeLocalDependencies(translationsState, localeState, targetShippingCountryState, currencyState, componentHolder, defaultImageLoader, topModelImageLoader);
  }

  @Override
  public final org.koin.core.Koin getKoin() {
    return ComposeUtils.INSTANCE.getKoinInstance();
  }
}
