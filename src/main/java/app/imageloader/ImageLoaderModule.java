package app.imageloader;

import app.analytics.LocalizationRepository;
import app.data.HistorySettings;
import provider.DependencyProvider;
import app.inject.QualifiedInjector;
import app.localization.LocalizationService;
import app.persistence.RegionalSettings;
import app.prefs.PersistentStateFlow;
import app.store.ComposeUtils;
import app.tracking.KoinResolver;
import app.ui.common.ComposeLocalDependencies;
import app.ui2.UiHelpers;
import com.branerix.mobile.model.domain.ImageLoaderType;

public final class ImageLoaderModule implements DependencyProvider, org.koin.core.component.KoinComponent {
  public final kotlin.Lazy dependencyLazy;
  public final kotlin.Lazy defaultImageLoaderLazy;
  public final kotlin.Lazy topModelImageLoaderLazy;
  public final kotlin.Lazy localizationLazy;

  public ImageLoaderModule() {
    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    localizationLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 19));
    dependencyLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 20));
    defaultImageLoaderLazy = kotlin.LazyKt.lazy(mode, new KoinResolver(this, 21));
    // Reads the enum values; the result is not used.
    ImageLoaderType[] imageLoaderTypes = ImageLoaderType.$VALUES;
    org.koin.core.qualifier.Qualifier qualifier = UiHelpers.namedValue("ImageLoader.TopModel");
    topModelImageLoaderLazy = kotlin.LazyKt.lazy(mode, new QualifiedInjector(this, 16, qualifier));
  }

  @Override
  public final ComposeLocalDependencies obtainDependencies() {
    kotlin.Lazy localization = this.localizationLazy;
    dc.W_2 translationsState = ((HistorySettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).localizationDatasource).stateFlow;
    dc.D_2 localeState = ((RegionalSettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).preferencesDatasource).localeFlow;
    PersistentStateFlow targetShippingCountryFlow = ((RegionalSettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).preferencesDatasource).getTargetShippingCountry2();
    dc.D_2 targetShippingCountryState = new dc.D_2(targetShippingCountryFlow);
    dc.D_2 currencyState = ((LocalizationRepository) (LocalizationService) localization.getValue()).createLanguageSetting();
    ImageLoaderComponentHolder componentHolder = new ImageLoaderComponentHolder(this);
    coil.ImageLoader defaultImageLoader = (coil.ImageLoader) defaultImageLoaderLazy.getValue();
    coil.ImageLoader topModelImageLoader = (coil.ImageLoader) topModelImageLoaderLazy.getValue();
    return new ComposeLocalDependencies(translationsState, localeState, targetShippingCountryState, currencyState, componentHolder, defaultImageLoader, topModelImageLoader);
  }

  @Override
  public final org.koin.core.Koin getKoin() {
    return ComposeUtils.getKoinInstance();
  }
}
