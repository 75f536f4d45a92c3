/*
 * An OkHttp callback that turns the reply body into Ringtone objects and reports to the
 * LoadListener through a main-looper handler.
 */
package shared.ringtones.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the master list (a JSON array of {title, imageUrl, url}) and hands it to the listener on
 * the main thread; a failed request or an unreadable reply goes to onFailed.
 */
public class RingtoneListCallback implements Callback {
    private final RingtoneViewModel model;
    private final RingtoneViewModel.LoadListener listener;
    /**
     * OkHttp calls back on its own thread, so every listener call is posted here to reach the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RingtoneListCallback(RingtoneViewModel model, RingtoneViewModel.LoadListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> listener.onFailed(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response r = response) {
            // A non-2xx reply is thrown as an IOException and ends in onFailed, like any other
            // error below.
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
            JSONArray array = new JSONArray(r.body().string());
            List<Ringtone> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // optString gives "" for a missing key, so [{"title":"A"}] yields one Ringtone
                // titled A with an empty imageUrl and url.
                list.add(new Ringtone(o.optString("title"), o.optString("imageUrl"), o.optString("url")));
            }
            handler.post(() -> listener.onLoaded(list));
        } catch (Exception e) {
            handler.post(() -> listener.onFailed(e));
        }
    }
}
