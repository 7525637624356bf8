// Stand-in for the model base class of the org.colos.ejs.library simulation library, which no
// reachable registry serves: only the member that the simulation calls.
package org.colos.ejs.library;

/**
 * The variables of a simulation.
 */
public abstract class Model {
  /** Gives every variable its starting value. */
  public abstract void _resetModel();
}
