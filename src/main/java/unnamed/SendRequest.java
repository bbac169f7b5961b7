/*
 * Value object carrying the five parts of a transport send request: context, transport name,
 * event, payload transformer and encoding. Getters return the stored references, and equals,
 * hashCode and toString use all five parts. Equality reads the other side through the
 * SendRequestBase getters, so it can match another SendRequestBase implementation with the same
 * parts. The nested builder holds the same five fields in mutable form.
 */
package unnamed;

public final class SendRequest extends SendRequestBase {
   public final ConverterPool transportContext;
   public final String transportName;
   public final SettingsSnapshot<?> event;
   public final Mapper<?, byte[]> transformer;
   public final Encoding encoding;

   /**
    * All five values are expected non-null, because equals and hashCode call methods on each of
    * them directly.
    */
   public SendRequest(ConverterPool transportContext, String transportName, SettingsSnapshot event, Mapper transformer, Encoding encoding) {
      this.transportContext = transportContext;
      this.transportName = transportName;
      this.event = event;
      this.transformer = transformer;
      this.encoding = encoding;
   }

   @Override
   public final ConverterPool getTransportContext() {
      return this.transportContext;
   }

   @Override
   public final String getTransportName() {
      return this.transportName;
   }

   @Override
   public final SettingsSnapshot<?> getEvent() {
      return this.event;
   }

   @Override
   public final Mapper<?, byte[]> getTransformer() {
      return this.transformer;
   }

   @Override
   public final Encoding getEncoding() {
      return this.encoding;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof SendRequestBase) {
         SendRequestBase request = (SendRequestBase)other;
         // Stops at the first part that differs and reads the other request's parts through its
         // getters.
         if (!this.transportContext.equals(request.getTransportContext()) || !this.transportName.equals(request.getTransportName()) || !this.event.equals(request.getEvent()) || !this.transformer.equals(request.getTransformer()) || !this.encoding.equals(request.getEncoding())) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the parts as h = h * 1000003 ^ next, starting from transportContext's hash XOR
      // 1000003. Overflow wraps, and the long step keeps the same low 32 bits, so the result
      // matches plain int arithmetic.
      return (int)((long)(((this.transportContext.hashCode() ^ 1000003) * 1000003 ^ this.transportName.hashCode()) * 1000003 ^ this.event.hashCode()) * 1000003 ^ (long)this.transformer.hashCode()) * 1000003 ^ this.encoding.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SendRequest{transportContext=");
      builder.append(this.transportContext);
      builder.append(", transportName=");
      builder.append(this.transportName);
      builder.append(", event=");
      builder.append(this.event);
      builder.append(", transformer=");
      builder.append(this.transformer);
      builder.append(", encoding=");
      builder.append(this.encoding);
      builder.append("}");
      return builder.toString();
   }

   public static final class SendRequestBuilder extends SendRequestBase.SendRequestBuilder {
      public ConverterPool transportContext;
      public String transportName;
      public SettingsSnapshot<?> event;
      public Mapper<?, byte[]> transformer;
      public Encoding encoding;
   }
}
