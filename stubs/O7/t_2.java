// Stands in for the survey SDK's screen orientation provider (not served): it holds the context a_2
// whose configuration audience.OrientationCondition reads.
package O7;

public final class t_2 implements xb.d_2 {
    public Object a_2;
}
