// Stands in for the measurement SDK's script function (zzai in play-services-measurement;
// build/Remap.java points references at it; a is its call zza).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class j_2 implements n_2 {
    public abstract n_2 a(app.smartspace.callbacks.u_2 scope, List<n_2> arguments);
}
