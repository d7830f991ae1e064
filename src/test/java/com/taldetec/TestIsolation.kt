package com.taldetec

import androidx.core.content.FileProvider

// Statics that outlive a test in the shared Robolectric sandbox, where each test has its own folders and clock.

/** FileProvider keeps the roots it read first (an earlier test's data folder); each test has its own. */
fun clearFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** preventDoubleClick's last click time outlives the test that set it; Robolectric's clock does not. */
fun forgetLastClick() {
    Class.forName("com.taldetec.ConstantKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}
