package unnamed;

final class NoOpCallback implements dm {
    /**
     * Shared instance that ignores every error it receives.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    public void a(ds error) {
    }

}
