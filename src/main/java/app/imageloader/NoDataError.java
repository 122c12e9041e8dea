/*
 * Singleton ContentError whose fixed message says the Intent returned no data.
 */
package app.imageloader;

public final class NoDataError extends ContentError {
  public static final NoDataError INSTANCE = new NoDataError();
  public static final String message = "No data returned in Intent";

  @Override
  public final String getErrorMessage() {
    return message;
  }
}
