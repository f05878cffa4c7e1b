// Stand-in for a part of an MPAndroidChart chart (description, legend, axis; not served here).
package a4;

public class Component {
    /** enabled */
    public boolean a = true;
}
