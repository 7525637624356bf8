// Stand-in for the double slider of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A JSlider over a double range. Its ticks follow the double value; the minimum, the maximum and
 * the value may be set in any order.
 */
public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private double value = 0;
  private boolean setting;

  public JSliderDouble() {
    super(0, TICKS, 0);
  }

  public double getDoubleValue() {
    return value;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setting = true;
    try {
      setValue((int) Math.round((value - minimum) * TICKS / (maximum - minimum)));
    } finally {
      setting = false;
    }
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** A tick moved by the user gives the double value that it stands for. */
  @Override
  protected void fireStateChanged() {
    if (!setting) {
      value = minimum + getValue() * (maximum - minimum) / TICKS;
    }
    super.fireStateChanged();
  }
}
