/*
 * Composable content for the manufacturers and models screen. On each composition that is not
 * skipped, it passes ScreenHelpers the controller's view model, a ModelSelectLambda and an
 * ActionDispatcher built around the controller, and the composer.
 */
package app.manufacturers.state;

import app.chrono.ui.ScreenHelpers;
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ManufacturersModelsScreenContent implements Function2 {
  public final ManufacturersModelsController controller;

  public ManufacturersModelsScreenContent(ManufacturersModelsController controller) {
    this.controller = controller;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Skip the content when nothing changed and the composer can skip.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      ManufacturersModelsController controller = this.controller;
      // The controller is read once from the field, so both callbacks wrap the same controller
      // instance.
      ScreenHelpers.Companion.showManufacturersModels(controller.getViewModel(), new ModelSelectLambda(controller, 0), new ActionDispatcher(controller, 1), composer, 8);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
