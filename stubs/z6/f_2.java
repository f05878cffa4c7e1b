// Stand-in for the Google Play services OnSuccessListener (play-services-tasks, not served here).
package z6;

public interface f_2 {
    void e(Object result);
}
