/*
 * Runs one wallpaper surface's MediaPlayer through PlaybackState. Each new surface releases any
 * old player and opens a fresh one, prepared asynchronously. Visibility changes start or pause the
 * player, and losing the surface or the engine releases it. The prepared listener reports back
 * through onPrepared, and play acts only from READY or PAUSED.
 */
package app.solbeno.live;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

/**
 * The live wallpaper: plays the clip whose path the live screen stored (ClickDispatcher) on the
 * wallpaper's surface with a MediaPlayer, looping and muted, while the wallpaper is visible.
 */
public final class LiveWallpaperEngine extends WallpaperService.Engine {
    /** The prefs file and key that hold the clip's path. */
    public static final String PREFS_NAME = "LivePhoto";
    public static final String PATH_KEY = "THE_ID";

    private final MovieLiveWallpaperService service;
    @Nullable
    public MediaPlayer player;
    public PlaybackState state = PlaybackState.IDLE;

    public LiveWallpaperEngine(MovieLiveWallpaperService service) {
        // An Engine is an inner class of WallpaperService, so its superclass constructor needs the
        // enclosing service as qualifier.
        service.super();
        this.service = service;
    }

    /**
     * Opens the stored clip on the new surface. With no clip stored, or one that cannot be opened,
     * the wallpaper stays blank.
     */
    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // A surface can be recreated while an old player still exists. Releasing first keeps at
        // most one player per engine.
        release();
        String path = service.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PATH_KEY, null);
        if (path == null) return;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            // A wallpaper's holder throws on setKeepScreenOn, which setDisplay calls; the wrapper drops it.
            mediaPlayer.setDisplay(new SurfaceHolderWrapper(holder));
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setOnPreparedListener(new WallpaperPreparedListener(this));
            state = PlaybackState.PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure anywhere in setup, such as a path that cannot be opened, frees the player
            // and puts the state back to IDLE.
            release();
        }
    }

    /** The player has prepared the clip: it plays if the wallpaper is on screen. */
    public void onPrepared(boolean prepared) {
        if (prepared && isVisible()) play();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // While the state is still PREPARING, play does nothing; onPrepared then starts playback
        // by checking isVisible itself.
        if (visible) {
            play();
        } else if (state == PlaybackState.PLAYING && player != null) {
            player.pause();
            state = PlaybackState.PAUSED;
        }
    }

    private void play() {
        if (player != null && (state == PlaybackState.READY || state == PlaybackState.PAUSED)) {
            player.start();
            state = PlaybackState.PLAYING;
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // The player is released before the superclass call, so it no longer holds the surface
        // when the surface is torn down.
        release();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    private void release() {
        // Can run any number of times: a null player is skipped, and the state always ends at
        // IDLE.
        if (player != null) player.release();
        player = null;
        state = PlaybackState.IDLE;
    }
}
