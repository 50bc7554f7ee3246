package inject;

/** A provider of the hot-word dependency graph: get() gives its dependency. */
public interface InstanceProvider extends Eb.b_2 {
}
