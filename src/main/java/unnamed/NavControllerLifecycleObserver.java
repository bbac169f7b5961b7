package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerLifecycleObserver implements LifecycleEventObserver {
	public final NavController navController;

	public NavControllerLifecycleObserver(NavController navController) {
		this.navController = navController;
	}

	// Forwards the host lifecycle state to the back stack
	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		NavController navController = this.navController;
		Intrinsics.checkNotNullParameter(navController, "this$0");
		// The controller keeps the host's state and passes it to its back stack's entries.
		navController.setHostState(event.getTargetState());
	}
}
