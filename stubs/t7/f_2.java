// Stands in for com.google.firebase.encoders.json.NumberedEnum (build/Remap.java points references at it).
package t7;

public interface f_2 {
    int getNumber();
}
