// Stand-in for ML Kit's task runner of one model (not carried): its delegate sets the model up
// (zzb) once, before the first task runs.
package unnamed;

public class ModelTask extends CancellableTask {
    /** Sets a model up. */
    public interface Delegate {
        void zzb();
    }

    public final Delegate delegate;

    public ModelTask(Delegate delegate) {
        this.delegate = delegate;
    }
}
