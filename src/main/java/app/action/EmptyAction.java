package app.action;

/**
 * A [Parameterized] action without parameters.
 *
 */
public final class EmptyAction implements Parameterized {

  @Override
  public Parameters getParameters() {
    // Returns null rather than an empty Parameters, so callers must check.
    return null;
  }

}
