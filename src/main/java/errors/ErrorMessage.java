package errors;

/**
 * Carries only a message; all behaviour comes from the superclass.
 */
public class ErrorMessage extends ConfirmTwoButtonListener {

  public ErrorMessage(String message) {
    super(message);
  }

}
