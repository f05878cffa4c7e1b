// Stand-in for an internal of the Google datatransport runtime.
package app.encoding;

public class EventEncoder {
}
