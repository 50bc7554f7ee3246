package app.callbacks;

/**
 * The articles screen as its article rows hold it (ArticleItemBinding's item state): a row tap is
 * handed to that screen (HomeTabArticlesFragment).
 */
public interface ArticleItemState {
}
