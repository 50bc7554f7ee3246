// Stands in for the measurement SDK's internal API interface (play-services-measurement-base; the
// served 23.2.0 holds it as zzlk, with other members), with the members that
// app.measurement.delegate.DelegatingMeasurementService forwards.
package O5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface Z0_2 {
    void a(String origin, String name, Bundle params);

    void c(Bundle conditionalUserProperty);

    void d(String name, String origin, Bundle params);

    Map e(String origin, String propertyNamePrefix, boolean includeInternal);

    List f(String origin, String propertyNamePrefix);

    int zza(String origin);

    void zzb(String adUnitId);

    void zzc(String adUnitId);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();
}
