/*
 * Wraps one pending intent as a zero-argument Kotlin function. When invoked, it passes that intent
 * to the dispatcher's onNewIntent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

/**
 * Queued action that hands one new intent to the dispatcher.
 */
public final class NewIntentAction extends Lambda<Unit> implements Function0<Unit> {

    private final Dispatcher dispatcher;
    private final Intent intent;

    @Override
    public final Unit invoke() {
        dispatcher.onNewIntent(intent);
        // Function0<Unit> requires a return value, and Unit.INSTANCE is Kotlin's singleton for "no
        // result".
        return Unit.INSTANCE;
    }

    public NewIntentAction(Dispatcher dispatcher, Intent intent) {
        // Kotlin's Lambda takes the function's arity, and 0 matches Function0.
        super(0);
        this.dispatcher = dispatcher;
        this.intent = intent;
    }
}
