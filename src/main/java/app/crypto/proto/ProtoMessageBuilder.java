/*
 * Thin GeneratedMessageLite.Builder subclass whose only member hands the wrapped message to the
 * superclass constructor.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder {
  public ProtoMessageBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
