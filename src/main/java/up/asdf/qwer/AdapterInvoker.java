package up.asdf.qwer;

import com.taldetec.adapter.arDesk.MultiViewTypeAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 returns createTopicAdapter's result. Every other value calls
 * UploadViewHolder.onUploadClick, both with the same adapter.
 */
public final class AdapterInvoker implements Function0 {
    public AdapterInvoker(MultiViewTypeAdapter multiViewTypeAdapter, int type) {
        this.type = type;
        this.adapter = multiViewTypeAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Object object = MultiViewTypeAdapter.createTopicAdapter(this.adapter);
                return object;
            default:
                Object object2 = MultiViewTypeAdapter.UploadViewHolder.onUploadClick(this.adapter);
                return object2;
        }
    }

    public final int type;
    public final MultiViewTypeAdapter adapter;
}
