// Stand-in for MPAndroidChart's Transformer (not served here); the placeholder maps no values.
package k4;

public class f_2 {
}
