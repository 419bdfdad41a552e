package app.action;

/**
 * What a tap on a widget element does. l3.m_2.c_2.a_2 hands an [ActionModifier] with an
 * [ActivityAction] to Glance as Glance's own action.
 */
public interface Action {
}
