/*
 * Stands in for androidx.databinding.DataBindingComponent, the interface that the Android data
 * binding compiler generates in every app that enables data binding (it is in no library: the
 * databinding-runtime and databinding-adapters AARs only refer to it). This build runs no data
 * binding compiler, and the app declares no instance binding adapters, so the generated interface
 * would be empty, as it is here. Needed by se.pelmevan.signatureview.DataBinderMapperImpl and by
 * androidx.databinding.library.baseAdapters.DataBinderMapperImpl.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
