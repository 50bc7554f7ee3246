// Stands in for OkHttp's okhttp3.internal.connection.RealCall (build/Remap.java points references at it).
package net.soltezo;

public abstract class i_2 implements ce.k_2 {
}
