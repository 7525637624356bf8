// Stand-in for the number field element of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * A field that shows its variable in its format and sets it on Enter; text that is no number
 * leaves the variable as it was.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field;
  private DecimalFormat format = new DecimalFormat("0.0##", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private double value;

  public ControlParsedNumberField() {
    super(new JTextField());
    field = (JTextField) component;
    field.addActionListener(event -> {
      try {
        changed(Double.parseDouble(field.getText().trim()));
      } catch (NumberFormatException exc) {
        // no number: the variable keeps its value
      }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        this.value = toDouble(value);
        field.setText(format.format(this.value));
        break;
      case "format":
        format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.ROOT));
        field.setText(format.format(this.value));
        break;
      case "columns":
        field.setColumns(Integer.parseInt(value.toString()));
        break;
      default:
        super.apply(property, value);
    }
  }
}
