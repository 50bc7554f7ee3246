/*
 * Pairs a component with its user, and both must be non-null. equals and hashCode cover both, so
 * keys work in hash maps and sets, and toString writes a form that fromString reads back.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Arrays;

/** An activity of one user: the key under which apps are found and compared. */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        if (componentName == null || user == null) {
            throw new NullPointerException();
        }
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return other.componentName.equals(componentName) && other.user.equals(user);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {componentName, user});
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user.hashCode();
    }

    /** Reads a key written by toString(): "package/class#user". */
    public static ComponentKey fromString(String key) {
        // Without a '#', the whole string is the component and the user is the process's own;
        // "com.a/.Main#10" gives user id 10. A component part that unflattenFromString cannot read
        // gives null, which the constructor rejects with NullPointerException, and a non-numeric
        // user part makes parseInt throw.
        int userDelimiterIndex = key.indexOf('#');
        ComponentName componentName = ComponentName.unflattenFromString(
                userDelimiterIndex < 0 ? key : key.substring(0, userDelimiterIndex));
        UserHandle user = userDelimiterIndex < 0 ? android.os.Process.myUserHandle()
                : UserHandle.of(Integer.parseInt(key.substring(userDelimiterIndex + 1)));
        return new ComponentKey(componentName, user);
    }
}
