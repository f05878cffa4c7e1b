// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package measurement;

public class SettingsConfig {
    public Object getValue(String a0, Object a1) { return null; }
}
