// Stand-in for an internal of Firebase: the API is not available.
package app.errors;

public class ServiceException extends Exception {
}
