/*
 * Defines a message type with no fields whose behaviour is reached through f. A shared default
 * instance is made and handed to x_2.l when the class loads. parseFrom reads through x_2.j
 * starting from that instance. Depending on the case the selector maps to, f returns a fresh
 * instance, a builder, the default instance or a lazily created parser.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.crypto.tink.shaded.protobuf.Z_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.w_2;
import com.google.crypto.tink.shaded.protobuf.x_2;

import app.util.DtoFormatter;

public final class EmptyMessage extends x_2 {
  private static volatile V_2 PARSER;
  private static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage emptyMessage = new EmptyMessage();
    DEFAULT_INSTANCE = emptyMessage;
    x_2.l(EmptyMessage.class, DEFAULT_INSTANCE);
  }

  public static EmptyMessage parseFrom(h_2 inputStream, p_2 extensionRegistry) throws InvalidProtocolBufferException {
    return (EmptyMessage) x_2.j(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  @Override
  public final Object f(int methodToInvoke) {
    switch (DtoFormatter.ordinalOf(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
      {
        EmptyMessage defaultInstance = DEFAULT_INSTANCE;
        return new Z_2(defaultInstance, "\0\0", null);
      }
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        // The parser is built once: PARSER is volatile and is read again inside the class lock, so
        // two threads racing here create a single w_2, and later calls return it without locking.
        V_2 parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
