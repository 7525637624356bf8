/*
 * Tests build the model as main does, so its constructor makes the simulation, which sets the view
 * and resets it, and the window shows before any test body runs. User actions go through real
 * Swing calls (slider setValue, postActionEvent, doClick), so the control's listeners carry each
 * change into the model. Results are read back from the view's elements by property name and from
 * the window's components. Sky geometry is checked by multiplying the view's transformation
 * matrices by unit vectors, and every frame is disposed after each test.
 */
package users.davidson.mabelloni.astronomy_LocalCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

/**
 * One test a job of ../shared/JOBS.md, each through the classes as main joins them:
 * model, simulation, view. They need a display (Xvfb in .ci/run).
 */
class astronomy_LocalCoordinatesTest {
  /**
   * Field initializers run in order, so view is read only after the constructor has built and
   * reset the whole model, simulation and view chain.
   */
  private final astronomy_LocalCoordinates model = new astronomy_LocalCoordinates();
  private final astronomy_LocalCoordinatesView view = model._view;

  @AfterEach
  void closeWindows() {
    // Frame.getFrames also returns hidden frames, so disposing each one releases every window a
    // test made, including the one main opens.
    for (Frame frame : Frame.getFrames()) {
      frame.dispose();
    }
  }

  private Object value(String element, String property) {
    return view.getElement(element).getValue(property);
  }

  private void type(JTextField field, String text) {
    field.setText(text);
    // Setting the text alone fires no action, so postActionEvent stands in for pressing Enter and
    // lets the field's action reach the model.
    field.postActionEvent();
  }

  /** objectArrow's size and myStar's position point to (cos alt cos az, -cos alt sin az, sin alt). */
  private void assertObjectAt(double x, double y, double z) {
    double[] expected = {x, y, z};
    // The cast to Double works because these computed properties are the boxed doubles that the
    // model's sizeX, sizeY, sizeZ and x, y, z methods return.
    double[] arrow = {(Double) value("objectArrow", "sizeX"), (Double) value("objectArrow", "sizeY"), (Double) value("objectArrow", "sizeZ")};
    double[] star = {(Double) value("myStar", "x"), (Double) value("myStar", "y"), (Double) value("myStar", "z")};
    assertArrayEquals(expected, arrow, 1e-9);
    assertArrayEquals(expected, star, 1e-9);
  }

  /**
   * Row-by-column product of a 3x3 matrix and a vector; for example, the latitude matrix at 35.5
   * times (0, 0, 1) picks its third column, about (0.814, 0, 0.581).
   */
  private static double[] times(double[][] matrix, double... vector) {
    double[] result = new double[3];
    for (int row = 0; row < 3; row++) {
      for (int column = 0; column < 3; column++) {
        result[row] += matrix[row][column] * vector[column];
      }
    }
    return result;
  }

