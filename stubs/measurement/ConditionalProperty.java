// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class ConditionalProperty {
    public ConditionalProperty(String a0, String a1, UserPropertyValue a2, long a3, boolean a4, String a5, EventRecord a6, long a7, EventRecord a8, long a9, EventRecord a10) {}
}
