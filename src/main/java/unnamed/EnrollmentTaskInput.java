/*
 * Holds the inputs of an enrollment task, with the activity held only weakly, so activityRef.get()
 * may return null once the activity is collected.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.model.EnrollmentStatus;

import java.lang.ref.WeakReference;

public final class EnrollmentTaskInput {
    public WeakReference<androidx.fragment.app.FragmentActivity> activityRef;
    public String accountId;
    public String nickname;
    public boolean reliabilityEnabled;
    public EnrollmentStatus.Status status;

    @Override
    public final String toString() {
        // verificationCodeBundle always prints as null and awaitAckOnError as true, since neither
        // is a field here.
        return "EnrollmentTaskInput{activityRef=" + this.activityRef + ", status=" + this.status + ", accountId='" + this.accountId + '\'' + ", nickname='" + this.nickname + '\'' + ", verificationCodeBundle=" + ((Object) null) + ", reliabilityEnabled=" + this.reliabilityEnabled + ", awaitAckOnError=" + true + '}';
    }
}
