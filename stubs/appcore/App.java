// Stand-in for an internal of Firebase Auth.
package appcore;

public class App {
    public String name;
    public void checkAlive() {}
}
