package d.p;

import androidx.lifecycle.ViewModel;

/** androidx.lifecycle.ViewModel as the older build obfuscates it; a = onCleared. */
public abstract class w extends ViewModel {
    public void a() {
        onCleared();
    }
}
