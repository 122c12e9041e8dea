/*
 * Shared singleton of NormeVioHelpers that declares no members of its own.
 */
package app.imageloader;

import app.ui.normevio.NormeVioHelpers;

public final class DefaultImageLoader extends NormeVioHelpers {
  public static final DefaultImageLoader INSTANCE = new DefaultImageLoader();
}
