/*
 * Singleton ContentError whose fixed message says the Intent data is not a content URI.
 */
package app.imageloader;

public final class InvalidUriError extends ContentError {
  public static final InvalidUriError INSTANCE = new InvalidUriError();
  public static final String message = "Intent data is not a content URI";

  @Override
  public final String getErrorMessage() {
    return message;
  }
}
