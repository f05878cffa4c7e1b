/*
 * Captures a generic type, either from the type argument of an anonymous subclass or from a given
 * Type, and canonicalizes it with Gson's $Gson$Types. The raw class and the hash are computed once
 * in the constructor. equals compares the canonical types, and toString prints the canonical type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  public final int hash;

  public TypeToken() {
    Type currentType = getClass().getGenericSuperclass();
    // A direct TypeToken, or a subclass that gives no type argument, has a plain Class as its
    // generic superclass, so the no-argument constructor throws here.
    if (currentType instanceof Class) throw new RuntimeException("Missing type parameter.");
    type = $Gson$Types.canonicalize(((ParameterizedType) currentType).getActualTypeArguments()[0]);
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    hash = type.hashCode();
  }

  public TypeToken(Type type) {
    // A null type throws NullPointerException before canonicalization.
    this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
