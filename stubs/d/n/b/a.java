package d.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment.app.BackStackRecord as the newer build obfuscates it: e = doAddOp (add),
 * d = commitInternal. Hands on to a transaction of the served FragmentManager.
 */
public class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        return -1;
    }
}
