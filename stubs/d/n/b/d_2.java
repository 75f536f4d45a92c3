package d.n.b;

import android.content.Intent;

/**
 * androidx.fragment.app.FragmentActivity as the newer build obfuscates it, as far as its callers use
 * it (startActivityForResult). The activity stand-in d.b.c.j_2 is one.
 */
public interface d_2 {
    void startActivityForResult(Intent intent, int requestCode);
}
