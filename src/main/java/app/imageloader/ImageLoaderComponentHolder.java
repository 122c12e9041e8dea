/*
 * ToastProvider that only keeps a reference to the ImageLoaderModule it is given.
 */
package app.imageloader;

import app.toast.ToastProvider;

public final class ImageLoaderComponentHolder implements ToastProvider {
  public final ImageLoaderModule component;

  public ImageLoaderComponentHolder(ImageLoaderModule module) {
    component = module;
  }
}
