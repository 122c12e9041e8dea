/*
 * Composable lambda that draws SelectedWatchHeadline at a given Dp size. It adds its own change
 * check for the size before deciding whether to skip.
 */
package app.ui.preview;

import kotlin.jvm.functions.Function3;
import app.chrono.ui.ScannerResultContent;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

public final class SizedContentLambda implements Function3 {
  public static final SizedContentLambda INSTANCE = new SizedContentLambda();

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    float size = ((Dp) obj).c;
    Composer composer = (Composer) obj2;
    Number intValue = (Number) obj3;
    int changed = intValue.intValue();
    // Example: a changed value of 0 with a new size becomes 4, and 4 & 91 is 0, not 18, so the
    // headline is drawn.
    if ((changed & 14) == 0) {
      int legacy;
      if (composer.changed(size)) {
        legacy = 4;
      } else {
        legacy = 2;
      }
      changed |= legacy;
    }
    if ((changed & 91) != 18 || !composer.getSkipping()) {
      ScannerResultContent.SelectedWatchHeadline(size, null, composer, changed & 14);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
