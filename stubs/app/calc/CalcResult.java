// Stand-in for a Play services session value passed to a holder (not the calculator's result).
package app.calc;

public class CalcResult {
}
