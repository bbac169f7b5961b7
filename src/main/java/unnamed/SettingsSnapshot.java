/*
 * AutoValue value type holding a setting's code, typed value, priority and metadata.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SettingsSnapshot<T> {

  public abstract Integer code();

  public abstract T value();

  public abstract Priority priority();

  public abstract SnapshotMetadata metadata();

}
