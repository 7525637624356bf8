// Stand-in for the simulation base class of the org.colos.ejs.library simulation library, which
// no reachable registry serves: only the members that the view, the model and the stand-in call.
package org.colos.ejs.library;

/**
 * Joins a model to its view. The stand-in has no evolution loop: a simulation never plays.
 */
public abstract class Simulation {
  private final Model model;
  private View view;

  protected Simulation(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  protected void setView(View view) {
    this.view = view;
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** Copies the named variable from the view into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  /** Shows the model's new values in the view. */
  public void updateAfterModelAction() {
    view.update();
  }

  /** Brings back the model's starting values and the view's starting properties. */
  public void reset() {
    model._resetModel();
    view.reset();
  }

  /** Lets go of the view's windows when the program ends. */
  public void onExit() {
    view.dispose();
  }
}
