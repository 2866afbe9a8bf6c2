/*
 * Adapts a Kotlin one-argument function to an RxJava 2 consumer, passing each value to it and
 * discarding its result.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
    private final Function1 frame;

    @Override
    public final void accept(Object value) {
        this.frame.invoke(value);
    }

    ConsumerAdapter(Function1 frame) {
        this.frame = frame;
    }
}
