// Stands in for the measurement SDK's script "undefined" value (zzat in play-services-measurement;
// build/Remap.java points references at it). The code only tests for it.
package com.google.android.gms.internal.measurement;

public abstract class t_2 implements n_2 {
}
