package unnamed;

/**
 * Adds nothing. It only places SupportActivity under this name in the hierarchy.
 */
public class BaseActivity extends SupportActivity {
}
