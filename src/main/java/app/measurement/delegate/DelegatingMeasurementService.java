/*
 * Wraps another Z0_2 instance and forwards each of the thirteen overridden methods to it.
 * Arguments pass through and the delegate's return value comes back as is. The only state is the
 * final delegate reference, so results, threading and exceptions all come from the delegate.
 */
package app.measurement.delegate;

import O5.Z0_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

// Passes all calls to the delegate.
public final class DelegatingMeasurementService extends AbstractMeasurementService {
    /**
     * Must be non-null. The constructor stores it without a check, and every method dereferences
     * it.
     */
    public final Z0_2 delegate;

    public DelegatingMeasurementService(Z0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String str, String str2, Bundle bundle) {
        this.delegate.a(str, str2, bundle);
    }

    @Override
    public final void c(Bundle bundle) {
        this.delegate.c(bundle);
    }

    @Override
    public final void d(String str, String str2, Bundle bundle) {
        this.delegate.d(str, str2, bundle);
    }

    /**
     * The map and list results are the delegate's own objects, returned without wrapping.
     */
    @Override
    public final Map e(String str, String str2, boolean z) {
        return this.delegate.e(str, str2, z);
    }

    @Override
    public final List f(String str, String str2) {
        return this.delegate.f(str, str2);
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final long zzf() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }
}
