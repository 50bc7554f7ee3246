/*
 * Gives access to the ErrorModel describing a failure, declared never null.
 */
package app.result;

import org.jetbrains.annotations.NotNull;

public interface ErrorModelProvider {
    @NotNull
    ErrorModel getErrorModel();
}
