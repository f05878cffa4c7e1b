// Stand-in for androidx.databinding.f_2, the shrinker's outline of the string concatenation in
// DataBinderMapperImpl's error messages.
package androidx.databinding;

public class f_2 {

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
