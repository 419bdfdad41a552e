package app.action;

import android.app.Activity;

/**
 * An [Action] that has an activity class and a [Parameters].
 *
 */
public final class ActivityAction implements Parameterized {

  public final Class<? extends Activity> activityClass;
  public final Parameters parameters;

  /**
   * Both references are stored as given and neither is null-checked.
   */
  public ActivityAction(Class<? extends Activity> activityClass, Parameters parameters) {
    this.activityClass = activityClass;
    this.parameters = parameters;
  }

  @Override
  public Parameters getParameters() {
    return parameters;
  }

}
