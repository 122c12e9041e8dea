/*
 * Plays a bundled video resource in a TextureView that fills the parent's width and has a fixed
 * height. Both assigning mediaPlayer and the texture becoming available call preparePlayer.
 * preparePlayer attaches a Surface, sets the data source and starts async preparation only once a
 * surface and a player are both present and preparation has not yet started, so either event may
 * come first. updateTransform reads the video's size and scales the texture about the view's
 * centre. When the texture is destroyed, the player is detached and the Surface released; a later
 * texture only re-attaches a new Surface.
 */
package app.media

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup

class VideoTextureView(context: Context, height: Int) : TextureView(context, null), TextureView.SurfaceTextureListener {

    /**
     * A fixed resource URI, used both for playback and for reading the video's dimensions.
     */
    val videoUri: Uri = Uri.parse("android.resource://com.branerix.mobile/2131820553")
    /**
     * Assigning a player, including null, immediately tries to prepare it; null leaves nothing to
     * prepare.
     */
    var mediaPlayer: MediaPlayer? = null
        set(value) {
            field = value
            preparePlayer(value)
        }

    /**
     * Becomes true once prepareAsync has been called without throwing, not when the player reports
     * it is ready. No code in this class sets it back to false.
     */
    var prepared = false
    var surfaceReady = false
    private var surface: Surface? = null

    init {
        // Width -1 is MATCH_PARENT; the height comes from the constructor.
        layoutParams = ViewGroup.MarginLayoutParams(-1, height)
        surfaceTextureListener = this
    }

    fun preparePlayer(player: MediaPlayer?) {
        if (surfaceReady && player != null && !prepared) {
            // Any failure, including a missing width or height in updateTransform, is printed and
            // leaves prepared false. A later surface or player assignment then tries again.
            runCatching {
                updateTransform()
                player.setSurface(Surface(surfaceTexture).also { surface = it })
                player.setDataSource(context, videoUri)
                player.prepareAsync()
            }.onFailure { it.printStackTrace() }.onSuccess { prepared = true }
        }
    }

    fun updateTransform() {
        // The retriever is released on both paths: in the catch before rethrowing, or right after
        // both sizes are read.
        val retriever: MediaMetadataRetriever = CloseableMetadataRetriever()
        val (videoWidth, videoHeight) = try {
            retriever.setDataSource(context, videoUri)
            Pair(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toFloat() ?: throw Exception("Couldn\'t read width from METADATA_KEY_VIDEO_WIDTH"),
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toFloat() ?: throw Exception("Couldn\'t read height from METADATA_KEY_VIDEO_HEIGHT")
            )
        } catch (e: Throwable) {
            // Release before rethrowing; a failing release is kept as a suppressed exception
            try {
                retriever.release()
            } catch (releaseError: Throwable) {
                e.addSuppressed(releaseError)
            }
            throw e
        }
        retriever.release()
        // Worked cases for a 960×540 view: a 1920×1080 video is larger on both axes, giving (2,
        // 2). A 480×270 video is smaller on both, giving (540/270, 960/480) = (2, 2), with the
        // height ratio on X. For a 1080×600 view, a 1080×1920 video takes the width branch, giving
        // (1, 1 / (600/1920)) = (1, 3.2).
        val (scaleX, scaleY) = when {
            videoWidth > width && videoHeight > height -> Pair(videoWidth / width, videoHeight / height)
            videoWidth < width && videoHeight < height -> Pair(height / videoHeight, width / videoWidth)
            width >= videoWidth -> Pair(1f, width / videoWidth / (height / videoHeight))
            height >= videoHeight -> Pair(height / videoHeight / (width / videoWidth), 1f)
            else -> Pair(1f, 1f)
        }
        val matrix = Matrix()
        // Scaling pivots on the view's centre, so the scaled video stays centred.
        matrix.setScale(scaleX, scaleY, width / 2f, height / 2f)
        setTransform(matrix)
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surfaceReady = true
        // A player that was already prepared only needs the new Surface. The preparePlayer call
        // below then does nothing, because prepared is true.
        if (prepared) {
            mediaPlayer?.setSurface(Surface(surfaceTexture).also { surface = it })
        }
        preparePlayer(mediaPlayer)
    }

    /**
     * Clearing surfaceReady makes a newly assigned player wait for the next texture. Returning
     * true tells TextureView to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surfaceReady = false
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
