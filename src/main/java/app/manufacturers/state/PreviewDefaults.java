/*
 * Two memberless ManufacturersModelsState objects created at class load. INSTANCE and SECONDARY
 * are separate objects, so == tells them apart.
 */
package app.manufacturers.state;

public final class PreviewDefaults implements ManufacturersModelsState {
  public static final PreviewDefaults INSTANCE;
  public static final PreviewDefaults SECONDARY;

  static {
    PreviewDefaults previewDefaults = new PreviewDefaults();
    INSTANCE = previewDefaults;
    PreviewDefaults previewDefaults2 = new PreviewDefaults();
    SECONDARY = previewDefaults2;
  }
}
