package users.davidson.mabelloni.astronomy_LocalCoordinates_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * This class is the simulation for the "Local Coordinates" program: it joins the model to its view.
 */
class astronomy_LocalCoordinatesSimulation extends Simulation {

  /**
   * Creates the view for the model and resets once, which shows the window.
   */
  public astronomy_LocalCoordinatesSimulation (astronomy_LocalCoordinates _model, String _name, Frame _frame) {
    super(_model);
    setView(new astronomy_LocalCoordinatesView(this, _name, _frame));
    reset();
  }

}
