/*
 * Immutable value object holding device, OS, locale, network and application build values for an
 * Android client. Equality and hashing cover all twelve fields and treat null as equal to null.
 * equals compares against any ClientInfo through its getters, so it can match another ClientInfo
 * implementation that has the same values. The nested Builder only declares mutable fields.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
   /**
    * Boxed so that an absent SDK level can be null; equals and hashCode both handle that case.
    */
   public final Integer sdkVersion;
   public final String model;
   public final String hardware;
   public final String device;
   public final String product;
   public final String osBuild;
   public final String manufacturer;
   public final String fingerprint;
   public final String locale;
   public final String country;
   public final String mccMnc;
   public final String applicationBuild;

   /**
    * Stores every argument as given, with no validation, so any field may be null.
    */
   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   @Override
   public final String getApplicationBuild() {
      return this.applicationBuild;
   }

   @Override
   public final String getCountry() {
      return this.country;
   }

   @Override
   public final String getDevice() {
      return this.device;
   }

   @Override
   public final String getFingerprint() {
      return this.fingerprint;
   }

   @Override
   public final String getHardware() {
      return this.hardware;
   }

   @Override
   public final String getLocale() {
      return this.locale;
   }

   @Override
   public final String getManufacturer() {
      return this.manufacturer;
   }

   @Override
   public final String getMccMnc() {
      return this.mccMnc;
   }

   @Override
   public final String getModel() {
      return this.model;
   }

   @Override
   public final String getOsBuild() {
      return this.osBuild;
   }

   @Override
   public final String getProduct() {
      return this.product;
   }

   @Override
   public final Integer getSdkVersion() {
      return this.sdkVersion;
   }

   /**
    * Checks the fields in declaration order and returns false at the first mismatch; each labeled
    * block breaks out when its field matches. The same object returns true at once, and null or a
    * non-ClientInfo argument returns false.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof ClientInfo) {
            ClientInfo other = (ClientInfo)o;
            // Each block applies the same null-aware rule: null matches only null, otherwise
            // equals decides. E.g. a null sdkVersion against 30 falls through to return false,
            // while 30 against 30 breaks out and moves on to model.
            Integer sdkVersion = this.sdkVersion;
            label121: {
               if (sdkVersion == null) {
                  if (other.getSdkVersion() == null) {
                     break label121;
                  }
               } else if (sdkVersion.equals(other.getSdkVersion())) {
                  break label121;
               }

               return false;
            }

            String value = this.model;
            label114: {
               if (value == null) {
                  if (other.getModel() == null) {
                     break label114;
                  }
               } else if (value.equals(other.getModel())) {
                  break label114;
               }

               return false;
            }

            value = this.hardware;
            label107: {
               if (value == null) {
                  if (other.getHardware() == null) {
                     break label107;
                  }
               } else if (value.equals(other.getHardware())) {
                  break label107;
               }

               return false;
            }

            value = this.device;
            label100: {
               if (value == null) {
                  if (other.getDevice() == null) {
                     break label100;
                  }
               } else if (value.equals(other.getDevice())) {
                  break label100;
               }

               return false;
            }

            value = this.product;
            label93: {
               if (value == null) {
                  if (other.getProduct() == null) {
                     break label93;
                  }
               } else if (value.equals(other.getProduct())) {
                  break label93;
               }

               return false;
            }

            value = this.osBuild;
            label86: {
               if (value == null) {
                  if (other.getOsBuild() == null) {
                     break label86;
                  }
               } else if (value.equals(other.getOsBuild())) {
                  break label86;
               }

               return false;
            }

            value = this.manufacturer;
            label79: {
               if (value == null) {
                  if (other.getManufacturer() == null) {
                     break label79;
                  }
               } else if (value.equals(other.getManufacturer())) {
                  break label79;
               }

               return false;
            }

            value = this.fingerprint;
            label72: {
               if (value == null) {
                  if (other.getFingerprint() == null) {
                     break label72;
                  }
               } else if (value.equals(other.getFingerprint())) {
                  break label72;
               }

               return false;
            }

            value = this.locale;
            label65: {
               if (value == null) {
                  if (other.getLocale() == null) {
                     break label65;
                  }
               } else if (value.equals(other.getLocale())) {
                  break label65;
               }

               return false;
            }

            value = this.country;
            label58: {
               if (value == null) {
                  if (other.getCountry() == null) {
                     break label58;
                  }
               } else if (value.equals(other.getCountry())) {
                  break label58;
               }

               return false;
            }

            value = this.mccMnc;
            label51: {
               if (value == null) {
                  if (other.getMccMnc() == null) {
                     break label51;
                  }
               } else if (value.equals(other.getMccMnc())) {
                  break label51;
               }

               return false;
            }

            // The last field returns directly instead of using a labeled block, because nothing
            // follows it; reaching the final return means all twelve fields matched.
            value = this.applicationBuild;
            if (value == null) {
               if (other.getApplicationBuild() != null) {
                  return false;
               }
            } else if (!value.equals(other.getApplicationBuild())) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Mixes the fields in declaration order: a running value is XORed with each field's hash and
    * multiplied by 1000003, and a null field contributes 0. Two AndroidClientInfo objects that are
    * equal under equals therefore get the same hash.
    */
   @Override
   public final int hashCode() {
      int defaultHash = 0;
      Integer sdkVersion = this.sdkVersion;
      int hash;
      if (sdkVersion == null) {
         hash = 0;
      } else {
         hash = sdkVersion.hashCode();
      }

      // Taking the sdkVersion hash and then XORing 1000003 gives the same result as starting from
      // 1000003 and mixing sdkVersion in, because XOR order does not matter. Multiplication
      // overflow simply wraps in int arithmetic.
      hash = (hash ^ 1000003) * 1000003;
      String value = this.model;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.hardware;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.device;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.product;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.osBuild;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.manufacturer;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.fingerprint;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.locale;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.country;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.mccMnc;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // The running value after mccMnc is kept in fieldHash because hash is reused below for
      // applicationBuild.
      fieldHash = (hash ^ fieldHash) * 1000003;
      value = this.applicationBuild;
      // Resets to 0 so that a null applicationBuild contributes nothing.
      hash = defaultHash;
      if (value != null) {
         hash = value.hashCode();
      }

      // The last field is XORed in without a final multiply.
      return fieldHash ^ hash;
   }

   /**
    * Prints the fields in declaration order inside braces, with null shown as "null", e.g.
    * AndroidClientInfo{sdkVersion=30, model=..., applicationBuild=...}.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
      builder.append(this.sdkVersion);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", hardware=");
      builder.append(this.hardware);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", product=");
      builder.append(this.product);
      builder.append(", osBuild=");
      builder.append(this.osBuild);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", fingerprint=");
      builder.append(this.fingerprint);
      builder.append(", locale=");
      builder.append(this.locale);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", mccMnc=");
      builder.append(this.mccMnc);
      builder.append(", applicationBuild=");
      // The helper receives the builder, the last value and the closing brace, and its result is
      // the returned text.
      return StringBuilders.appendAndBuild(builder, this.applicationBuild, "}");
   }

   /**
    * Mutable holder that declares every field of the outer class except applicationBuild.
    */
   public static final class Builder extends ClientInfo.Builder {
      public Integer sdkVersion;
      public String model;
      public String hardware;
      public String device;
      public String product;
      public String osBuild;
      public String manufacturer;
      public String fingerprint;
      public String locale;
      public String country;
      public String mccMnc;
   }
}