  @Test
  void mainOpensTheWindowWithItsControls() {
    // The test's own model has already shown a window; closing it first leaves main's frame as the
    // only showing one.
    closeWindows();
    astronomy_LocalCoordinates.main(new String[0]);
    List<Frame> shown = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).collect(Collectors.toList());
    assertEquals(1, shown.size(), "only the window shows, never _TOP_SECRET_");
    JFrame frame = (JFrame) shown.get(0);
    assertEquals("Local Coordinates", frame.getTitle());
    assertEquals(new Point(12, 22), frame.getLocation());
    assertEquals(600, frame.getWidth());
    assertEquals(600, frame.getHeight());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    DrawingPanel3D drawing = (DrawingPanel3D) layout.getLayoutComponent(BorderLayout.CENTER);
    assertEquals(new Color(0, 0, 50), ((JPanel) drawing).getBackground());
    JMenuBar menuBar = (JMenuBar) layout.getLayoutComponent(BorderLayout.NORTH);
    assertEquals("Display Options", menuBar.getMenu(0).getText());
    assertEquals("Show Cardinal Arrows", menuBar.getMenu(0).getItem(0).getText());
    assertEquals("Show Celestial Axis", menuBar.getMenu(0).getItem(1).getText());
    assertEquals("Show Celestial Equator", menuBar.getMenu(0).getItem(2).getText());
    JPanel rows = (JPanel) layout.getLayoutComponent(BorderLayout.SOUTH);
    Object[][] expected = {{" Altitude: ", 0.0, 90.0, 35.5, "35.5"}, {" Azimuth: ", 0.0, 360.0, 0.0, "0.0"}};
    for (int row = 0; row < 2; row++) {
      BorderLayout rowLayout = (BorderLayout) ((JPanel) rows.getComponent(row)).getLayout();
      JSliderDouble slider = (JSliderDouble) rowLayout.getLayoutComponent(BorderLayout.CENTER);
      assertEquals(expected[row][0], ((JLabel) rowLayout.getLayoutComponent(BorderLayout.WEST)).getText());
      assertEquals((Double) expected[row][3], slider.getDoubleValue(), 1e-9);
      assertEquals(expected[row][4], ((JTextField) rowLayout.getLayoutComponent(BorderLayout.EAST)).getText());
      // Moving each slider to its integer ends checks the double range it maps to: 0 to 90 for
      // altitude, 0 to 360 for azimuth.
      slider.setValue(slider.getMinimum());
      assertEquals((Double) expected[row][1], slider.getDoubleValue(), 1e-9);
      slider.setValue(slider.getMaximum());
      assertEquals((Double) expected[row][2], slider.getDoubleValue(), 1e-9);
    }
  }

  @Test
  void altitudeFollowsItsSliderAndField() {
    // Half the maximum is expected to map to 45; with az still 0, the object then points north at
    // (cos 45, 0, sin 45).
    view.AltSlider.setValue(view.AltSlider.getMaximum() / 2);
    assertEquals(45, model.alt, 1e-9);
    assertEquals("45.0", view.AltValue.getText());
    assertObjectAt(Math.cos(Math.toRadians(45)), 0, Math.sin(Math.toRadians(45)));
    type(view.AltValue, "60");
    assertEquals(60, model.alt, 1e-9);
    assertEquals(60, view.AltSlider.getDoubleValue(), 1e-9);
    // cos 60 is exactly 0.5, so the horizontal part shrinks from about 0.707 to 0.5.
    assertObjectAt(0.5, 0, Math.sin(Math.toRadians(60)));
    // Text that is not a number leaves alt at its last good value, 60.
    type(view.AltValue, "sixty");
    assertEquals(60, model.alt, 1e-9);
  }

  @Test
  void azimuthZeroIsNorthNinetyEastTwoSeventyWest() {
    double horizontal = Math.cos(Math.toRadians(35.5)), up = Math.sin(Math.toRadians(35.5));
    assertObjectAt(horizontal, 0, up);
    type(view.AzValue, "90");
    assertEquals(90, view.AzSlider.getDoubleValue(), 1e-9);
    // At az 90 the y part is -cos(alt) * sin(90) = -horizontal, which puts east on -y.
    assertObjectAt(0, -horizontal, up);
    // Three quarters of the maximum maps to 270; sin 270 = -1 flips the y part to +horizontal,
    // which is west.
    view.AzSlider.setValue(view.AzSlider.getMaximum() * 3 / 4);
    assertEquals(270, model.az, 1e-9);
    assertEquals("270.0", view.AzValue.getText());
    assertObjectAt(0, horizontal, up);
  }

  @Test
  void cardinalArrowsShowWhileTicked() {
    String[] cardinals = {"northArrow", "northText", "southArrow", "southText", "eastArrow", "eastText", "westArrow", "westText"};
    assertTrue(view.showN.isSelected());
    view.showN.doClick();
    assertFalse(model.showNorth);
    for (String element : cardinals) {
      assertEquals(false, value(element, "visible"), element);
    }
    view.showN.doClick();
    for (String element : cardinals) {
      assertEquals(true, value(element, "visible"), element);
    }
  }

  /** Ticking the item sets the model's variable and shows the element; unticking hides it. */
  private void assertShownWhileTicked(JCheckBoxMenuItem item, String element, BooleanSupplier variable) {
    // The element starts hidden because the reset run by the constructor sets pole and showeq to
    // false.
    assertEquals(false, value(element, "visible"));
    item.doClick();
    assertTrue(variable.getAsBoolean());
    assertEquals(true, value(element, "visible"));
    item.doClick();
    assertEquals(false, value(element, "visible"));
  }

  @Test
  void celestialAxisShowsWhileTicked() {
    assertShownWhileTicked(view.showAxis, "axisLine", () -> model.pole);
  }

  @Test
  void celestialEquatorShowsWhileTicked() {
    assertShownWhileTicked(view.showEquator, "equatorCylinder", () -> model.showeq);
  }

  @Test
  void skyTurnsWithLatitudeAndTheta() {
    double[][] lat = (double[][]) value("latGroup", "transformation");
    assertArrayEquals(new double[] {Math.cos(Math.toRadians(35.5)), 0, Math.sin(Math.toRadians(35.5))}, times(lat, 0, 0, 1), 1e-9);
    // the equator's drawn half (angles 90..270, local -x) is above the horizon
    assertTrue(times(lat, -1, 0, 0)[2] > 0);
    assertArrayEquals(new double[] {1, 0, 0}, times((double[][]) value("spinGroup", "transformation"), 1, 0, 0), 1e-9);
    // Fields set directly do not reach the view until updateAfterModelAction recomputes every
    // computed property. At lat 90, cos is about 6e-17, inside the 1e-9 tolerance, so the axis
    // stays on +z; theta 90 turns +x into +y.
    model.lat = 90;
    model.theta = 90;
    model._simulation.updateAfterModelAction();
    assertArrayEquals(new double[] {0, 0, 1}, times((double[][]) value("latGroup", "transformation"), 0, 0, 1), 1e-9);
    assertArrayEquals(new double[] {0, 1, 0}, times((double[][]) value("spinGroup", "transformation"), 1, 0, 0), 1e-9);
  }

  @Test
  void horizonAndEquatorTakeTheirColours() {
    assertEquals(true, value("horizonCylinder", "visible"));
    // assertSame requires the property to hold the model's own Color object, not an equal copy.
    assertSame(model.horColor, value("horizonCylinder", "fillColor"));
    assertSame(model.eqColor, value("equatorCylinder", "lineColor"));
    model.horizon = false;
    model._simulation.updateAfterModelAction();
    assertEquals(false, value("horizonCylinder", "visible"));
  }

  @Test
  void resetBringsBackTheStartingValues() {
    view.AltSlider.setValue(0);
    type(view.AzValue, "200");
    view.showN.doClick();
    // reset runs _resetModel before the view's reset, so sliders and fields show the restored
    // starting values.
    model._simulation.reset();
    assertEquals(35.5, model.alt, 1e-9);
    assertEquals(0, model.az, 1e-9);
    assertTrue(model.showNorth && view.showN.isSelected());
    assertEquals(35.5, view.AltSlider.getDoubleValue(), 1e-9);
    assertEquals("35.5", view.AltValue.getText());
    assertEquals(0, view.AzSlider.getDoubleValue(), 1e-9);
    assertEquals("0.0", view.AzValue.getText());
    // A view built without a reset keeps its frame hidden, because the frame waits for its first
    // reset before it can show.
    astronomy_LocalCoordinatesView unreset = new astronomy_LocalCoordinatesView(model._simulation, null, null);
    assertFalse(unreset.globeFrame.isShowing(), "the window waits for the first reset");
    unreset.reset();
    assertTrue(unreset.globeFrame.isShowing());
  }

  @Test
  void aBlockedVariableKeepsItsViewValueUntilReadOrReset() {
    // While alt is blocked, update leaves the slider at 35.5 even though the model holds 10. read
    // copies 35.5 back into the model, and after that updates pass through again, as they also do
    // after a reset.
    view.blockVariable("alt");
    model.alt = 10;
    view.update();
    assertEquals(35.5, view.AltSlider.getDoubleValue(), 1e-9);
    view.read("alt");
    assertEquals(35.5, model.alt, 1e-9);
    model.alt = 20;
    view.update();
    assertEquals("20.0", view.AltValue.getText());
    view.blockVariable("alt");
    model._simulation.reset();
    model.alt = 30;
    view.update();
    assertEquals("30.0", view.AltValue.getText());
  }

  @Test
  void exitLetsGoOfTheWindows() {
    JFrame frame = (JFrame) view.globeFrame;
    assertTrue(frame.isShowing());
    assertEquals("true", value("globeFrame", "exit"));
    // _onExit goes through the simulation to the view's dispose, and a disposed frame is no longer
    // displayable.
    model._onExit();
    assertFalse(frame.isDisplayable());
  }
}
