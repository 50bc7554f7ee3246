package callbacks;

/** The result that a {@link ResultCallback} is handed; its callers read no member of it. */
public interface ResultData {
}
