/*
 * Runnable that captures a media-source event dispatcher, a listener and one load event's info and
 * data. When run, it passes all four to one of three static EventDispatcher methods chosen by the
 * type code. Because the values are fixed at construction, delivery can be queued and run later
 * without reading any shared state.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventRunnable implements Runnable {
	public final MediaSourceEventListener.EventDispatcher dispatcher;
	public final MediaLoadData data;
	public final LoadEventInfo info;
	public final MediaSourceEventListener listener;
	public final /* synthetic */ int type;

	/**
	 * Takes the listener before the load info and data, the same order in which run passes them
	 * on.
	 */
	public /* synthetic */ MediaLoadEventRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
		this.type = i;
		this.dispatcher = eventDispatcher;
		this.listener = mediaSourceEventListener;
		this.info = loadEventInfo;
		this.data = mediaLoadData;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.type) {
			case 0:
				MediaSourceEventListener.EventDispatcher.new__2(this.dispatcher, this.listener, this.info, this.data);
				return;
			case 1:
				MediaSourceEventListener.EventDispatcher.try__2(this.dispatcher, this.listener, this.info, this.data);
				return;
			default:
				MediaSourceEventListener.EventDispatcher.if__2(this.dispatcher, this.listener, this.info, this.data);
				return;
		}
	}
}
