// Stand-in for an internal of Firebase: no signed-in user.
package app.network;

public class ConnectionException extends Exception {
}
