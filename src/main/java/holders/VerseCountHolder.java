package holders;

/** What a verse row of the selector hands its clicks to (VerseCountBinding casts it to VerseListFragment). */
public interface VerseCountHolder {
}
