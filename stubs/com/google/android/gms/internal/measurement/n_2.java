// Stands in for the measurement SDK's script value interface (zzao in play-services-measurement;
// build/Remap.java points references at it; zzf is its string value zzc, zze its number zzd).
package com.google.android.gms.internal.measurement;

public interface n_2 {
    String zzf();

    Double zze();
}
