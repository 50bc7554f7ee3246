// Stands in for Joda-Time's org.joda.time.Chronology (build/Remap.java points references at it).
package ue;

public abstract class a {
}
