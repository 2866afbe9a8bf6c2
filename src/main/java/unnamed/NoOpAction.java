package unnamed;

public final class NoOpAction extends bix implements bim {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object a() {
        return bhm.a;
    }

    NoOpAction() {
        super(0);
    }
}
