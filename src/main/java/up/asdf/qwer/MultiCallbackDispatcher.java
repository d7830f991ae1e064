package up.asdf.qwer;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter;
import com.taldetec.adapter.PreviousDrawingAdapter;
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter;
import com.taldetec.adapter.doodleDesk.DDPastDrawingsAdapter;
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter;
import com.taldetec.model.ARPastDrawingModel;
import com.taldetec.model.CDPastDrawingModel;
import com.taldetec.model.DDPastDrawingModel;
import com.taldetec.model.PDPastDrawingModel;
import com.taldetec.model.PastDrawingModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback holding two values; kind selects the target call for each callback interface.
 */
public final class MultiCallbackDispatcher implements PopupMenu.OnMenuItemClickListener, CallbackToFutureAdapter.Resolver, Config.OptionMatcher, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, SurfaceRequest.TransformationInfoListener, DefaultTrackSelector.TrackInfo.Factory, SynchronizationGuard.CriticalSection {

    /**
     * The type of first and second depends on kind and on which interface method is called. Every
     * method casts unconditionally, so a mismatch throws ClassCastException only at call time.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    /**
     * Parameter k is the kind, and it is stored before the two values.
     */
    public MultiCallbackDispatcher(final Object first, final Object second, final int k) { this.kind = k; this.first = first; this.second = second; }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kinds 2, 7 and 25 are explicit. All other kinds go to VideoCapture.goto__2, which
        // needs a VideoCapture and a SessionConfig.Builder.
        switch (kind) {
            case 2:
                return CameraX.new__2((CameraX) first, (Context) second, completer);
            case 7:
                // second is passed without a cast, so any type reaches if__2 here.
                return CoroutineAdapterKt.if__2((Deferred) first, second, completer);
            case 25:
                return SurfaceRequest.goto__2((SurfaceRequest) first, (AtomicReference) second, completer);
            default:
                return VideoCapture.goto__2((VideoCapture) first, (SessionConfig.Builder) second, completer);
        }
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Only kind 21 treats second as an int array, and every other kind expects a String.
        // rendererIndex, trackGroup and formatSupport pass through untouched.
        switch (kind) {
            case 21:
                return DefaultTrackSelector.try__2((DefaultTrackSelector.Parameters) first, (int[]) second, rendererIndex,
                        trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.for__2((DefaultTrackSelector.Parameters) first, (String) second, rendererIndex,
                        trackGroup, formatSupport);
        }
    }

    @Override
    public Object execute() {
        // Kind 26 takes an Iterable, and any other kind expects a HashMap. first must be the
        // Uploader in both cases.
        switch (kind) {
            case 26:
                return Uploader.case__2((Uploader) first, (Iterable) second);
            default:
                return Uploader.this__2((Uploader) first, (HashMap) second);
        }
    }

    @Override
    public void invoke(Object listenerObject) {
        // This local copy of kind shadows the field but holds the same value.
        int kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        // Kinds 9 and 11 to 18 are explicit. Any other kind, including 10, casts second to
        // Player.Commands, and every case needs first to be an EventTime.
        switch (kind) {
            case 9:
                DefaultAnalyticsCollector.e((AnalyticsListener.EventTime) first, (PlaybackParameters) second, listener);
                return;
            case 11:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) first, (Metadata) second, listener);
                return;
            case 12:
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) first, (Tracks) second, listener);
                return;
            case 13:
                DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) first, (List) second, listener);
                return;
            case 14:
                DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) first, (DeviceInfo) second, listener);
                return;
            case 15:
                DefaultAnalyticsCollector.extends__2((AnalyticsListener.EventTime) first, (CueGroup) second, listener);
                return;
            case 16:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) first, (MediaMetadata) second, listener);
                return;
            case 17:
                DefaultAnalyticsCollector.case__2((AnalyticsListener.EventTime) first, (VideoSize) second, listener);
                return;
            case 18:
                DefaultAnalyticsCollector.import__2((AnalyticsListener.EventTime) first,
                        (TrackSelectionParameters) second, listener);
                return;
            default:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) first, (Player.Commands) second, listener);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kinds 0, 1, 8 and 23 are explicit, and all others use PreviousDrawingAdapter. The
        // returned boolean tells the popup menu whether the click was handled.
        switch (kind) {
            case 0:
                return ARSavedFilesAdapter.onPopupMenuItemClick((ARSavedFilesAdapter) first, (ARPastDrawingModel) second, item);
            case 1:
                return CDPastDrawingsAdapter.onPopupMenuItemClick((CDPastDrawingsAdapter) first, (CDPastDrawingModel) second, item);
            case 8:
                return DDPastDrawingsAdapter.onPopupMenuItemClick((DDPastDrawingsAdapter) first, (DDPastDrawingModel) second, item);
            case 23:
                return PDPastDrawingsAdapter.onPopupMenuItemClick((PDPastDrawingsAdapter) first, (PDPastDrawingModel) second, item);
            default:
                return PreviousDrawingAdapter.onPopupMenuItemClick((PreviousDrawingAdapter) first, (PastDrawingModel) second, item);
        }
    }

    /**
     * Matches every option, ignoring kind and both stored values.
     */
    @Override
    public boolean onOptionMatched(Config.Option<?> option) {
        return true;
    }

    /**
     * Does not switch on kind, so whenever this listener is used, first must be a
     * DefaultSurfaceProcessor and second a SurfaceRequest.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.else__2((DefaultSurfaceProcessor) first, (SurfaceRequest) second, transformationInfo);
    }

    @Override
    public Object then(Task task) {
        // Kinds 4 and 5 go to ConfigFetchHandler with a HashMap or a Date. All others go to
        // ConfigRealtimeHttpClient with a stored Task that is separate from the task argument.
        switch (kind) {
            case 4:
                return ConfigFetchHandler.try__2((ConfigFetchHandler) first, (HashMap) second, task);
            case 5:
                return ConfigFetchHandler.new__2((ConfigFetchHandler) first, (Date) second, task);
            default:
                return ConfigRealtimeHttpClient.if__2((ConfigRealtimeHttpClient) first, (Task) second, task);
        }
    }

    /**
     * Also ignores kind. first must be the collector itself and second the Player, and the flags
     * pass through unchanged.
     */
    @Override
    public void invoke(Object listenerObject, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        DefaultAnalyticsCollector.abstract__2((DefaultAnalyticsCollector) first, (Player) second, listener, flags);
    }
}
