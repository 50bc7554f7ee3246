// Stands in for the survey SDK's audience condition (not served): a rule that a(), with no
// arguments, evaluates for the current device and user.
package rb;

public interface n_2 {
    boolean a();
}
