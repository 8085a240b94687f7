/*
 * Unchecked exception whose only constructor supplies a fixed message, so it never carries a cause
 * or custom text.
 */
package app.chart;

public class DrawingSetNotCreatedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DrawingSetNotCreatedException() {
		super("Have to create a new drawing set first. Call "
				+ "ChartData's createNewDrawingDataSet() method");
	}
}
