// Stands in for the survey SDK's screen orientation provider type (not served).
package xb;

public interface d_2 {
}
