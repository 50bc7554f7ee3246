package callbacks2;

/**
 * The handler that the Bible search screen's result rows are given (SeeMoreListBinding,
 * ChapterListBinding, SearchWebItemBinding): the search screen itself (SearchFragment). A click on
 * a "see more" row or a web result is handled there.
 */
public interface SearchResultHandler {
}
