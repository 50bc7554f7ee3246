package app.kotlin.meta;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

/**
 * Exposes the DeserializedContainerSource that serves as this element's facade.
 */
public abstract interface FacadeProvider {
    public abstract DeserializedContainerSource getFacade();
}
