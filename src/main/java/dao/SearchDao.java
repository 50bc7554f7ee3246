package dao;

import java.util.List;

import entity.SearchEntity;

/** Room DAO of the search history (table `Search`). */
public interface SearchDao {
    /** Stores the search; the same text again replaces the older row. */
    void insert(SearchEntity entity);

    /** The newest searches that start with the query (all of them for ""), at most limit. */
    List<SearchEntity> getRecentSearches(String query, int limit);

    void delete(String searchText);

    void clearAll();
}
