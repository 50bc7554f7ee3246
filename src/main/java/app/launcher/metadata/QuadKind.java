/*
 * Kind with four shared instances, named first through fourth, and no members of its own.
 */
package app.launcher.metadata;

public final class QuadKind extends QuadKindBase {

  public static final QuadKind first = new QuadKind();
  public static final QuadKind second = new QuadKind();
  public static final QuadKind third = new QuadKind();
  public static final QuadKind fourth = new QuadKind();
}
