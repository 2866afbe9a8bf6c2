package unnamed;

/**
 * Adapts a one-argument function to the consumer interface and discards the function's result.
 */
final class ConsumerAdapter implements aza {
    private final bin frame;

    @Override
    public final void a(Object value) {
        this.frame.invoke(value);
    }

    ConsumerAdapter(bin frame) {
        this.frame = frame;
    }
}
