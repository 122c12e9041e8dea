/*
 * Manages AES-CMAC keys: it parses a serialized key format, accepts only formats that ask for a
 * 32-byte key with valid params, and creates a key from fresh random bytes of the requested size
 * plus the format's params, built through the generated protobuf builder.
 */
package crypto.aescmac;

import app.crypto.proto.AesCmacKey;
import app.crypto.proto.AesCmacKeyFormat;
import app.crypto.proto.AesCmacParams;
import app.prefs.ForwardingWrapper;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.a_2;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

import java.security.GeneralSecurityException;

import keymanager.CmacKeyTypeManager;

import subtle.Random;

public final class AesCmacKeyManager extends ForwardingWrapper {
    @Override // app.prefs.ForwardingWrapper
    public final a_2 parseKeyFormat(ByteString serialized) throws InvalidProtocolBufferException {
        return AesCmacKeyFormat.parseFrom(serialized, ExtensionRegistryLite.a());
    }

    /**
     * The key bytes come from Random.randBytes at the format's size and are copied into a
     * ByteString; the format's params are attached as they are. Only validateKeyFormat rejects
     * sizes other than 32, not this method.
     */
    @Override // app.prefs.ForwardingWrapper
    public final Object createKey(a_2 message) {
        AesCmacKeyFormat format = (AesCmacKeyFormat) message;
        v_2 s = AesCmacKey.newBuilder();
        s.c();
        AesCmacKey.m((AesCmacKey) s.d);
        byte[] keyBytes = Random.randBytes(format.getKeySize());
        g_2 keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        s.c();
        AesCmacKey.n((AesCmacKey) s.d, keyValue);
        AesCmacParams params = format.getParams();
        s.c();
        AesCmacKey.o((AesCmacKey) s.d, params);
        return (AesCmacKey) s.a();
    }

    /**
     * Params are checked before the size, so bad params fail in validateParams even at size 32,
     * while valid params with size 16 fail on the size check.
     */
    @Override // app.prefs.ForwardingWrapper
    public final void validateKeyFormat(a_2 message) throws GeneralSecurityException {
        AesCmacKeyFormat format = (AesCmacKeyFormat) message;
        CmacKeyTypeManager.validateParams(format.getParams());
        if (format.getKeySize() != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
    }

    public AesCmacKeyManager(Object owner, int id) {
        super(owner, id);
    }
}
