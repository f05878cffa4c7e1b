// Stand-in for a Google Sign-In options extension (play-services-auth, not served here).
package x5;

public class a_2 {

    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
