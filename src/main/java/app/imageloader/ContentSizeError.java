/*
 * Singleton ContentError reporting an out-of-bounds content file size. Its message property is
 * FileTooBigMessage.INSTANCE, which is stored in action when the class loads.
 */
package app.imageloader;

import kotlin.jvm.functions.Function1;

public final class ContentSizeError extends ContentError {
  public static final ContentSizeError INSTANCE = new ContentSizeError();
  public static final String message = "Content file size is out of bounds";
  public static final FileTooBigMessage action;

  static {
    FileTooBigMessage messageProperty = FileTooBigMessage.INSTANCE;
    action = messageProperty;
  }

  @Override
  public final Function1 getMessageProperty() {
    return action;
  }

  @Override
  public final String getErrorMessage() {
    return message;
  }
}
