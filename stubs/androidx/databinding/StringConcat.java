// Stand-in for the outlined string concatenation in DataBinderMapperImpl's error messages
// (databinding-runtime, not served here).
package androidx.databinding;

public class StringConcat {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
