/*
 * Builds and drives the interface of a local-coordinates simulation: a globe window with an
 * observer's horizon disc, a hemispherical grid, cardinal arrows, a celestial axis and equator,
 * and an arrow and marker for an object placed by altitude and azimuth sliders. The constructor
 * links this view to the model, builds every element on the Swing event thread through
 * createControl, and then registers one listener per shared variable. Values move by name:
 * read(String) copies one view value into the matching model field, and propagateValues pushes
 * model fields back out. A per-variable flag, cleared by blockVariable and set again by read or
 * reset, stops propagateValues from overwriting a value the view has changed until read has taken
 * it in.
 */
package users.davidson.mabelloni.astronomy_LocalCoordinates_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;

/**
 * This class is the view for the "Local Coordinates" simulation.
 */
class astronomy_LocalCoordinatesView extends EjsControl implements View
{
  /**
   * Kept so propagateValues can ask whether the simulation is playing or paused; set once in the
   * constructor and never replaced.
   */
  private astronomy_LocalCoordinatesSimulation   _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; the constructor
   * fills it by casting the simulation's model, so a model of any other class fails there with a
   * ClassCastException.
   */
  private astronomy_LocalCoordinates             _model = null;

// VIEW VARIABLES 
  public Component  globeFrame;
  /**
   * These public element references are null until createControl runs, and createControl assigns
   * each of them exactly once from the object that addElement builds, so code that touches them
   * during construction must wait for that step.
   */
  public DrawingPanel3D  globeDrawingPanel3D;
  /**
   * Parent of the axis line and of spinGroup; its transformation comes from the model, so
   * everything beneath it turns together.
   */
  public Group  latGroup;
  public ElementSegment  axisLine;
  /**
   * Nested inside latGroup, so its own model-supplied transformation is applied on top of
   * latGroup's rather than replacing it.
   */
  public Group  spinGroup;
  public ElementCylinder  equatorCylinder;
  /**
   * Has no transformation, so its children (grid, horizon, cardinal arrows, object arrow and
   * marker) stay fixed in the drawing panel's own axes.
   */
  public Group  observerGroup;
  public ElementSphere  localGrid;
  public ElementArrow  northArrow;
  public ElementText  northText;
  public ElementArrow  southArrow;
  public ElementText  southText;
  public ElementArrow  eastArrow;
  public ElementText  eastText;
  public ElementArrow  westArrow;
  public ElementText  westText;
  public ElementCylinder  horizonCylinder;
  public ElementArrow  objectArrow;
  public ElementCircle  myStar;
  public JMenuBar  globeMenuBar;
  public JMenu  displayOptionsMenu;
  public JCheckBoxMenuItem  showN;
  public JCheckBoxMenuItem  showAxis;
  public JCheckBoxMenuItem  showEquator;
  public JPanel  panel;
  public JPanel  AltitudePanel;
  public JLabel  AltLabel;
  public JSliderDouble  AltSlider;
  public JTextField  AltValue;
  public JPanel  AzimuthPanel;
  public JLabel  AzLabel;
  public JSliderDouble  AzSlider;
  public JTextField  AzValue;
// END OF VIEW VARIABLES 

