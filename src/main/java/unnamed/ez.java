package unnamed;

/**
 * Each builder method returns an ez, so calls can be chained.
 */
public abstract class ez {
    public abstract ez a(int position, ep fragment);

    public abstract ez a(ep fragment);

    public abstract ez a(ep fragment, String label);

    public abstract ez a(String label);

    public abstract int b();

    public abstract ez b(int position, ep fragment);

    public abstract int c();
}
