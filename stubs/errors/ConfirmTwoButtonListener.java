// Stand-in for Firebase's FirebaseException base (the renamer gave it this name).
package errors;

public class ConfirmTwoButtonListener extends Exception {
    public ConfirmTwoButtonListener(String a0) {}
}
