/*
 * Keeps parameter bindings in a map that set changes in place, while getValues returns a read-only
 * view of that same map. A view taken earlier therefore still shows later set calls. Equality and
 * hash come only from the map contents.
 */
package app.action;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mutable [Parameters] backed by a map.
 *
 */
public final class ParameterMap extends Parameters {

  public final Map<Key<? extends Object>, Object> bindings;

  /**
   * Creates an empty [ParameterMap].
   */
  public ParameterMap() {
    this(new LinkedHashMap<>());
  }

  /**
   * Stores the given map as is, without copying, so changes made through either reference show in
   * both.
   */
  public ParameterMap(Map<Key<? extends Object>, Object> values) {
    Intrinsics.checkNotNullParameter(values, "map");
    this.bindings = values;
  }

  /**
   * Add or remove.
   */
  public final <T> T set(Key<T> key, T value) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(key, "key");
    // Returns the earlier value or null. A null value removes the key instead of storing null, so
    // set(k, 5) followed by set(k, null) returns 5 and leaves k absent.
    T oldValue = (T) bindings.get(key);
    if (value == null) {
      Intrinsics.checkNotNullParameter(key, "key");
      bindings.remove(key);
    } else {
      bindings.put(key, value);
    }
    return oldValue;
  }

  @Override
  public Map<Key<? extends Object>, Object> getValues() {
    Map<Key<? extends Object>, Object> withUpdates = Collections.unmodifiableMap(bindings);
    Intrinsics.checkNotNullExpressionValue(withUpdates, "unmodifiableMap(map)");
    return withUpdates;
  }

  @Override
  public boolean isEmpty() {
    return bindings.isEmpty();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ParameterMap && Intrinsics.areEqual(bindings, ((ParameterMap) obj).bindings);
  }

  @Override
  public int hashCode() {
    return bindings.hashCode();
  }

  @Override
  public String toString() {
    return bindings.toString();
  }

}
