package app.action;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A map of [Parameters.Key] to their values.
 *
 */
public abstract class Parameters {

  /**
   * Values are typed Object. Callers cast them by the key's T.
   */
  public abstract Map<Key<? extends Object>, Object> getValues();

  public abstract boolean isEmpty();

  /**
   * A key for binding values to a [Parameters].
   *
   */
  public static final class Key<T> {

    public final String name;

    public Key(String name) {
      this.name = name;
    }

    public final Binding<T> bind(T value) {
      return new Binding<>(this, value);
    }

    @Override
    public boolean equals(Object obj) {
      // Keys compare by name only. Two Key instances with the same name but a different T address
      // the same entry.
      return obj instanceof Key && Intrinsics.areEqual(name, ((Key<?>) obj).name);
    }

    @Override
    public int hashCode() {
      // Needs a non-null name.
      return this.name.hashCode();
    }

    @Override
    public String toString() {
      return this.name;
    }

  }

  /**
   * An entry in a [Parameters] that binds a [key] to a [value] of the matching type.
   *
   */
  public static final class Binding<T> {

    public final Key<T> key;
    public final T value;

    public Binding(Key<T> key, T value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof Binding) {
        Binding<?> other = (Binding<?>) obj;
        return Intrinsics.areEqual(key, other.key) && Intrinsics.areEqual(value, other.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Needs both key and value to be non-null.
      return key.hashCode() + value.hashCode();
    }

    @Override
    public String toString() {
      return "(" + key.name + ", " + value + ')';
    }

  }

}
