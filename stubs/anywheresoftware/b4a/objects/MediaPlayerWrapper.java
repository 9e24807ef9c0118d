// Stand-in for B4A's runtime: a media player for one sound.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		// eventName is ignored, so no eventname_Complete is raised when a sound ends, unlike B4A's
		// MediaPlayer.
		setObject(new MediaPlayer());
	}

	/** Loads and prepares the sound, from the assets or from a file. */
	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(File.getDirAssets())) {
			// The player reads a path, so an asset is first copied out to the cache.
			dir = BA.applicationContext.getCacheDir().getPath();
			File.Copy(File.getDirAssets(), fileName, dir, fileName);
		}
		mp.setDataSource(new java.io.File(dir, fileName).getPath());
		mp.prepare();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void setPosition(int ms) {
		getObject().seekTo(ms);
	}
}
