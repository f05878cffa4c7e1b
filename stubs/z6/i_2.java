// Stand-in for a Google Play services Task (play-services-tasks, not served here).
package z6;

public abstract class i_2<T> {
}
