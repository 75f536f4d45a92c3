package horror.app.base.wallpaper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welrevan.horrorringtones.wallpaper.WallpaperModel;

import com.google.android.api3.WorkerId;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the wallpaper categories (null once a load failed) and the client that loads them. Each
 * request goes to the backend-URL setting, keeping its path and query.
 */
public class WallpaperViewModel extends ViewModel {
    public final MutableLiveData<List<WallpaperModel>> wallpapers = new MutableLiveData<>();

    public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        HttpUrl base = HttpUrl.get(new WorkerId() { }.getBaseUrl());
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }).build();
}
