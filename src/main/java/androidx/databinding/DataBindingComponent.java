package androidx.databinding;

/**
 * The binding component that the data-binding runtime passes to every binding. The program declares
 * no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
