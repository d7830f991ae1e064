package up.asdf.qwer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A marker retention for runtime. @RUNTIME 表示运行时保留 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {}
