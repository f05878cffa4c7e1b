// Stand-in for the string joiner of the Google API client libraries (not served here): it holds
// the separator.
package t8;

public class c_2 {

    public final String a;

    public c_2(String separator) {
        this.a = separator;
    }
}
