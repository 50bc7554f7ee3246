// Stands in for the measurement SDK's script scope (zzg in play-services-measurement; build/Remap.java
// points references at it).
package app.smartspace.callbacks;

public final class u_2 {
}
