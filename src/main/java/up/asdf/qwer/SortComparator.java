/*
 * Supplies one Comparator class for seven element types, with the kind choosing both the type the
 * elements are cast to and the static method that orders them. It holds no state besides the kind.
 * Kind 0 compares Format, 1 BaseUrl, 2 and 3 File through two different methods, 4 Integer, 5
 * Config.Option, 6 CrashlyticsReport.CustomAttribute, and any other kind SlowMotionData.Segment.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The result is whatever the selected method returns, so its sign and consistency follow
        // that method; elements of the wrong type for the kind fail their cast with
        // ClassCastException.
        switch (this.kind) {
            case 1: {
                return BaseUrlExclusionList.if__2(((BaseUrl)obj), ((BaseUrl)obj2));
            }
            case 2: {
                return CrashlyticsReportPersistence.try__2(((File)obj), ((File)obj2));
            }
            case 3: {
                return CrashlyticsReportPersistence.new__2(((File)obj), ((File)obj2));
            }
            case 4: {
                return DefaultTrackSelector.case__2(((Integer)obj), ((Integer)obj2));
            }
            case 5: {
                return OptionsBundle.if__2(((Config.Option)obj), ((Config.Option)obj2));
            }
            case 6: {
                return SessionReportingCoordinator.new__2(((CrashlyticsReport.CustomAttribute)obj), ((CrashlyticsReport.CustomAttribute)obj2));
            }
            default: {
                return SlowMotionData.Segment.if__2(((SlowMotionData.Segment)obj), ((SlowMotionData.Segment)obj2));
            }
            case 0: {
                return BaseTrackSelection.if__2(((Format)obj), ((Format)obj2));
            }
        }
    }
}
