package app.calc.model;

/**
 * The value of an evaluated calculator expression.
 */
public final class CalcResult {
    private final double value;

    public CalcResult(double value) {
        this.value = value;
    }

    public double value() {
        return value;
    }

    @Override
    public String toString() {
        return Double.toString(value);
    }
}
