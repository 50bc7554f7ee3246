/*
 * Copies the five lists of a Registry into ArrayLists through q_2.P3, so that decoders and
 * fetchers can be appended as (component, Class) pairs. build() passes each list through H_2.f0
 * into a new Registry. getInterceptors and getFetchers return the builder's own lists, so changes
 * made through them appear in the next build().
 */
package app.imageloader;

import Rb.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sd.H_2;
import kotlin.Pair;

/**
 * [Registry] builder class.
 */
public final class RegistryBuilder {
    public final ArrayList keyers;
    public final ArrayList decoders;
    public final ArrayList fetchers;
    public final ArrayList transformers;
    public final ArrayList interceptors;

    public RegistryBuilder(Registry registry ) {

        //transferring from the Registry data class into the registry builder
        keyers = q_2.P3((Collection) (registry.keyers));
        decoders = q_2.P3((Collection) (registry.decoders));
        transformers = q_2.P3((Collection) (registry.transformers));
        fetchers = q_2.P3((Collection) (registry.fetchers));
        interceptors = q_2.P3((Collection) (registry.interceptors));
    }

    public void addDecoder(D0.a decoder, Class type) {
        // Nothing checks for duplicates: adding the same decoder twice leaves two pairs in the
        // list.
        decoders.add(new Pair(decoder, type));
    }

    public void addFetcher(A0.f_2 fetcher, Class type) {
        fetchers.add(new Pair(fetcher, type));
    }

    public Registry build() {
        return new Registry(
                H_2.f0(this.keyers),
                H_2.f0(this.decoders),
                H_2.f0(this.transformers),
                H_2.f0(this.fetchers),
                H_2.f0(this.interceptors)
        );
    }

    public List getInterceptors() {
        return interceptors;
    }

    public List getFetchers() {
        return fetchers;
    }
}
