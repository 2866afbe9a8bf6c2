/*
 * RxJava 1 predicate that passes only Integers above zero; for example, 0 and -1 are dropped and 3
 * passes. One shared instance is provided.
 */
package unnamed;

import rx.functions.Func1;

final class PositiveIntFilter<T, R> implements Func1 {
   public static final PositiveIntFilter instance = new PositiveIntFilter();
    public Object call(Object value) {
        int it = ((Integer)value).intValue();
        return Boolean.valueOf(it > 0);
    }

    PositiveIntFilter() {
   }
}
