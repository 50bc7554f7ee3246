// Stands in for kotlinx.coroutines.Dispatchers: a is Default, c is IO.
package sd;

import kotlinx.coroutines.Dispatchers;

public final class Q_2 {
    public static final yd.f_2 a = (yd.f_2) (Object) Dispatchers.getDefault();
    public static final yd.e c = (yd.e) (Object) Dispatchers.getIO();

    private Q_2() {}
}
