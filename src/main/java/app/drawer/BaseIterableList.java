/*
 * Abstract base with no members that joins Java Iterable with the Kotlin mapped-collection marker.
 */
package app.drawer;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseIterableList<T> implements Iterable<T>, KMappedMarker {

}
