/*
 * Immutable two-part value with public fields. equals and hashCode both use the two parts, so
 * equal pairs hash alike, though pairs with swapped parts also collide, such as (a, b) and (b, a).
 */
package app.util;

import java.util.Objects;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o)
    {
        if(!(o instanceof Pair))
            return false;

        Pair p = (Pair) o;
        // Any Pair with equal parts matches, whatever its type arguments; nulls compare equal to
        // nulls.
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode()
    {
        int f = first == null ? 0 : first.hashCode();
        int s = second == null ? 0 : second.hashCode();

        // Null parts hash as 0; e.g. hashes 5 and 3 give 6.
        return f ^ s;
    }

    @Override
    public String toString()
    {
        // Null parts print as "null", for example Pair{null 3}.
        return "Pair{" + first + " " + second + "}";
    }
}
