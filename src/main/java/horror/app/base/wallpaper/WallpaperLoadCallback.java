/*
 * An OkHttp callback for the wallpaper categories request. The reply is parsed on OkHttp's thread.
 * The handler then posts the list into WallpaperViewModel.wallpapers, or null when the request or
 * the parsing fails.
 */
package horror.app.base.wallpaper;

import android.os.Handler;

import androidx.annotation.NonNull;

import app.welrevan.horrorringtones.wallpaper.WallpaperModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the categories reply ({"col": n, "data": [{"id", "image", "items": [...]}]}) into
 * WallpaperModels and posts them to the view model on the handler; any failure posts null.
 */
public final class WallpaperLoadCallback implements Callback {
    private final WallpaperViewModel viewModel;
    private final Handler handler;

    public WallpaperLoadCallback(WallpaperViewModel viewModel, Handler handler) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // LiveData.setValue must run on the main thread, so the handler has to belong to the main
        // looper.
        handler.post(() -> viewModel.wallpapers.setValue(null));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        List<WallpaperModel> wallpapers = null;
        try {
            if (response.isSuccessful()) {
                JSONObject reply = new JSONObject(response.body().string());
                // A missing "data" array throws JSONException and yields null; a missing "col"
                // defaults to 1.
                wallpapers = models(reply.getJSONArray("data"), reply.optInt("col", 1));
            }
        } catch (IOException | JSONException e) {
            wallpapers = null;
        } finally {
            // Closes the response, and with it the connection, whether parsing succeeded or not.
            response.close();
        }
        // wallpapers is reassigned above, so the lambda captures this final copy.
        List<WallpaperModel> result = wallpapers;
        handler.post(() -> viewModel.wallpapers.setValue(result));
    }

    /** Entries with an "items" array get their nested models; the others have none. */
    private static List<WallpaperModel> models(JSONArray array, int column) throws JSONException {
        List<WallpaperModel> models = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            JSONArray items = item.optJSONArray("items");
            models.add(new WallpaperModel(item.getString("id"), item.getString("image"), column,
                    items == null ? null : models(items, column)));
        }
        return models;
    }
}
