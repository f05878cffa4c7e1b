// Stand-in for an internal of Gson ($Gson$Types).
package app.types;

import java.lang.reflect.Type;

public class TypeUtils {
    public static Type canonicalize(Type a0) { return null; }
    public static Class<?> getRawType(Type a0) { return null; }
    public static boolean typesEqual(Type a0, Type a1) { return false; }
    public static String typeToString(Type a0) { return null; }
}
