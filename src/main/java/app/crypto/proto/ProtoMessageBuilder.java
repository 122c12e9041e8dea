package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.x_2;

public final class ProtoMessageBuilder extends v_2 {
  public ProtoMessageBuilder(x_2 message) {
    super(message);
  }
}
