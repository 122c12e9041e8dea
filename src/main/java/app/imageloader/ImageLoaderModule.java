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

public final class ImageLoaderModule implements DependencyProvider, Wc.a_2 {
  public final yb.h_2 dependencyLazy;
  public final yb.h_2 defaultImageLoaderLazy;
  public final yb.h_2 topModelImageLoaderLazy;
  public final yb.h_2 localizationLazy;

  public ImageLoaderModule() {
    yb.j_2 mode = yb.j_2.SYNCHRONIZED;
    localizationLazy = yb.i_2.b(mode, new KoinResolver(this, 19));
    dependencyLazy = yb.i_2.b(mode, new KoinResolver(this, 20));
    defaultImageLoaderLazy = yb.i_2.b(mode, new KoinResolver(this, 21));
    // Reads the enum values; the result is not used.
    ImageLoaderType[] imageLoaderTypes = ImageLoaderType.$VALUES;
    ed.b_2 qualifier = UiHelpers.namedValue("ImageLoader.TopModel");
    topModelImageLoaderLazy = yb.i_2.b(mode, new QualifiedInjector(this, 16, qualifier));
  }

  @Override
  public final ComposeLocalDependencies obtainDependencies() {
    yb.h_2 localization = this.localizationLazy;
    dc.W_2 translationsState = ((HistorySettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).localizationDatasource).stateFlow;
    dc.D_2 localeState = ((RegionalSettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).preferencesDatasource).localeFlow;
    PersistentStateFlow targetShippingCountryFlow = ((RegionalSettings) ((LocalizationRepository) (LocalizationService) localization.getValue()).preferencesDatasource).getTargetShippingCountry2();
    dc.D_2 targetShippingCountryState = new dc.D_2(targetShippingCountryFlow);
    dc.D_2 currencyState = ((LocalizationRepository) (LocalizationService) localization.getValue()).createLanguageSetting();
    ImageLoaderComponentHolder componentHolder = new ImageLoaderComponentHolder(this);
    K2.n_2 defaultImageLoader = (K2.n_2) defaultImageLoaderLazy.getValue();
    K2.n_2 topModelImageLoader = (K2.n_2) topModelImageLoaderLazy.getValue();
    return new ComposeLocalDependencies(translationsState, localeState, targetShippingCountryState, currencyState, componentHolder, defaultImageLoader, topModelImageLoader);
  }

  @Override
  public final Vc.a_2 getKoin() {
    return ComposeUtils.getKoinInstance();
  }
}
