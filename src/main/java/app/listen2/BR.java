package app.listen2;

/**
 * Binding variable ids of the listen tab's rows. A verse row binds its VerseUIModel as the
 * "model" variable, as the reader's verse rows do.
 */
public class BR {
  public static final int verse = com.welrovan.android.teltavo.BR.model;
}
