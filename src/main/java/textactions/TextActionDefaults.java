package textactions;

/** Shared diff callback for text action lists. */
public abstract class TextActionDefaults {
  /**
   * One stateless instance, shared by every TextActionAdapter.
   */
  public static final TextActionDiffCallback DIFF_CALLBACK = new TextActionDiffCallback();
}
