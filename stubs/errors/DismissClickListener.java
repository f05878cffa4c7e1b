// Stand-in for Firebase's FirebaseApp (the renamer gave it this name).
package errors;

public class DismissClickListener {
}
