/*
 * Abstract base whose subclasses decide how a NormeVioHelpers loader is built from a Context.
 */
package app.imageloader;

import android.content.Context;

import app.ui.normevio.NormeVioHelpers;

public abstract class ImageLoaderConfigFactory {

  public abstract NormeVioHelpers createLoader(Context context);

  public ImageLoaderConfigFactory() {
  }
}
