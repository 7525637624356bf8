// Stand-in for the slider element of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

/**
 * A slider over the double range of its variable; moving it sets the variable.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider;

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) component;
    slider.addChangeListener(event -> changed(slider.getDoubleValue()));
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        slider.setDoubleValue(toDouble(value));
        break;
      case "minimum":
        slider.setDoubleMinimum(toDouble(value));
        break;
      case "maximum":
        slider.setDoubleMaximum(toDouble(value));
        break;
      default:
        super.apply(property, value);
    }
  }
}
