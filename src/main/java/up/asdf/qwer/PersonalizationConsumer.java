package up.asdf.qwer;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.Personalization;

/**
 * Binds a Personalization instance to a two-argument consumer; accept returns without acting on
 * its arguments or on the stored instance.
 */
public final class PersonalizationConsumer implements BiConsumer {
    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }

    @Override
    public final void accept(Object object, Object object2) {
    }

    public final Personalization personalization;
}
