// Stand-in for an internal of Firebase Auth.
package appcore;

public class AppException extends Exception {
}
