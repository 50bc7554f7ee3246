// Stands in for retrofit2.HttpException (build/Remap.java points references at it): the failure
// of a response whose status is not a success.
package api;

public class ApiException extends RuntimeException {
    public ApiException(ApiResponse<?> response) {
    }
}
