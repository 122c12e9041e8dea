/*
 * Runs one of several player actions on click, chosen by the action code: resizing the container
 * for fullscreen, showing a popup menu, setting the progress controller's alpha, switching between
 * play and pause, or forwarding the click to the player's own fullscreen or menu listener.
 */
package app.ui.youtube

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import menu.PlayerMenu
import menu.PopupMenuAdapter
import player.VideoPlayerBridge

class PlayerClickListener(
    private val playerView: YouTubePlayerView2,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (action) {
            // Toggles between fullscreen and normal layout.
            0 -> {
                // The flag flips first, so the size below follows the new state; the params are
                // then assigned back so that the container applies them.
                playerView.isFullscreen = !playerView.isFullscreen
                playerView.container.layoutParams.apply {
                    if (playerView.isFullscreen) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    } else if (!playerView.isFullscreen) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }.also { playerView.container.layoutParams = it }
            }
            // Shows the menu as a popup below the anchor view.
            1 -> {
                val menu = playerView.menuHolder
                val anchorView = playerView.anchorView
                val context = menu.context
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val menuView = inflater.inflate(2131558431, null)
                val recyclerView = menuView.findViewById<RecyclerView>(2131362341)
                recyclerView.layoutManager = LinearLayoutManager(context)
                val items = menu.items
                recyclerView.adapter = PopupMenuAdapter(context, items)
                recyclerView.setHasFixedSize(true)
                val popupWindow = PopupWindow(
                    menuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupWindow.contentView = menuView
                popupWindow.isFocusable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both offsets are the same dimension times 12, negated, which moves the popup
                // left and up from the anchor's bottom-left corner; for a 4 px dimension each
                // offset is -48 px.
                popupWindow.showAsDropDown(
                    anchorView,
                    -context.resources.getDimensionPixelSize(2131165269) * 12,
                    -context.resources.getDimensionPixelSize(2131165269) * 12
                )
                // The popup is shown even with no items; an empty list only adds a log line
                // afterward.
                if (items.size == 0) {
                    Log.e(PlayerMenu::class.java.name, "The menu is empty")
                }
            }
            2 -> {
                playerView.apply {
                    // A hidden controller gets alpha 0 and a shown one gets 1, so the alpha
                    // follows isHidden and does not change it.
                    progressController.setAlpha(
                        if (progressController.isHidden) {
                            0.0f
                        } else 1.0f
                    )
                }
            }
            // Pauses a playing video, otherwise starts playback.
            3 -> {
                if (playerView.isPlaying) {
                    // The command goes by name to the bridge's functionTarget; the cast throws
                    // ClassCastException when playerHandle is not a VideoPlayerBridge.
                    val player = playerView.playerHandle as VideoPlayerBridge
                    player.invokeFunction(player.functionTarget, "pauseVideo")
                } else {
                    val player = playerView.playerHandle as VideoPlayerBridge
                    player.invokeFunction(player.functionTarget, "playVideo")
                }
            }
            4 -> {
                // Action 4 passes the fullscreen button to the fullscreen listener; any other code
                // passes the anchor view to the menu listener.
                playerView.onFullscreenClick.onClick(playerView.fullscreenButton)
            }
            else -> {
                playerView.onMenuClick.onClick(playerView.anchorView)
            }
        }
    }
}
