package d.h.j;

/** androidx.core.view.ViewPropertyAnimatorCompat as the older build obfuscates it (a type only). */
public final class s {
}