  /**
   * Creates the view for the given simulation and builds its interface.
   */
  public astronomy_LocalCoordinatesView (final astronomy_LocalCoordinatesSimulation _simulation, final String _name, final Frame _frame) {
    // Java requires the base constructor to run first; the parameters are final only so they can
    // be used from inner classes, and the Runnable below reaches the view through the enclosing
    // instance instead.
    super(_simulation, _name, _frame);   
    this._simulation = _simulation;
    // The back-link on the next line lets the model reach this view before any element has been
    // built.
    this._model = (astronomy_LocalCoordinates) _simulation.getModel();
    _model._view = this;
    // The names given here are the ones used inside action strings such as "_model._onExit()" on
    // the globe frame, so renaming either target would leave those strings pointing at nothing.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Runs before initialize() and before any element exists, so both update() calls below start
    // from the model's reset state rather than from whatever values it held before.
    _model._resetModel();
    initialize();
    // Turned off while the interface is built and updated, and turned back on only after the
    // second update(), just before the listeners are added.
    setUpdateSimulation(false);
    try {
      // If the property is unset, getProperty returns null, the URL constructor throws
      // MalformedURLException, and the empty catch leaves the codebase as it was.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {  }
    
    // This first update happens before createControl, so no element exists yet to receive values.
    update();
    // createControl must run on the Swing event thread; calling invokeAndWait from that thread
    // itself throws an Error, so in that case it is called directly.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else { 
      try { 
        // invokeAndWait blocks until createControl has returned, so every element field is
        // assigned before addElementsMenuEntries and the second update() run.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run () {
            astronomy_LocalCoordinatesView.this.createControl();
          } 
        });
      } catch (InvocationTargetException exc) {
          // Either failure only prints a stack trace and construction carries on, so the view can
          // end up with some elements missing.
          exc.printStackTrace();
      } catch (InterruptedException exc) {
          exc.printStackTrace();
      }
    }
    // Runs after createControl so the element entries it adds can refer to elements that already
    // exist.
    addElementsMenuEntries();
    // The second update() is the first one that reaches the built elements, filling them from the
    // model before simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Each listener binds a variable name to the action string apply("name"); all 26 names appear
    // in the same order in read(String), propagateValues, blockVariable, the flag fields and
    // reset, and a new shared variable has to be added to all six places or it will not flow in
    // one direction.
    addListener("lat", "apply(\"lat\")");
    addListener("tilt", "apply(\"tilt\")");
    addListener("lr", "apply(\"lr\")");
    addListener("alt", "apply(\"alt\")");
    addListener("az", "apply(\"az\")");
    addListener("theta", "apply(\"theta\")");
    addListener("axis", "apply(\"axis\")");
    addListener("angD", "apply(\"angD\")");
    addListener("showeq", "apply(\"showeq\")");
    addListener("showgrid", "apply(\"showgrid\")");
    addListener("horizon", "apply(\"horizon\")");
    addListener("pole", "apply(\"pole\")");
    addListener("ShowStars", "apply(\"ShowStars\")");
    addListener("atPole", "apply(\"atPole\")");
    addListener("showNorth", "apply(\"showNorth\")");
    addListener("minRatio", "apply(\"minRatio\")");
    addListener("eaxis", "apply(\"eaxis\")");
    addListener("visNCP", "apply(\"visNCP\")");
    addListener("visSCP", "apply(\"visSCP\")");
    addListener("visNEP", "apply(\"visNEP\")");
    addListener("visSEP", "apply(\"visSEP\")");
    addListener("eqColor", "apply(\"eqColor\")");
    addListener("eclColor", "apply(\"eclColor\")");
    addListener("horColor", "apply(\"horColor\")");
    addListener("useTrans", "apply(\"useTrans\")");
    addListener("connectTrace", "apply(\"connectTrace\")");
  }       

  /**
   * Nothing is read in bulk; values are read one by one through read(String).
   */
  public void read() {
  }

  /**
   * Copies one value from the view into the model, identified by its name.
   */
  public void read(String _name) {
    // Each test is a separate if rather than else-if, but the names are all distinct, so at most
    // one branch runs; an unknown or null name matches nothing and changes nothing. Setting the
    // flag back to true undoes any earlier blockVariable for that name, so the next
    // propagateValues writes the model value to the view again.
    if("lat".equals(_name))                    { _model.lat                  = getDouble("lat"); __lat_canBeChanged__ = true; }
    if("tilt".equals(_name))                   { _model.tilt                 = getDouble("tilt"); __tilt_canBeChanged__ = true; }
    if("lr".equals(_name))                     { _model.lr                   = getDouble("lr"); __lr_canBeChanged__ = true; }
    if("alt".equals(_name))                    { _model.alt                  = getDouble("alt"); __alt_canBeChanged__ = true; }
    if("az".equals(_name))                     { _model.az                   = getDouble("az"); __az_canBeChanged__ = true; }
    if("theta".equals(_name))                  { _model.theta                = getDouble("theta"); __theta_canBeChanged__ = true; }
    if("axis".equals(_name))                   { _model.axis                 = getDouble("axis"); __axis_canBeChanged__ = true; }
    if("angD".equals(_name))                   { _model.angD                 = getDouble("angD"); __angD_canBeChanged__ = true; }
    // Flags and switches arrive through getBoolean, numeric values above through getDouble,
    // matching the field types in the model.
    if("showeq".equals(_name))                 { _model.showeq               = getBoolean("showeq"); __showeq_canBeChanged__ = true; }
    if("showgrid".equals(_name))               { _model.showgrid             = getBoolean("showgrid"); __showgrid_canBeChanged__ = true; }
    if("horizon".equals(_name))                { _model.horizon              = getBoolean("horizon"); __horizon_canBeChanged__ = true; }
    if("pole".equals(_name))                   { _model.pole                 = getBoolean("pole"); __pole_canBeChanged__ = true; }
    if("ShowStars".equals(_name))              { _model.ShowStars            = getBoolean("ShowStars"); __ShowStars_canBeChanged__ = true; }
    if("atPole".equals(_name))                 { _model.atPole               = getBoolean("atPole"); __atPole_canBeChanged__ = true; }
    if("showNorth".equals(_name))              { _model.showNorth            = getBoolean("showNorth"); __showNorth_canBeChanged__ = true; }
    if("minRatio".equals(_name))               { _model.minRatio             = getDouble("minRatio"); __minRatio_canBeChanged__ = true; }
    if("eaxis".equals(_name))                  { _model.eaxis                = getBoolean("eaxis"); __eaxis_canBeChanged__ = true; }
    if("visNCP".equals(_name))                 { _model.visNCP               = getBoolean("visNCP"); __visNCP_canBeChanged__ = true; }
    if("visSCP".equals(_name))                 { _model.visSCP               = getBoolean("visSCP"); __visSCP_canBeChanged__ = true; }
    if("visNEP".equals(_name))                 { _model.visNEP               = getBoolean("visNEP"); __visNEP_canBeChanged__ = true; }
    if("visSEP".equals(_name))                 { _model.visSEP               = getBoolean("visSEP"); __visSEP_canBeChanged__ = true; }
    // The three colours come back as plain objects and are cast, so anything other than a Color
    // stored under these names would throw ClassCastException here.
    if("eqColor".equals(_name))                { _model.eqColor              = (Color) getObject("eqColor"); __eqColor_canBeChanged__ = true; }
    if("eclColor".equals(_name))               { _model.eclColor             = (Color) getObject("eclColor"); __eclColor_canBeChanged__ = true; }
    if("horColor".equals(_name))               { _model.horColor             = (Color) getObject("horColor"); __horColor_canBeChanged__ = true; }
    if("useTrans".equals(_name))               { _model.useTrans             = getBoolean("useTrans"); __useTrans_canBeChanged__ = true; }
    if("connectTrace".equals(_name))           { _model.connectTrace         = getBoolean("connectTrace"); __connectTrace_canBeChanged__ = true; }
  }

  /**
   * Sends the updated values to the View.
   */
  @Override
  public void propagateValues() {
    // These two states are always sent and have no block flag; they are not in read(String), so
    // the view can only show them, never change them.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused" , _simulation.isPaused());
    // Example: if the user drags the altitude slider, blockVariable("alt") clears this flag, so
    // this line skips alt and the model's old value cannot snap the slider back; once read("alt")
    // copies the slider value into _model.alt and sets the flag again, the next call sends alt as
    // usual.
    if (__lat_canBeChanged__) setValue("lat", _model.lat);
    if (__tilt_canBeChanged__) setValue("tilt", _model.tilt);
    if (__lr_canBeChanged__) setValue("lr", _model.lr);
    if (__alt_canBeChanged__) setValue("alt", _model.alt);
    if (__az_canBeChanged__) setValue("az", _model.az);
    if (__theta_canBeChanged__) setValue("theta", _model.theta);
    if (__axis_canBeChanged__) setValue("axis", _model.axis);
    if (__angD_canBeChanged__) setValue("angD", _model.angD);
    if (__showeq_canBeChanged__) setValue("showeq", _model.showeq);
    if (__showgrid_canBeChanged__) setValue("showgrid", _model.showgrid);
    if (__horizon_canBeChanged__) setValue("horizon", _model.horizon);
    if (__pole_canBeChanged__) setValue("pole", _model.pole);
    if (__ShowStars_canBeChanged__) setValue("ShowStars", _model.ShowStars);
    if (__atPole_canBeChanged__) setValue("atPole", _model.atPole);
    if (__showNorth_canBeChanged__) setValue("showNorth", _model.showNorth);
    if (__minRatio_canBeChanged__) setValue("minRatio", _model.minRatio);
    if (__eaxis_canBeChanged__) setValue("eaxis", _model.eaxis);
    if (__visNCP_canBeChanged__) setValue("visNCP", _model.visNCP);
    if (__visSCP_canBeChanged__) setValue("visSCP", _model.visSCP);
    if (__visNEP_canBeChanged__) setValue("visNEP", _model.visNEP);
    if (__visSEP_canBeChanged__) setValue("visSEP", _model.visSEP);
    if (__eqColor_canBeChanged__) setValue("eqColor", _model.eqColor);
    if (__eclColor_canBeChanged__) setValue("eclColor", _model.eclColor);
    if (__horColor_canBeChanged__) setValue("horColor", _model.horColor);
    if (__useTrans_canBeChanged__) setValue("useTrans", _model.useTrans);
    if (__connectTrace_canBeChanged__) setValue("connectTrace", _model.connectTrace);
  }

  // Storage of flags for variables that should not be overwritten during update
  private boolean    __lat_canBeChanged__ = true;
  private boolean    __tilt_canBeChanged__ = true;
  private boolean    __lr_canBeChanged__ = true;
  private boolean    __alt_canBeChanged__ = true;
  private boolean    __az_canBeChanged__ = true;
  private boolean    __theta_canBeChanged__ = true;
  private boolean    __axis_canBeChanged__ = true;
  private boolean    __angD_canBeChanged__ = true;
  private boolean    __showeq_canBeChanged__ = true;
  private boolean    __showgrid_canBeChanged__ = true;
  private boolean    __horizon_canBeChanged__ = true;
  private boolean    __pole_canBeChanged__ = true;
  private boolean    __ShowStars_canBeChanged__ = true;
  private boolean    __atPole_canBeChanged__ = true;
  private boolean    __showNorth_canBeChanged__ = true;
  private boolean    __minRatio_canBeChanged__ = true;
  private boolean    __eaxis_canBeChanged__ = true;
  private boolean    __visNCP_canBeChanged__ = true;
  private boolean    __visSCP_canBeChanged__ = true;
  private boolean    __visNEP_canBeChanged__ = true;
  private boolean    __visSEP_canBeChanged__ = true;
  private boolean    __eqColor_canBeChanged__ = true;
  private boolean    __eclColor_canBeChanged__ = true;
  private boolean    __horColor_canBeChanged__ = true;
  private boolean    __useTrans_canBeChanged__ = true;
  private boolean    __connectTrace_canBeChanged__ = true;

  /**
   * Stops propagateValues() from overwriting the named variable in the view
   * until it is read again or the view is reset.
   */
  public void blockVariable (String _name) {
    // Only clears flags, so an unknown name is ignored; clearing an already clear flag has no
    // extra effect, and the block lasts until read of that same name or reset.
    if ("lat".equals(_name)) { __lat_canBeChanged__ = false; }
    if ("tilt".equals(_name)) { __tilt_canBeChanged__ = false; }
    if ("lr".equals(_name)) { __lr_canBeChanged__ = false; }
    if ("alt".equals(_name)) { __alt_canBeChanged__ = false; }
    if ("az".equals(_name)) { __az_canBeChanged__ = false; }
    if ("theta".equals(_name)) { __theta_canBeChanged__ = false; }
    if ("axis".equals(_name)) { __axis_canBeChanged__ = false; }
    if ("angD".equals(_name)) { __angD_canBeChanged__ = false; }
    if ("showeq".equals(_name)) { __showeq_canBeChanged__ = false; }
    if ("showgrid".equals(_name)) { __showgrid_canBeChanged__ = false; }
    if ("horizon".equals(_name)) { __horizon_canBeChanged__ = false; }
    if ("pole".equals(_name)) { __pole_canBeChanged__ = false; }
    if ("ShowStars".equals(_name)) { __ShowStars_canBeChanged__ = false; }
    if ("atPole".equals(_name)) { __atPole_canBeChanged__ = false; }
    if ("showNorth".equals(_name)) { __showNorth_canBeChanged__ = false; }
    if ("minRatio".equals(_name)) { __minRatio_canBeChanged__ = false; }
    if ("eaxis".equals(_name)) { __eaxis_canBeChanged__ = false; }
    if ("visNCP".equals(_name)) { __visNCP_canBeChanged__ = false; }
    if ("visSCP".equals(_name)) { __visSCP_canBeChanged__ = false; }
    if ("visNEP".equals(_name)) { __visNEP_canBeChanged__ = false; }
    if ("visSEP".equals(_name)) { __visSEP_canBeChanged__ = false; }
    if ("eqColor".equals(_name)) { __eqColor_canBeChanged__ = false; }
    if ("eclColor".equals(_name)) { __eclColor_canBeChanged__ = false; }
    if ("horColor".equals(_name)) { __horColor_canBeChanged__ = false; }
    if ("useTrans".equals(_name)) { __useTrans_canBeChanged__ = false; }
    if ("connectTrace".equals(_name)) { __connectTrace_canBeChanged__ = false; }
  }

  /**
   * Creates the visible interface.
   */
  private void createControl () {
    // A hidden 100 by 100 frame with a green background and waitForReset set; no element in this
    // view uses it as a parent.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");

    // Creates the elements of the "Globe" window
    globeFrame =  (Component) addElement(new ControlFrame(),  "globeFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Local Coordinates")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","12,22")
      .setProperty("size","600,600")
      .getObject();
    // Centre of the globe frame's border layout. X and Y run from -1 to 1 and Z from -0.2 to 1.8,
    // so every axis spans 2 units, which with squareAspect keeps the unit-radius grid round; the Z
    // range leaves 0.2 below the horizon plane and 0.8 above the top of the grid.
    globeDrawingPanel3D =  (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),  "globeDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "globeFrame")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-0.2")
      .setProperty("maximumZ","1.8")
      .setProperty("cameraX","-3.85")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","1.5")
      .setProperty("cameraAzimuth","-2.0")
      .setProperty("cameraAltitude","0.4")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.26")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","8.58")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("allowQuickRedraw","false")
      .setProperty("squareAspect","true")
      .setProperty("background","0,0,50,255")
      .getObject();
    // The transformation string wraps a model method in percent signs, so the rotation is taken
    // from the model rather than from a fixed value.
    latGroup =  (Group) addElement(new ControlGroup3D(),  "latGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("transformation","%_model._method_for_latGroup_transformation()%")
      .getObject();
    // A segment from the origin with length 1 along Z; because it sits in latGroup it is drawn
    // along whatever direction latGroup's transformation turns Z into, and its visibility follows
    // the pole variable that the Show Celestial Axis item also edits.
    axisLine =  (ElementSegment) addElement(new ControlElement3DSegment(),  "axisLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "latGroup")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","1")
      .setProperty("visible","pole")
      .setProperty("lineColor","CYAN")
      .setProperty("lineWidth","3")
      .getObject();
    // Children of spinGroup see the composed transformation of latGroup followed by spinGroup, so
    // the equator moves with both.
    spinGroup =  (Group) addElement(new ControlGroup3D(),  "spinGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "latGroup")
      .setProperty("transformation","%_model._method_for_spinGroup_transformation()%")
      .getObject();
    // Size 2 in X and Y gives radius 1, the same as the local grid, and size 0 in Z makes it a
    // flat disc; angles 90 to 270 limit it to half a circle. Visibility follows showeq and both
    // colours follow eqColor.
    equatorCylinder =  (ElementCylinder) addElement(new ControlElement3DCylinder(),  "equatorCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spinGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("minimumAngle","90")
      .setProperty("maximumAngle","270")
      .setProperty("visible","showeq")
      .setProperty("lineColor","eqColor")
      .setProperty("fillColor","eqColor")
      .setProperty("resolution","10,24,1")
      .getObject();
    observerGroup =  (Group) addElement(new ControlGroup3D(),  "observerGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .getObject();
    // Vertical angles 0 to 90 with an open bottom and no fill leave a wire dome over the upper
    // hemisphere only; resolution 36,36,9 sets how many lines make up that mesh.
    localGrid =  (ElementSphere) addElement(new ControlElement3DSphere(),  "localGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("radius","1")
      .setProperty("minimumAngleV","0")
      .setProperty("maximumAngleV","90")
      .setProperty("visible","true")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,9")
      .getObject();
    // Starts at x 0.5 and is 0.4 long, so its tip reaches x 0.9, just inside the grid's radius of
    // 1; its visibility comes from a model method.
    northArrow =  (ElementArrow) addElement(new ControlElement3DArrow(),  "northArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_northArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // The label sits at 0.4, between the grid centre and the arrow's start at 0.5, so it never
    // overlaps the arrow shaft.
    northText =  (ElementText) addElement(new ControlElement3DText(),  "northText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_northText_visible()%")
      .setProperty("text","N")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Mirror of the north arrow: starts at x -0.5 with length -0.4, so its tip reaches -0.9.
    southArrow =  (ElementArrow) addElement(new ControlElement3DArrow(),  "southArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","-0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","-0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_southArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Placed at -0.4 to mirror the N label.
    southText =  (ElementText) addElement(new ControlElement3DText(),  "southText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","-0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_southText_visible()%")
      .setProperty("text","S")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // East uses the negative Y direction, starting at -0.5 and reaching -0.9, while west below
    // uses positive Y; swapping the signs would exchange the two directions on screen.
    eastArrow =  (ElementArrow) addElement(new ControlElement3DArrow(),  "eastArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","-0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","-0.4")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_eastArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Placed at y -0.4, inside the east arrow's start, as the N label is for north.
    eastText =  (ElementText) addElement(new ControlElement3DText(),  "eastText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","-0.4")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_eastText_visible()%")
      .setProperty("text","E")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Starts at y 0.5 and reaches 0.9, opposite the east arrow.
    westArrow =  (ElementArrow) addElement(new ControlElement3DArrow(),  "westArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.4")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_westArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Placed at y 0.4 to match the other cardinal labels.
    westText =  (ElementText) addElement(new ControlElement3DText(),  "westText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","0.4")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_westText_visible()%")
      .setProperty("text","W")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // A flat disc of radius 1 at z 0, the base of the grid dome; it spans the full circle because
    // no angle limits are set, and its visibility and colours follow horizon and horColor.
    horizonCylinder =  (ElementCylinder) addElement(new ControlElement3DCylinder(),  "horizonCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("visible","horizon")
      .setProperty("lineColor","horColor")
      .setProperty("fillColor","horColor")
      .setProperty("resolution","10,36,1")
      .getObject();
    // Starts at the observer's origin; all three components come from model methods, so the arrow
    // points to wherever the model places the object, with no fixed length set here.
    objectArrow =  (ElementArrow) addElement(new ControlElement3DArrow(),  "objectArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_objectArrow_sizeX()%")
      .setProperty("sizeY","%_model._method_for_objectArrow_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_objectArrow_sizeZ()%")
      .setProperty("lineColor","ORANGE")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // A small white circle 0.03 across whose position comes from model methods, so it moves with
    // the model's object values.
    myStar =  (ElementCircle) addElement(new ControlElement3DCircle(),  "myStar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x","%_model._method_for_myStar_x()%")
      .setProperty("y","%_model._method_for_myStar_y()%")
      .setProperty("z","%_model._method_for_myStar_z()%")
      .setProperty("sizeX","0.03")
      .setProperty("sizeY","0.03")
      .setProperty("sizeZ","0.03")
      .setProperty("fillColor","WHITE")
      .getObject();
    // North region of the globe frame's border layout, above the drawing panel.
    globeMenuBar =  (JMenuBar) addElement(new ControlMenuBar(),  "globeMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "globeFrame")
      .getObject();
    displayOptionsMenu =  (JMenu) addElement(new ControlMenu(),  "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeMenuBar")
      .setProperty("text","Display Options")
      .getObject();
    // Bound to showNorth; the arrows' visibility is taken from model methods, so this item acts on
    // them only through the model.
    showN =  (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),  "showN")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showNorth")
      .setProperty("text","Show Cardinal Arrows")
      .getObject();
    // Bound to pole, the same variable that sets the axis line's visibility, so ticking the item
    // shows or hides it.
    showAxis =  (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),  "showAxis")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "pole")
      .setProperty("text","Show Celestial Axis")
      .getObject();
    // Bound to showeq, the variable that sets the equator's visibility.
    showEquator =  (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),  "showEquator")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showeq")
      .setProperty("text","Show Celestial Equator")
      .getObject();
    // South region of the frame; a grid of 2 rows and 1 column stacks the altitude and azimuth
    // rows, and a requested height of 60 gives each row about 30.
    panel =  (JPanel) addElement(new ControlPanel(),  "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "globeFrame")
      .setProperty("layout","GRID:2,1,0,0")
      .setProperty("size","0,60")
      .getObject();
    // Border layout puts the label on the left, the slider in the middle and the number field on
    // the right.
    AltitudePanel =  (JPanel) addElement(new ControlPanel(),  "AltitudePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("layout", "border")
      .getObject();
    AltLabel =  (JLabel) addElement(new ControlLabel(),  "AltLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "AltitudePanel")
      .setProperty("text"," Altitude: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Altitude of object (in degrees).")
      .getObject();
    // Bound to alt with range 0 to 90, so the slider never offers altitudes below the horizon; the
    // number field below is bound to the same variable, so moving one updates the other.
    AltSlider =  (JSliderDouble) addElement(new ControlSlider(),  "AltSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "AltitudePanel")
      .setProperty("variable", "alt")
      .setProperty("value", "35.5")
      .setProperty("minimum","0")
      .setProperty("maximum","90")
      .setProperty("tooltip","Altitude of the object (in degrees).")
      .getObject();
    // Shows alt with the pattern 0.0, one decimal place, for example 35.5; typing here changes the
    // same variable as the slider.
    AltValue =  (JTextField) addElement(new ControlParsedNumberField(),  "AltValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "AltitudePanel")
      .setProperty("variable", "alt")
      .setProperty("value", "35.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("tooltip","Altitude of Object (in degrees).")
      .getObject();
    AzimuthPanel =  (JPanel) addElement(new ControlPanel(),  "AzimuthPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("layout", "border")
      .getObject();
    AzLabel =  (JLabel) addElement(new ControlLabel(),  "AzLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "AzimuthPanel")
      .setProperty("text"," Azimuth: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Azimuth of object (in degrees).")
      .getObject();
    // Bound to az with range 0 to 360, a full turn, starting at 0.
    AzSlider =  (JSliderDouble) addElement(new ControlSlider(),  "AzSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "AzimuthPanel")
      .setProperty("variable", "az")
      .setProperty("value", "0")
      .setProperty("minimum","0")
      .setProperty("maximum","360")
      .setProperty("tooltip","Azimuth of object(in degrees).")
      .getObject();
    // Shows az to one decimal place and edits the same variable as the azimuth slider.
    AzValue =  (JTextField) addElement(new ControlParsedNumberField(),  "AzValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "AzimuthPanel")
      .setProperty("variable", "az")
      .setProperty("value", "0")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("tooltip","Azimuth of the object (in degrees).")
      .getObject();
  }

  /**
   * Resets the interface and sets its variables to their default values.
   */
  @Override
  public void reset() {
    // Only fixed properties are restored; parents, positions, variable bindings, visibility bound
    // to variables and model-method expressions are not sent again and keep their current links.
    getElement("globeFrame")
      .setProperty("title","Local Coordinates")
      .setProperty("visible","true");
    // Same bounds and camera values as createControl, so a reset also moves the camera back to its
    // starting view.
    getElement("globeDrawingPanel3D")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-0.2")
      .setProperty("maximumZ","1.8")
      .setProperty("cameraX","-3.85")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","1.5")
      .setProperty("cameraAzimuth","-2.0")
      .setProperty("cameraAltitude","0.4")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.26")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","8.58")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("allowQuickRedraw","false")
      .setProperty("squareAspect","true")
      .setProperty("background","0,0,50,255");
    // Elements with no fixed properties are only looked up and get nothing set.
    getElement("latGroup");
    // Unlike createControl this omits the visible property, so the axis line's visibility stays
    // tied to pole through the reset.
    getElement("axisLine")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","CYAN")
      .setProperty("lineWidth","3");
    getElement("spinGroup");
    // The visible, lineColor and fillColor bindings to showeq and eqColor are left as they are.
    getElement("equatorCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("minimumAngle","90")
      .setProperty("maximumAngle","270")
      .setProperty("resolution","10,24,1");
    getElement("observerGroup");
    // The grid's visible value is a literal true, not a variable, so it is set again here.
    getElement("localGrid")
      .setProperty("radius","1")
      .setProperty("minimumAngleV","0")
      .setProperty("maximumAngleV","90")
      .setProperty("visible","true")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,9");
    // Only position, size and styling are restored; visibility stays with its model method.
    getElement("northArrow")
      .setProperty("x","0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("northText")
      .setProperty("x","0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text","N")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("southArrow")
      .setProperty("x","-0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","-0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("southText")
      .setProperty("x","-0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text","S")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("eastArrow")
      .setProperty("x","0")
      .setProperty("y","-0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","-0.4")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("eastText")
      .setProperty("x","0")
      .setProperty("y","-0.4")
      .setProperty("z","0")
      .setProperty("text","E")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("westArrow")
      .setProperty("x","0")
      .setProperty("y","0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.4")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("westText")
      .setProperty("x","0")
      .setProperty("y","0.4")
      .setProperty("z","0")
      .setProperty("text","W")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    // Visibility and colours stay bound to horizon and horColor, so only geometry and resolution
    // are restored.
    getElement("horizonCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("resolution","10,36,1");
    // The size components are model expressions and are not reset here, so the arrow keeps
    // following the model.
    getElement("objectArrow")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","ORANGE")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    // Position comes from model methods and is left alone; only size and colour are restored.
    getElement("myStar")
      .setProperty("sizeX","0.03")
      .setProperty("sizeY","0.03")
      .setProperty("sizeZ","0.03")
      .setProperty("fillColor","WHITE");
    getElement("globeMenuBar");
    getElement("displayOptionsMenu")
      .setProperty("text","Display Options");
    getElement("showN")
      .setProperty("text","Show Cardinal Arrows");
    getElement("showAxis")
      .setProperty("text","Show Celestial Axis");
    getElement("showEquator")
      .setProperty("text","Show Celestial Equator");
    // Only the panel's size is restored; its layout and position are not sent again.
    getElement("panel")
      .setProperty("size","0,60");
    getElement("AltitudePanel");
    getElement("AltLabel")
      .setProperty("text"," Altitude: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Altitude of object (in degrees).");
    // Restores the starting value 35.5 and the 0 to 90 range; the field below gets the same value
    // so the two agree straight after a reset.
    getElement("AltSlider")
      .setProperty("value", "35.5")
      .setProperty("minimum","0")
      .setProperty("maximum","90")
      .setProperty("tooltip","Altitude of the object (in degrees).");
    getElement("AltValue")
      .setProperty("value", "35.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("tooltip","Altitude of Object (in degrees).");
    getElement("AzimuthPanel");
    getElement("AzLabel")
      .setProperty("text"," Azimuth: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Azimuth of object (in degrees).");
    // Restores the starting value 0 and the 0 to 360 range, matching the azimuth field below.
    getElement("AzSlider")
      .setProperty("value", "0")
      .setProperty("minimum","0")
      .setProperty("maximum","360")
      .setProperty("tooltip","Azimuth of object(in degrees).");
    getElement("AzValue")
      .setProperty("value", "0")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("tooltip","Azimuth of the object (in degrees).");
    // Reset variables that can be set in the view
    __lat_canBeChanged__ = true;
    // All 26 flags are set back to true, so after a reset the next propagateValues sends every
    // model value to the view.
    __tilt_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __angD_canBeChanged__ = true;
    __showeq_canBeChanged__ = true;
    __showgrid_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __pole_canBeChanged__ = true;
    __ShowStars_canBeChanged__ = true;
    __atPole_canBeChanged__ = true;
    __showNorth_canBeChanged__ = true;
    __minRatio_canBeChanged__ = true;
    __eaxis_canBeChanged__ = true;
    __visNCP_canBeChanged__ = true;
    __visSCP_canBeChanged__ = true;
    __visNEP_canBeChanged__ = true;
    __visSEP_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;
    // Called last, after the element properties and flags have been restored.
    super.reset();
  }

}
