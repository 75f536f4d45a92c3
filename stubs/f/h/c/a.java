package f.h.c;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: AccountHeader; a = its builder. */
public class a {
    public final b a;

    public a(b builder) {
        this.a = builder;
    }
}
