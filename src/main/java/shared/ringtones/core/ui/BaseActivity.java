package shared.ringtones.core.ui;

import d.b.c.j_2;

/**
 * Base of the older build's screens: an AppCompatActivity (d.b.c.j_2) and nothing more.
 */
public class BaseActivity extends j_2 {
}
