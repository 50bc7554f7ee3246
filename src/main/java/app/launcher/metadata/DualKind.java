/*
 * Kind with two shared instances; the class declares no fields of its own.
 */
package app.launcher.metadata;

public final class DualKind extends KindBase {

  public static final DualKind first = new DualKind();
  public static final DualKind second = new DualKind();
}
