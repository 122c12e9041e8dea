/*
 * Composable content lambda whose kind, fixed at construction, picks what it draws from text. Kind
 * 1 shows a country flag, while 0, 2, 3 and any other value make the identical a_2.q call with
 * text. Every branch first checks the change value and the composer. It calls skipToGroupEnd
 * instead of drawing only when the masked value equals 2 and the composer is skipping.
 */
package app.imageloader;

import app.ui5.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentSwitchLambda implements Function2 {
  public final int kind;
  public final String text;

  public ContentSwitchLambda(String text, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Example: kind 7 has no case of its own, so it reaches default and behaves exactly like kinds
    // 0, 2 and 3.
    switch (kind) {
      case 0:
      {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1:
      {
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
          String text = this.text;
          String flagPath = text;
          // showCountryFlag always receives a non-null String because a null text becomes the
          // empty string here, whereas the other kinds pass text through unchanged, null included.
          if (text == null) {
            flagPath = "";
          }
          ScreenComponents.showCountryFlag(0, 2, null, flagPath, composer2);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2:
      {
        Composer composer3 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
        } else {
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3:
      {
        Composer composer4 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
        } else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default:
      {
        Composer composer5 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer5.getSkipping()) {
          android.support.v4.media.session.a_2.q(this.text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
        } else {
          composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
