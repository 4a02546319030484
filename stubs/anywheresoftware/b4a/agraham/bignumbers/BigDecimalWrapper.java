// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.agraham.bignumbers;

import java.math.BigDecimal;

/** An exact decimal number; Multiply changes it in place. */
public class BigDecimalWrapper {
    private BigDecimal value;

    public void Initialize(String value) {
        this.value = new BigDecimal(value);
    }

    public void Initialize3(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    public BigDecimalWrapper Multiply(BigDecimalWrapper other) {
        value = value.multiply(other.value);
        return this;
    }

    public String ToString() {
        return value.toPlainString();
    }

    @Override
    public String toString() {
        return ToString();
    }
}
