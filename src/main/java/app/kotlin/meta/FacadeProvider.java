package app.kotlin.meta;

import source.SourceContainer;

/**
 * Exposes the SourceContainer that serves as this element's facade.
 */
public abstract interface FacadeProvider {
    public abstract SourceContainer getFacade();
}
