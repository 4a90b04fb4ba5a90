/*
 * Robolectric tests that launch VideoViewActivity with a path extra and read its VideoView through
 * a shadow, checking that a file: prefix is dropped before playback starts and that an asset
 * copied to local storage is played from there and not rewritten once present.
 */
package com.valnomex.dirty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;
import com.valnomex.utils.FileUtil;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * setup() runs the activity through its start-up lifecycle, so the returned shadow already
	 * shows the path and play state the activity set.
	 */
	private ShadowVideoView play(String path) {
		Intent intent = new Intent().putExtra(VideoViewActivity.VIDEO_PATH_KEY, path);
		return shadowOf((VideoView) Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get().findViewById(R.id.videoview));
	}

	@Test
	public void playsThePathAfterTheScheme() {
		ShadowVideoView video = play("file:/sdcard/clip.mp4");
		assertEquals("/sdcard/clip.mp4", video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void copiesAnAssetOnceAndPlaysTheCopy() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File copy = new File(context.getFilesDir(), "a");
		assertEquals(copy, new File(play(FileUtil.writeFileToLocalStorage("a", context).toString()).getVideoPath()));
		assertEquals("a", new String(Files.readAllBytes(copy.toPath())));
		// Emptying the copy makes a second write detectable: if the call rewrote an existing file,
		// its length would no longer be zero.
		Files.write(copy.toPath(), new byte[0]);
		FileUtil.writeFileToLocalStorage("a", context);
		assertEquals(0, copy.length());
	}
}
