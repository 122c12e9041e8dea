/*
 * Adds nothing to GeneratedMessageLite.Builder; its constructor passes the given message straight
 * to super.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
  public MessageBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
