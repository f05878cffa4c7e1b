// Stand-in for the Firebase Realtime Database ValueEventListener (not served here).
package t9;

public interface o_2 {

    default void onDataChange(DataSnapshot snapshot) {
    }

    default void onCancelled(DatabaseError error) {
    }
}
