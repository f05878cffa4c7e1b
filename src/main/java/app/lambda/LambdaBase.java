/*
 * Serializable base whose toString renders the concrete subclass's first generic interface, minus
 * any kotlin.jvm.functions. prefix.
 */
package app.lambda;

import java.io.Serializable;
import java.util.Objects;

import app.di.NullChecks;

public abstract class LambdaBase<R> implements Serializable {
   @Override
   public String toString() {
      Objects.requireNonNull(LambdaReflection.factory);
      // The concrete subclass must itself implement an interface, or index 0 throws.
      String rendered = this.getClass().getGenericInterfaces()[0].toString();
      if (rendered.startsWith("kotlin.jvm.functions.")) {
         // 21 is that prefix's length, so kotlin.jvm.functions.Function1 becomes Function1.
         rendered = rendered.substring(21);
      }

      NullChecks.checkNotNullValue(rendered, "Reflection.renderLambdaToString(this)");
      return rendered;
   }

   public LambdaBase(int arity) {
   }
}
