package i;

import okhttp3.Call;

/** okhttp3.Call as the older build obfuscates it; hands on to the served okhttp Call (a). */
public final class f_2 {
    public final Call a;

    public f_2(Call call) {
        this.a = call;
    }

    public void cancel() {
        a.cancel();
    }
}
