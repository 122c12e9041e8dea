/*
 * Abstract subclass adding nothing, so createLoader is left for subclasses to implement.
 */
package app.imageloader;

public abstract class ImageLoaderFactory extends ImageLoaderConfigFactory {

  public ImageLoaderFactory() {
  }
}
