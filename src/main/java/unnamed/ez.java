package unnamed;

import android.support.v4.app.Fragment;

/**
 * Each builder method returns an ez, so calls can be chained.
 */
public abstract class ez {
    public abstract ez a(int position, Fragment fragment);

    public abstract ez a(Fragment fragment);

    public abstract ez a(Fragment fragment, String label);

    public abstract ez a(String label);

    public abstract int b();

    public abstract ez b(int position, Fragment fragment);

    public abstract int c();
}
