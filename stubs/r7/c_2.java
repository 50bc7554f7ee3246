// Stands in for com.google.firebase.encoders.FieldDescriptor (build/Remap.java points references at
// it; field a is read through getName()).
package r7;

public final class c_2 {
    public String a;
}
