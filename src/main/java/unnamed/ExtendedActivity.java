package unnamed;

/**
 * Adds nothing on top of SdCardPickerActivity.
 */
public class ExtendedActivity extends SdCardPickerActivity {
}
