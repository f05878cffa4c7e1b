/*
 * Exception type that carries only a message and is built on the Firebase exception base.
 */
package errors;

import com.google.firebase.FirebaseException;

public class ErrorMessage extends FirebaseException {

  public ErrorMessage(String message) {
    super(message);
  }

}
