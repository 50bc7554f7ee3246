package callbacks2;

/**
 * The handler a version chip's binding (FilterChipBinding) is given: the Bible search screen
 * (SearchFragment). A chip click selects its version in the screen's view model.
 */
public interface TopicHandler {
}
