// Stands in for kotlinx.coroutines.CoroutineScope (build/Remap.java points references at it).
package xd;

public interface e extends sd.E_2 {
}
