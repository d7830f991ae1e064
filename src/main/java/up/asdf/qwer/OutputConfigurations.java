/*
 * Creates a camera2 OutputConfiguration for a surface group id and a size through one static call.
 */
package up.asdf.qwer;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class OutputConfigurations {

   public static OutputConfiguration newOutputConfiguration(int surfaceGroupId, Size size) {
      return new OutputConfiguration(surfaceGroupId, size);
   }
}
