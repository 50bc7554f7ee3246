// Stands in for a shrunk kotlinx.coroutines select coroutine (a type only: the one caller,
// ActionDispatcher's last kind, is never created with that kind).
package selectors;

public interface OpenSelectorCoroutine {
}
