package app.action;

/**
 * An [Action] that has a [Parameters].
 *
 */
public interface Parameterized extends Action {

  /**
   * Can return null, as EmptyAction does, so callers must check.
   */
  Parameters getParameters();

}
