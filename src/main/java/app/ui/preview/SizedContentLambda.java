package app.ui.preview;

import Mb.n_2;
import app.chrono.ui.ScannerResultContent;

import kotlin.Unit;

import p0.o_2;
import q1.e_2;

public final class SizedContentLambda implements n_2 {
  public static final SizedContentLambda INSTANCE = new SizedContentLambda();

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    float size = ((e_2) obj).c;
    o_2 composer = (o_2) obj2;
    Number intValue = (Number) obj3;
    int changed = intValue.intValue();
    if ((changed & 14) == 0) {
      int legacy;
      if (composer.d(size)) {
        legacy = 4;
      } else {
        legacy = 2;
      }
      changed |= legacy;
    }
    if ((changed & 91) != 18 || !composer.G()) {
      ScannerResultContent.SelectedWatchHeadline(size, null, composer, changed & 14);
    } else {
      composer.U();
    }
    return Unit.a;
  }
}
