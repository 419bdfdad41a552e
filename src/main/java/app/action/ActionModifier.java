/*
 * Wraps one Action so it can be passed where an m_2.c_2 is expected. Each of the four interface
 * methods forwards to a static helper on m_2.c_2.a_2, with this instance as the first argument.
 * toString shows the held action.
 */
package app.action;

import l3.m_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier that carries an [Action] instance.
 *
 */
public final class ActionModifier implements m_2.c_2 {

  public final Action action;

  public ActionModifier(Action action) {
    this.action = action;
  }

  @Override
  public <R> R b(R initial, Function2<? super R, ? super m_2.c_2, ? extends R> operation) {
    return m_2.c_2.a_2.c(this, initial, operation);
  }

  @Override
  public boolean j(Function1<? super m_2.c_2, Boolean> predicate) {
    return m_2.c_2.a_2.a(this, predicate);
  }

  @Override
  public boolean k(Function1<? super m_2.c_2, Boolean> predicate) {
    return m_2.c_2.a_2.b(this, predicate);
  }

  @Override
  public m_2 l(m_2 context) {
    return m_2.c_2.a_2.d(this, context);
  }

  @Override
  public String toString() {
    return "ActionModifier(action=" + action + ')';
  }

}
