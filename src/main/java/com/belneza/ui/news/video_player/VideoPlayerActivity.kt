/*
 * Plays one YouTube video full-screen in an activity: onCreate reads the "video" URL extra,
 * extracts the video ID with a regex, and loads it once the player view reports it is ready. A
 * full-screen listener switches the screen orientation on enter and exit, except on API level 26.
 * Tapping the container layout closes the activity. onDestroy detaches the listener and releases
 * the player.
 */
package com.belneza.ui.news.video_player

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.belneza.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.regex.Pattern

class VideoPlayerActivity : AppCompatActivity() {

    private var videoId: String? = null
    private lateinit var playerView: YouTubePlayerView
    private val fullScreenListener = object: YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {
            if(Build.VERSION.SDK_INT == 26 )
                return
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        override fun onYouTubePlayerExitFullScreen() {
            if(Build.VERSION.SDK_INT == 26 )
                return
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // A missing extra or key becomes an empty string, which the regex cannot match, so videoId
        // ends up as "invalid-url".
        val url = intent.extras?.getString("video") ?: ""

        videoId = getYouTubeVideoId(url)
        playerView = findViewById(R.id.youtube_player_view)
        // The player view observes the activity lifecycle so that it follows the activity's start,
        // stop and destroy events.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading waits for onReady and starts at 0 seconds. videoId is always set before
                // this runs, so orEmpty only satisfies the nullable type.
                youTubePlayer.loadVideo(videoId.orEmpty(), 0f)
            }
        })

        playerView.addFullScreenListener(fullScreenListener)
        findViewById<ConstraintLayout>(R.id.containerLayout)
            .setOnClickListener {
                finish()
            }
    }

    private fun getYouTubeVideoId(youTubeUrl: String?): String {
        // This fallback is returned when nothing matches or compiling or matching throws.
        var video_id = "invalid-url"
        try {
            val compiledPattern =
                Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
            val matcher = compiledPattern.matcher(youTubeUrl.orEmpty())
            if (matcher.find()) {
                video_id = matcher.group()
            }
        } catch (e: Exception) {
        }
        return video_id
    }


    override fun onDestroy() {
        // The listener is removed before release, so the player is never torn down while this
        // activity is still registered on it.
        playerView.removeFullScreenListener(fullScreenListener)
        playerView.release()
        super.onDestroy()
    }
}
