// Stand-in for the Google Mobile Ads initialization status (not served here); it carries nothing.
package adinit;

public class InitializationResult {
}
