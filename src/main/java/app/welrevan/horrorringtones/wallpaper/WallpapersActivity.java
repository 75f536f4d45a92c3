/*
 * Shows the top-level wallpaper list in a single-column grid with pull-to-refresh, loading it over
 * HTTP through the view model's client. The constructor wires up the adapter and subscribes to the
 * view model's wallpapers LiveData. onCreate binds the views and triggers the first load. The
 * observer pushes each result into the adapter, or shows a toast when the value is null, and then
 * stops the refresh spinner. Clicking an entry that has child items starts the sub-activity with
 * those items and the entry's column value.
 */
package app.welrevan.horrorringtones.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scarysoundeffects.welrevan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import horror.app.base.ads.AdManager;
import horror.app.base.wallpaper.WallpaperLoadCallback;
import horror.app.base.wallpaper.WallpaperViewModel;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public final class WallpapersActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemClickListener {
    public static final int DEFAULT_FLAG = 0;

    private final Adapter adapter;

    private final WallpaperViewModel viewModel;

    public WallpapersActivity() {
        Adapter adapter = new Adapter();
        adapter.enableLoadMoreEndClick(false);
        adapter.setOnItemClickListener(this);
        this.adapter = adapter;

        WallpaperViewModel viewModel = new WallpaperViewModel();
        // LiveData delivers to a lifecycle-bound observer only while the activity is at least
        // started, so swipeRefreshLayout, which is assigned in onCreate, is already set whenever
        // this runs.
        viewModel.wallpapers.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // Reads the current value from the view model rather than from the callback
                // argument; a null value is treated as a failed load.
                List<WallpaperModel> data = WallpapersActivity.this.viewModel.wallpapers.getValue();
                if (data != null) WallpapersActivity.this.adapter.setNewData(data);
                else Toast.makeText(WallpapersActivity.this, "Can not load data", Toast.LENGTH_LONG).show();
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public void onBackPressed() {
        AdManager.instance.onBackPressed(this, "0");
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void loadWallpapers() {
        // The refresh listener also calls this method while the spinner is already showing, so the
        // spinner is switched on only when it is off.
        if (!swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(true);
        WallpaperViewModel viewModel = this.viewModel;
        // Cancel requests still waiting in the queue before starting a new one.
        for (Call call : viewModel.client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        // Bound to the looper of the calling thread, which is the main thread for both callers
        // here, and handed to the callback along with the view model.
        Handler handler = new Handler();
        Request request = new Request.Builder()
                .url("https://content.example/api/wallpapers.json")
                .build();
        FirebasePerfOkHttpClient.enqueue(viewModel.client.newCall(request), new WallpaperLoadCallback(viewModel, handler));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> loadWallpapers());

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        loadWallpapers();


    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.instance.onResume(this, "0");

    }

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data list, which the observer replaces on each
        // successful load.
        WallpaperModel model = this.adapter.getData().get(position);
        List<WallpaperModel> items = model.items;
        if (items != null) {
            Intent intent = new Intent(this, WallpaperSubActivity.class);
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
            intent.putParcelableArrayListExtra("items", new ArrayList<>(items));
            intent.putExtra("col", model.column);
            startActivity(intent, null);
        }
    }

}
