package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.ViewClickListener;

/**
 * Click listener inside an anonymous listener of the video view; it reaches the outer view through
 * two enclosing references.
 */
final class MBridgeVideoView$12$1 extends ViewClickListener {
   final MBridgeVideoView$12 outer;

   MBridgeVideoView$12$1(MBridgeVideoView$12 parent) {
      this.outer = parent;
   }

   // Forwards a click on the play control to the video view as "video_play_click".
   @Override
   protected final void onViewClick(View view) {
      // The view is reached through outer.this$0.
      MBridgeVideoView.access$54000(this.outer.this$0, "video_play_click");
   }
}
