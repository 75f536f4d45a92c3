/*
 * Carries the OkHttpClient for the ringtone list, the one Call that a caller stores in call, and
 * the LoadListener contract.
 */
package shared.ringtones.core;

import com.google.android.api3.modules.http.BackendUrlInterceptor;

import java.util.List;

import d.p.w;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Holds the ringtone list's client and its request in flight. Each request goes to the backend-URL
 * setting, keeping its path and query.
 */
public class RingtoneViewModel extends w {
    public Call call;
    public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor.INSTANCE).build();

    public interface LoadListener {
        void onLoaded(List<Ringtone> response);

        void onFailed(Throwable error);
    }

    @Override
    protected void onCleared() {
        if (call != null) {
            // A cancelled OkHttp call reports to its callback's onFailure, so a pending
            // RingtoneListCallback posts onFailed.
            call.cancel();
        }
    }
}
