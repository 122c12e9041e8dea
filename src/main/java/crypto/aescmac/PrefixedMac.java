/*
 * Wraps a set of MAC primitives grouped by output prefix. computeMac uses only the primary entry
 * and prepends its identifier to the MAC. verifyMac splits a tag into a 5-byte prefix and a body,
 * tries each entry filed under that prefix, then falls back to raw entries checked against the
 * whole tag. For LEGACY entries both methods append a one-byte array to the data before the MAC
 * step.
 */
package crypto.aescmac;

import app.crypto.proto.OutputPrefixType;
import app.prefs.ConnectivityListener;
import app.chrono.ui.ScreenHelpers;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import primitives.MacPrimitive;
import primitives.PrefixFormats;
import primitives.PrimitiveEntry;

public final class PrefixedMac implements MacPrimitive {
    public final byte[] legacyPrefix;
    public final ConnectivityListener primitiveSet;

    public PrefixedMac(ConnectivityListener listener) {
        byte[] prefix = new byte[1];
        this.legacyPrefix = prefix;
        this.primitiveSet = listener;
    }

    @Override // primitives.MacPrimitive
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // A tag needs more than 5 bytes so that a body remains after the prefix; a 5-byte tag is
        // rejected.
        if (tag.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] prefix = Arrays.copyOf(tag, 5);
        byte[] tagBody = Arrays.copyOfRange(tag, 5, tag.length);
        ConnectivityListener connectivityListener = this.primitiveSet;
        // Example: a 21-byte tag gives a 5-byte prefix and a 16-byte body, checked against each
        // entry with that prefix; a failure is logged and the next entry tried, and the first
        // success returns.
        Iterator iterator = ((List) connectivityListener.entriesFor(prefix)).iterator();
        while (iterator.hasNext()) {
            PrimitiveEntry entry = (PrimitiveEntry) iterator.next();
            try {
                boolean equals = entry.prefixType.equals(OutputPrefixType.LEGACY);
                Object primitive = entry.primitive;
                if (equals) {
                    ((MacPrimitive) primitive).verifyMac(tagBody, ScreenHelpers.concatByteArrays(data, this.legacyPrefix));
                    return;
                } else {
                    ((MacPrimitive) primitive).verifyMac(tagBody, data);
                    return;
                }
            } catch (GeneralSecurityException e) {
                PrefixedMacFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Raw entries get the full tag, since they add no prefix; their failures are silent, and
        // if none verify the method throws "invalid MAC".
        Iterator rawIterator = ((List) connectivityListener.entriesFor(PrefixFormats.rawPrefix)).iterator();
        while (rawIterator.hasNext()) {
            try {
                ((MacPrimitive) ((PrimitiveEntry) rawIterator.next()).primitive).verifyMac(tag, data);
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override // primitives.MacPrimitive
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        ConnectivityListener connectivityListener = this.primitiveSet;
        // The result is the primary entry's identifier followed by the MAC of the data, or of the
        // data plus the one-byte suffix when that entry is LEGACY, which is how verifyMac matches
        // the tag back to its key.
        return ((PrimitiveEntry) connectivityListener.primary).prefixType.equals(OutputPrefixType.LEGACY) ? ScreenHelpers.concatByteArrays(((PrimitiveEntry) connectivityListener.primary).identifier(), ((MacPrimitive) ((PrimitiveEntry) connectivityListener.primary).primitive).computeMac(ScreenHelpers.concatByteArrays(data, this.legacyPrefix))) : ScreenHelpers.concatByteArrays(((PrimitiveEntry) connectivityListener.primary).identifier(), ((MacPrimitive) ((PrimitiveEntry) connectivityListener.primary).primitive).computeMac(data));
    }
}
