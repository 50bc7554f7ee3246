/*
 * Holds one immutable single-entry list naming the worker tag string.
 */
package app.tags;

import java.util.Collections;
import java.util.List;

public interface TypeTagWorkers {

    List workerTags = Collections.singletonList("##TypeTagWorker");

}
