// Stands in for com.google.firebase.FirebaseApp (build/Remap.java points references at it).
package P6;

public abstract class h_2 {
}
