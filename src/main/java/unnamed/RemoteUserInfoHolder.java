/*
 * Wraps a MediaSessionManager.RemoteUserInfo so that equality and hashing follow the wrapped
 * value: two holders are equal exactly when their infos are equal.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.Objects;

public final class RemoteUserInfoHolder {
   public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

   public RemoteUserInfoHolder(String packageName, int pid, int uid) {
      this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   public RemoteUserInfoHolder(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
      this.remoteUserInfo = remoteUserInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteUserInfoHolder)) {
         return false;
      } else {
         RemoteUserInfoHolder holder = (RemoteUserInfoHolder) other;
         return this.remoteUserInfo.equals(holder.remoteUserInfo);
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash over this single element gives 31 plus the info's own hash code.
      Object[] values = new Object[1];
      values[0] = this.remoteUserInfo;
      return Objects.hash(values);
   }
}
