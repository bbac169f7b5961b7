// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): owner of a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
