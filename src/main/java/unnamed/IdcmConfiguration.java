/*
 * Immutable settings built from IdcmConfigurationBuilder. The url, tenant code, ack-on-error flag
 * and base path segment are copied from the builder, while reliability, ack timeout and message id
 * key are fixed in the constructor.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class IdcmConfiguration {
   public final boolean awaitAckOnError;
   public final String basePathSegment;
   public final String messageIdKey;
   public final boolean notificationReliabilityEnabled;
   public final long ackTimeoutMillis;
   public final String tenantCode;
   public final HttpUrl url;

   public IdcmConfiguration(IdcmConfiguration.IdcmConfigurationBuilder builder) {
      this.url = builder.url;
      this.tenantCode = builder.tenantCode;
      this.awaitAckOnError = builder.awaitAckOnError;
      this.basePathSegment = builder.basePathSegment;
      // These three never vary: reliability is always on and the ack timeout is 10000 ms, or 10
      // seconds.
      this.notificationReliabilityEnabled = true;
      this.ackTimeoutMillis = 10000L;
      this.messageIdKey = "msgId";
   }

   @Override
   public final String toString() {
      // The output labels the url as misUrl and leaves out the ack timeout and the message id key.
      StringBuilder builder = new StringBuilder("IDCMConfiguration{notificationReliabilityEnabled=");
      builder.append(this.notificationReliabilityEnabled);
      builder.append(", tenantCode='");
      builder.append(this.tenantCode);
      builder.append("', misUrl=");
      builder.append(this.url);
      builder.append(", awaitAckOnError=");
      builder.append(this.awaitAckOnError);
      builder.append(", basePathSegment='");
      return StringDecoder8.appendAndBuild(builder, this.basePathSegment, "'}");
   }

   public static final class IdcmConfigurationBuilder {
      /**
       * Unset fields keep Java defaults, so a bare builder yields a null url, tenant code and path
       * and a false awaitAckOnError.
       */
      public HttpUrl url;
      public String tenantCode;
      public boolean awaitAckOnError;
      public String basePathSegment;
   }
}
