// Stands in for the shrunk type of the class-source function that kotlin-reflect hands to
// ProtoBasedClassDataFinder ((ClassId) -> SourceElement); a type only, the tree's copy calls it
// through app.callbacks3.UnaryAction (Function1).
package y0;

public abstract class h_2 implements app.callbacks3.UnaryAction {
}
