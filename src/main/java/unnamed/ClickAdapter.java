package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lets a click action that needs no summary setter stand where one that takes it is expected.
 */
public final class ClickAdapter implements Function1<PreferenceSummarySetter, Unit> {
    private final Function0<Unit> onClick;

    public ClickAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(PreferenceSummarySetter summarySetter) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
