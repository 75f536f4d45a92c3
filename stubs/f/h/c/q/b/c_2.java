package f.h.c.q.b;

/** MaterialDrawer 6 as the older build obfuscates it (f.h.c = com.mikepenz.materialdrawer). The served materialdrawer 6.1.2 classes of these names are overwritten by the MaterialDrawer 8 stand-in, so this hands on to plain AndroidX views: DrawerImageLoader.Tags. */
public enum c_2 { PROFILE, PROFILE_DRAWER_ITEM, ACCOUNT_HEADER }
