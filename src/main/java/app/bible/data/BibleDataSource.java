package app.bible.data;

/**
 * Declares no members, so implementing it requires no methods and it only marks a type.
 */
public interface BibleDataSource {}
