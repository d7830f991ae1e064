package up.asdf.qwer;

import com.taldetec.adapter.arDesk.MultiViewTypeAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Packages one of two MultiViewTypeAdapter static calls as a no-argument Kotlin function bound to
 * one adapter.
 */
public final class AdapterInvoker implements Function0 {
    public AdapterInvoker(MultiViewTypeAdapter multiViewTypeAdapter, int type) {
        this.type = type;
        this.adapter = multiViewTypeAdapter;
    }

    @Override
    public final Object invoke() {
        // Type 0 calls createTopicAdapter; any other value calls UploadViewHolder.onUploadClick,
        // and the result is returned as is.
        switch (this.type) {
            case 0:
                return MultiViewTypeAdapter.createTopicAdapter(this.adapter);
            default:
                return MultiViewTypeAdapter.UploadViewHolder.onUploadClick(this.adapter);
        }
    }

    public final int type;
    public final MultiViewTypeAdapter adapter;
}
