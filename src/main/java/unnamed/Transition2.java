package unnamed;

import android.animation.Animator;
import java.util.ArrayList;

/** A transition: the animators that it runs now ({@link AnimatorCleanupListener} keeps the list). */
public class Transition2 {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
