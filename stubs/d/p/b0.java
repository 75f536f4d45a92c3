package d.p;

/** androidx.lifecycle.ViewModelProvider.OnRequeryFactory as the older build obfuscates it; b = onRequery. */
public class b0 {
    public void b(w viewModel) {
    }
}
