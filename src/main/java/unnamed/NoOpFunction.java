package unnamed;

public final class NoOpFunction extends bix implements bim {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object a() {
        return bhm.a;
    }

    NoOpFunction() {
        super(0);
    }
}
