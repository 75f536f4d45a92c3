package f.a.a;

/** material-dialogs 0.9's DialogAction as the older build obfuscates it (f.a.a = com.afollestad.materialdialogs). */
public enum b { POSITIVE, NEUTRAL, NEGATIVE }
