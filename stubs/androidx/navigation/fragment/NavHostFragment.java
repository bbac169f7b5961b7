// Stand-in for AndroidX Navigation (navigation-fragment): the fragment that shows a navigation
// graph's fragment destinations and owns their NavController.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.HashMap;
import java.util.Map;

public class NavHostFragment extends Fragment {
    private int graphId;
    private boolean defaultNavHost;
    private NavController navController;
    private final Map<NavBackStackEntry, Fragment> shown = new HashMap<>();
    private static final Map<Fragment, NavController> OWNERS = new java.util.WeakHashMap<>();

    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
            NavController owner = OWNERS.get(f);
            if (owner != null) {
                return owner;
            }
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("navGraph".equals(name)) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            } else if ("defaultNavHost".equals(name)) {
                defaultNavHost = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext());
        navController.setHostState(Lifecycle.State.CREATED);
        navController.setFragmentHost(new NavController.FragmentHost() {
            @Override
            public void show(NavBackStackEntry entry) {
                // A destination's fragment lives as long as its entry: covered, it only loses its
                // view, and it comes back with a new view when the entry is on top again.
                // A dialog's destination shows in place over the one below, which keeps its view, hidden.
                boolean dialog = "dialog".equals(entry.getDestination().getNavigatorName());
                Fragment kept = shown.get(entry);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment f : getChildFragmentManager().getFragments()) {
                    if (f != kept && f.getId() == getId() && shown.containsValue(f)) {
                        if (dialog && f.getView() != null) {
                            f.getView().setVisibility(View.GONE);
                        } else {
                            transaction.detach(f);
                        }
                    }
                }
                if (kept != null) {
                    if (kept.getView() != null) {
                        kept.getView().setVisibility(View.VISIBLE);
                    }
                    transaction.attach(kept).setPrimaryNavigationFragment(kept).commitNow();
                    return;
                }
                String className = entry.getDestination().getClassName();
                try {
                    Fragment fragment = (Fragment) Class.forName(className, true, requireContext().getClassLoader())
                            .getDeclaredConstructor().newInstance();
                    fragment.setArguments(entry.getArguments());
                    OWNERS.put(fragment, navController);
                    shown.put(entry, fragment);
                    (dialog ? transaction.add(getId(), fragment) : transaction.replace(getId(), fragment))
                            .setPrimaryNavigationFragment(fragment)
                            .commitNow();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create fragment " + className, e);
                }
            }

            @Override
            public void hide(NavBackStackEntry entry) {
                Fragment fragment = shown.remove(entry);
                if (fragment != null && fragment.isAdded()) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commitNow();
                }
            }
        });
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_ANY && event != Lifecycle.Event.ON_DESTROY) {
                navController.setHostState(event.getTargetState());
            }
        });
        if (defaultNavHost) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (navController.getPreviousBackStackEntry() != null) {
                        navController.popBackStack();
                    } else {
                        setEnabled(false);
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            });
        }
        Bundle args = getArguments();
        if (graphId == 0 && args != null) {
            graphId = args.getInt("android-support-nav:fragment:graphId");
        }
        if (graphId != 0) {
            navController.setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        Navigation.setViewNavController(view, navController);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getParent() instanceof View) {
            Navigation.setViewNavController((View) view.getParent(), navController);
        }
    }
}
