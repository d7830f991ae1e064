/*
 * One object implementing two unrelated callbacks, each valid only with the constructor arguments
 * it expects. As a TrackInfo factory, the fields hold a DefaultTrackSelector, its Parameters, a
 * flag and an int array. As a resolver, they hold a ListenableFuture, an Executor, a flag and a
 * Collection. Calling the method that does not match the stored types throws ClassCastException.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class TrackInfoResolver implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {

    public final Object future;
    public final Object executor;
    public final boolean flag;

    public final Object collection;

    public TrackInfoResolver(boolean flag, Object future, Object executor,Object collection) {
        this.future = future;
        this.executor = executor;
        this.flag = flag;
        this.collection = collection;

    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] tracks) {
        // Forwards the stored selector and parameters, the flag and the int array, plus the
        // renderer index, track group and track indices, to DefaultTrackSelector.new__2, and
        // returns its list unchanged.
        return DefaultTrackSelector.new__2((DefaultTrackSelector)future, (DefaultTrackSelector.Parameters)executor, flag, (int[])collection, rendererIndex, group, tracks);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        java.util.Collection collection = (java.util.Collection)this.collection;
        // Whatever DeferrableSurfaces.if__2 returns becomes the tag the adapter attaches to the
        // future.
        return DeferrableSurfaces.if__2((com.google.common.util.concurrent.ListenableFuture)future, (java.util.concurrent.Executor)executor, flag, collection, completer);
    }
}
