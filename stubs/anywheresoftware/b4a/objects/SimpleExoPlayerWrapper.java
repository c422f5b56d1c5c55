package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import anywheresoftware.b4a.BA;

/**
 * Stands in for the B4A ExoPlayer library's SimpleExoPlayerWrapper, over android.media.MediaPlayer.
 * Raises {@code <event>_ready}, {@code <event>_complete} and {@code <event>_error(message)} on its BA.
 */
public class SimpleExoPlayerWrapper {
    private BA ba;
    private String event;
    private MediaPlayer player;

    public void Initialize(BA ba, String event) {
        this.ba = ba;
        this.event = event.toLowerCase(BA.cul);
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                SimpleExoPlayerWrapper.this.ba.raiseEvent(SimpleExoPlayerWrapper.this, SimpleExoPlayerWrapper.this.event + "_ready");
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                SimpleExoPlayerWrapper.this.ba.raiseEvent(SimpleExoPlayerWrapper.this, SimpleExoPlayerWrapper.this.event + "_complete");
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                SimpleExoPlayerWrapper.this.ba.raiseEvent(SimpleExoPlayerWrapper.this, SimpleExoPlayerWrapper.this.event + "_error",
                        "MediaPlayer error " + what + ", " + extra);
                return true;
            }
        });
    }

    /** The source is the parsed Uri. */
    public Object CreateUriSource(String uri) {
        // Unlike the library, which builds an ExoPlayer media source, this stub returns a bare Uri
        // that only its own Prepare accepts.
        return Uri.parse(uri);
    }

    /** Sets the source and prepares it asynchronously; _ready or _error follows. */
    public void Prepare(Object source) throws IOException {
        player.reset();
        player.setDataSource(ba.context, (Uri) source);
        player.prepareAsync();
    }

    public void Play() {
        // Unlike the library's Play, which only sets play-when-ready, MediaPlayer.start before
        // _ready does not queue playback.
        player.start();
    }

    public void Pause() {
        if (player.isPlaying())
            player.pause();
    }

    public void Release() {
        player.release();
    }

    public boolean getIsPlaying() {
        return player.isPlaying();
    }
}
