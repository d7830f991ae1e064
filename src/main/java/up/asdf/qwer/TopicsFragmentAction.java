/*
 * A Kotlin Function0 tied to one ARTopicsCategoryFragment. invoke returns the result of one of six
 * static calls on it that fetch the host activity, build an adapter or a receiver, or read the
 * topic, category and title values.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARTopicsCategoryFragment;

import kotlin.jvm.functions.Function0;

public final class TopicsFragmentAction implements Function0 {
    public final int selector;
    public final ARTopicsCategoryFragment fragment;

    public TopicsFragmentAction(ARTopicsCategoryFragment aRTopicsCategoryFragment, int selector) {
        this.selector = selector;
        this.fragment = aRTopicsCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ARTopicsCategoryFragment.getBaseActivity(this.fragment);
            case 1:
                return ARTopicsCategoryFragment.createAdapter(this.fragment);
            case 2:
                return ARTopicsCategoryFragment.createBroadcastReceiver(this.fragment);
            case 3:
                return ARTopicsCategoryFragment.readTopicId(this.fragment);
            case 4:
                return ARTopicsCategoryFragment.readSelectedCategory(this.fragment);
            // Selector 5 and any other unlisted value return the result of readTitle. Nothing is
            // cached, so each invoke reads the value again.
            default:
                return ARTopicsCategoryFragment.readTitle(this.fragment);
        }
    }
}
