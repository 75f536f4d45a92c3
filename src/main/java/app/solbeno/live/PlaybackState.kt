/*
 * The stages LiveWallpaperEngine's player moves through. play accepts only READY and PAUSED.
 */
package app.solbeno.live

/**
 * Where LiveWallpaperEngine's player stands.
 */
enum class PlaybackState {
    IDLE, PREPARING, READY, PLAYING, PAUSED
}
