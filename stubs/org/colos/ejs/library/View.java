// Stand-in for the view interface of the org.colos.ejs.library simulation library, which no
// reachable registry serves: only the members that the simulation and the stand-in call.
package org.colos.ejs.library;

/**
 * What a simulation asks of its view.
 */
public interface View {
  /** Copies one variable of the view into the model. */
  void read(String name);

  /** Keeps propagateValues from overwriting a variable until it is read or reset. */
  void blockVariable(String name);

  /** Brings back the view's starting properties. */
  void reset();

  /** Sends the model's values to the view and works out the computed properties again. */
  void update();

  /** Lets go of the view's windows. */
  void dispose();
}
