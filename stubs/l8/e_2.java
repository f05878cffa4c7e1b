// Stand-in for the HTTP transport of the Google API client (not served here); the Drive stand-in
// makes no network calls.
package l8;

public class e_2 {
}
