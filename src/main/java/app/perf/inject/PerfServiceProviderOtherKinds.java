package app.perf.inject;

import R7.b_2;


import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;



/**
 * Kind 0 (Firebase Performance's own component) of PerfServiceProvider, split from it (kind 1,
 * the Bible reader's view model, is back in PerfServiceProvider).
 */
public final class PerfServiceProviderOtherKinds implements Eb.b_2 {
    /**
     * Holds a provider handle for kinds 0 and 1 and a Serializer for kind 2. get() casts it to
     * match, so a mismatch fails with ClassCastException.
     */
    public final Object source;
    // selects which binding get() creates
    public final int kind;
    public final Pb.a primary;
    public final Pb.a secondary;
    public final Pb.a tertiary;
    public final Pb.a quaternary;
    public final Pb.a quinary;
    public final Pb.a senary;

    /**
     * Used for kinds 0 and 1. The seventh handle becomes source, the last dependency get() reads.
     * Passing kind 2 here would make get() cast a handle to Serializer.
     */
    public PerfServiceProviderOtherKinds(Pb.a providerHandle, Pb.a providerHandle2, Pb.a providerHandle3, Pb.a providerHandle4, Pb.a providerHandle5, Pb.a providerHandle6, Pb.a providerHandle7, int kind) {
        this.kind = kind;
        this.primary = providerHandle;
        this.secondary = providerHandle2;
        this.tertiary = providerHandle3;
        this.quaternary = providerHandle4;
        this.quinary = providerHandle5;
        this.senary = providerHandle6;
        this.source = providerHandle7;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // secondary and quaternary are both cast to I7.c_2, so swapping those two handles
                // would still pass the casts without any error.
                return new b_2((P6.h_2) this.primary.get(), (I7.c_2) this.secondary.get(), (J7.f_2) this.tertiary.get(), (I7.c_2) this.quaternary.get(), (RemoteConfigManager) this.quinary.get(), (T7.a) this.senary.get(), (SessionManager) ((Pb.a) this.source).get());
        }
    }
}
