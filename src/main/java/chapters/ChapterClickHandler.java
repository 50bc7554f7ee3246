package chapters;

/** What a chapter row of the selector hands its clicks to (ChapterListItemBinding casts it to ChapterListFragment). */
public interface ChapterClickHandler {
}
