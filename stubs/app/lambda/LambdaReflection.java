// Stand-in for an internal of the Kotlin standard library.
package app.lambda;

public class LambdaReflection {
    public static final Object factory = new Object();
}
