package unnamed;

import java.util.Iterator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class NavControllerLifecycleObserver implements LifecycleEventObserver {
	public final NavController navController;

	public NavControllerLifecycleObserver(NavController navController) {
		this.navController = navController;
	}

	// Forwards the host lifecycle state to every back stack entry once a graph is set
	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		NavController navController = this.navController;
		Intrinsics.checkNotNullParameter(navController, "this$0");
		// The target state is stored before the c_3 check, so it is kept even when nothing is
		// forwarded.
		navController.q_2 = event.getTargetState();
		if (navController.c_3 != null) {
			Iterator<NavBackStackEntry> it = navController.g.iterator();
			while (it.hasNext()) {
				NavBackStackEntry entry = it.next();
				entry.getClass();
				// Each entry in g receives the same state, in iteration order.
				entry.d = event.getTargetState();
				entry.d();
			}
		}
	}
}
