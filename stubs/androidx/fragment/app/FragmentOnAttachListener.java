// Stand-in for AndroidX Fragment: hears each fragment that attaches to a FragmentManager.
package androidx.fragment.app;

public interface FragmentOnAttachListener {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
