package users.davidson.mabelloni.astronomy_LocalCoordinates_pkg;

import java.awt.Color;

import org.colos.ejs.library.Model;

/**
 * This class is the model of the "Local Coordinates" program and its start. Angles are in
 * degrees; north is +x, east is -y, west is +y and up is +z.
 */
public class astronomy_LocalCoordinates extends Model {

  public astronomy_LocalCoordinatesSimulation _simulation = null;
  public astronomy_LocalCoordinatesView _view = null;

// MODEL VARIABLES
  public double lat, tilt, lr, alt, az, theta, axis, angD, minRatio;
  public boolean showeq, showgrid, horizon, pole, ShowStars, atPole, showNorth, eaxis;
  public boolean visNCP, visSCP, visNEP, visSEP, useTrans, connectTrace;
  public Color eqColor, eclColor, horColor;
// END OF MODEL VARIABLES

  public static void main (String[] _args) {
    new astronomy_LocalCoordinates();
  }

  /**
   * Creates the simulation, which creates the view and shows the window.
   */
  public astronomy_LocalCoordinates () {
    _simulation = new astronomy_LocalCoordinatesSimulation(this, "astronomy_LocalCoordinates", null);
  }

  /**
   * Gives every variable its starting value.
   */
  @Override
  public void _resetModel () {
    lat = 35.5;
    alt = 35.5;
    az = 0;
    theta = 0;
    tilt = 0;
    lr = 0;
    axis = 0;
    angD = 0;
    minRatio = 0;
    showNorth = true;
    pole = false;
    showeq = false;
    horizon = true;
    showgrid = false;
    ShowStars = false;
    atPole = false;
    eaxis = false;
    visNCP = false;
    visSCP = false;
    visNEP = false;
    visSEP = false;
    useTrans = false;
    connectTrace = false;
    eqColor = Color.RED;
    eclColor = Color.YELLOW;
    horColor = new Color(0, 128, 0, 128);
  }

  /**
   * Hands the exit to the simulation, which lets go of the view's windows.
   */
  public void _onExit () {
    _simulation.onExit();
  }

  /**
   * Turns the celestial axis, the group's local +z, to altitude lat above the north point: a
   * rotation about the east-west (y) axis by 90 - lat, as a 3x3 matrix.
   */
  public double[][] _method_for_latGroup_transformation () {
    double sin = Math.sin(Math.toRadians(lat)), cos = Math.cos(Math.toRadians(lat));
    return new double[][] {{sin, 0, cos}, {0, 1, 0}, {-cos, 0, sin}};
  }

  /**
   * Turns the equator about the celestial axis, the local z, by theta, as a 3x3 matrix.
   */
  public double[][] _method_for_spinGroup_transformation () {
    double sin = Math.sin(Math.toRadians(theta)), cos = Math.cos(Math.toRadians(theta));
    return new double[][] {{cos, -sin, 0}, {sin, cos, 0}, {0, 0, 1}};
  }

  public boolean _method_for_northArrow_visible () { return showNorth; }
  public boolean _method_for_northText_visible () { return showNorth; }
  public boolean _method_for_southArrow_visible () { return showNorth; }
  public boolean _method_for_southText_visible () { return showNorth; }
  public boolean _method_for_eastArrow_visible () { return showNorth; }
  public boolean _method_for_eastText_visible () { return showNorth; }
  public boolean _method_for_westArrow_visible () { return showNorth; }
  public boolean _method_for_westText_visible () { return showNorth; }

  // The object's direction (cos alt * cos az, -cos alt * sin az, sin alt): the arrow's size and the star's position.
  public double _method_for_objectArrow_sizeX () { return Math.cos(Math.toRadians(alt)) * Math.cos(Math.toRadians(az)); }
  public double _method_for_objectArrow_sizeY () { return -Math.cos(Math.toRadians(alt)) * Math.sin(Math.toRadians(az)); }
  public double _method_for_objectArrow_sizeZ () { return Math.sin(Math.toRadians(alt)); }
  public double _method_for_myStar_x () { return _method_for_objectArrow_sizeX(); }
  public double _method_for_myStar_y () { return _method_for_objectArrow_sizeY(); }
  public double _method_for_myStar_z () { return _method_for_objectArrow_sizeZ(); }

}
