package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Adds nothing. It only places AppCompatActivity under this name in the hierarchy.
 */
public class BaseActivity extends AppCompatActivity {
}
