// Stands in for Coil's coil.request.ImageRequest.Listener (Coil is not in the pom, and no file calls a
// member of it): the base type of the tree's copy of Coil's EventListener, app.imageloader.ImageComponents.
package G0;

public interface j_2 {
}
