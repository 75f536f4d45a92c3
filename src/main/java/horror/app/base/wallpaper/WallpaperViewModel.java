/*
 * Exposes the wallpaper list as LiveData, together with an OkHttpClient that sends each call
 * through BackendUrlInterceptor.
 */
package horror.app.base.wallpaper;

import com.google.android.api3.modules.http.BackendUrlInterceptor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welrevan.horrorringtones.wallpaper.WallpaperModel;


import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Holds the wallpaper categories (null once a load failed) and the client that loads them. Each
 * request goes to the backend-URL setting, keeping its path and query.
 */
public class WallpaperViewModel extends ViewModel {
    /**
     * Holds no value until the first load posts one.
     */
    public final MutableLiveData<List<WallpaperModel>> wallpapers = new MutableLiveData<>();

    /**
     * Built once per view model, so reloads share its connection pool.
     */
    public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor.INSTANCE).build();
}
