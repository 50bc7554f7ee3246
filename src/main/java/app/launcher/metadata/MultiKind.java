/*
 * Kind with nine shared instances, named first through ninth. The class itself declares no fields
 * or methods, so the instances carry no data of their own beyond what Kind provides.
 */
package app.launcher.metadata;

public final class MultiKind extends MultiKindBase {

  public static final MultiKind first = new MultiKind();
  public static final MultiKind second = new MultiKind();
  public static final MultiKind third = new MultiKind();
  public static final MultiKind fourth = new MultiKind();
  public static final MultiKind fifth = new MultiKind();
  public static final MultiKind sixth = new MultiKind();
  public static final MultiKind seventh = new MultiKind();
  public static final MultiKind eighth = new MultiKind();
  public static final MultiKind ninth = new MultiKind();
}
