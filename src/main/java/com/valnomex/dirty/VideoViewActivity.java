package com.valnomex.dirty;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoViewActivity extends Activity {
    private VideoView mVideoView;

    private String path = "";
    
    public static final String VIDEO_PATH_KEY = "path";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		
        setContentView(R.layout.videoplay);

        // the extra carries a "scheme:path" value; keep only the part after the first colon
        path = getIntent().getExtras().getString(VIDEO_PATH_KEY);
        // The extra must contain a colon, or index 1 does not exist and this throws.
        path = path.split(":", 2)[1];

        mVideoView = findViewById(R.id.videoview);
        mVideoView.setVideoPath(path);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        mVideoView.start();
    }
}
