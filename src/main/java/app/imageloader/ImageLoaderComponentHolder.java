package app.imageloader;

public final class ImageLoaderComponentHolder {
  public final ImageLoaderModule component;

  public ImageLoaderComponentHolder(ImageLoaderModule module) {
    component = module;
  }
}
