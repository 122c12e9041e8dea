/*
 * Defines a message with one int field, keySize_, tagged with field number 1. A default instance
 * is made and passed to x_2.l at class load, and newBuilder and parseFrom start from that
 * instance. For each selector case, f returns a new instance, a KeySizeMessageBuilder, the default
 * instance, a field table or the shared parser.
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

public final class KeySizeMessage extends x_2 {
  private int keySize_;
  private static volatile V_2 PARSER;
  private static final KeySizeMessage DEFAULT_INSTANCE;
  public static final int KEY_SIZE_FIELD_NUMBER = 1;

  static {
    KeySizeMessage keySizeMessage = new KeySizeMessage();
    DEFAULT_INSTANCE = keySizeMessage;
    x_2.l(KeySizeMessage.class, DEFAULT_INSTANCE);
  }

  public static KeySizeMessageBuilder newBuilder() {
    return (KeySizeMessageBuilder) DEFAULT_INSTANCE.e();
  }

  public static KeySizeMessage parseFrom(h_2 inputStream, p_2 extensionRegistry) throws InvalidProtocolBufferException {
    return (KeySizeMessage) x_2.j(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  /**
   * Writes 64 straight into the given instance's field without going through a builder; a null
   * instance throws NullPointerException.
   */
  public static void setDefaultKeySize(KeySizeMessage instance) {
    instance.keySize_ = 64;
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
        Object[] objects = new Object[1];
        objects[0] = "keySize_";
        KeySizeMessage defaultInstance = DEFAULT_INSTANCE;
        return new Z_2(defaultInstance, "", objects);
      }
      case 3:
        return new KeySizeMessage();
      case 4:
        return new KeySizeMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        // Double-checked creation: the volatile read outside the lock lets later calls skip
        // synchronization, and the second read inside it stops two threads from each creating a
        // w_2.
        V_2 parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeMessage.class) {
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

  /**
   * Returns 0 until a value is set, for example by setDefaultKeySize, which makes it 64.
   */
  public final int getKeySize() {
    return keySize_;
  }
}
