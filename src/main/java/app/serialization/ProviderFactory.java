/*
 * Abstract source of a KSerializer built from a list of argument serializers.
 */
package app.serialization;

import java.util.List;

public abstract class ProviderFactory {
    public abstract kotlinx.serialization.KSerializer buildDescriptor(List<kotlinx.serialization.KSerializer<?>> args);
}
