package app.imageloader;

import app.ui5.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.o_2;

public final class ContentSwitchLambda implements Function2 {
  public final int kind;
  public final String text;

  public ContentSwitchLambda(String text, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
      {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.G()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.U();
        }
        return Unit.a;
      }
      case 1:
      {
        o_2 composer2 = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer2.G()) {
          String text = this.text;
          String flagPath = text;
          if (text == null) {
            flagPath = "";
          }
          ScreenComponents.showCountryFlag(0, 2, null, flagPath, composer2);
        } else {
          composer2.U();
        }
        return Unit.a;
      }
      case 2:
      {
        o_2 composer3 = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer3.G()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
        } else {
          composer3.U();
        }
        return Unit.a;
      }
      case 3:
      {
        o_2 composer4 = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer4.G()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
        } else {
          composer4.U();
        }
        return Unit.a;
      }
      default:
      {
        o_2 composer5 = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer5.G()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
        } else {
          composer5.U();
        }
        return Unit.a;
      }
    }
  }
}
