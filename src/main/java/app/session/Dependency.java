/*
 * Pairs a Mutex with an optional SessionSubscriber and gives the pair value equality, hashing and
 * a readable toString.
 */
package app.session;


import com.google.firebase.sessions.api.SessionSubscriber;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {

    public final Mutex mutex;

    /**
     * Starts as null and can be replaced later.
     */
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise mutex and subscriber must both match
        // under null-safe equality.
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency dependency = (Dependency) other;
                if (Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a mutex hash of 2 with no subscriber gives 62. Setting subscriber changes the
        // hash, so an instance must not be changed while it sits in a hash-based collection.
        var mutexHash = this.mutex.hashCode() * 31;
        var currentSubscriber = this.subscriber;
        int subscriberHash;
        if (currentSubscriber == null) {
            subscriberHash = 0;
        } else {
            subscriberHash = currentSubscriber.hashCode();
        }

        return mutexHash + subscriberHash;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
