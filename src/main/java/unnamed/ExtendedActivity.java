package unnamed;

/**
 * Adds nothing on top of ActivityBase.
 */
public class ExtendedActivity extends ActivityBase {
}
