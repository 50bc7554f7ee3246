// Stands in for kotlin.jvm.internal.markers.KMappedMarker, the marker of Java collections and
// iterators that Kotlin sees as its read-only ones (build/Remap.java points references at it).
package ec;

public interface a extends kotlin.jvm.internal.markers.KMappedMarker {
}
