package app.search5;

/**
 * A change the search screen sends to its view model: a new query, a new version abbreviation, or
 * a cleared query.
 */
public interface UpdateScheduler {
}
