// Stands in for com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl (build/Remap.java
// points references at it; field b, the value's source, is read through getSource()).
package f8;

public abstract class q_2 implements e8.j_2 {
    public int b;
}
