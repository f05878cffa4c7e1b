// Stand-in for the JSON factory of the Google API client (not served here); nothing is parsed.
package o8;

public class a_2 {
}
