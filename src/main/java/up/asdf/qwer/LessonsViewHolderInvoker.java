/*
 * Binds a LessonsAdapter, an item position and its Image into a Kotlin no-argument function.
 * Running it later passes the values captured at construction. which 0 runs invokeFavLessonClick,
 * and anything else runs invokeLessonClick.
 */
package up.asdf.qwer;

import com.taldetec.adapter.arDesk.LessonsAdapter;
import com.taldetec.model.Image;

import kotlin.jvm.functions.Function0;

public final class LessonsViewHolderInvoker implements Function0 {
    public final int which;
    public final LessonsAdapter adapter;
    public final int position;
    public final Image image;

    public LessonsViewHolderInvoker(LessonsAdapter lessonsAdapter, int position, Image image, int which) {
        this.which = which;
        this.adapter = lessonsAdapter;
        this.position = position;
        this.image = image;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return LessonsAdapter.LessonsViewHolder.invokeFavLessonClick(this.adapter, this.position, this.image);
            default:
                return LessonsAdapter.LessonsViewHolder.invokeLessonClick(this.adapter, this.position, this.image);
        }
    }
}
