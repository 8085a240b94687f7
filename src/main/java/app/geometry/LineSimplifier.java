/*
 * Simplifies a polyline of flat x,y pairs by recursive splitting. simplify measures the interior
 * points against the line joining the endpoints and splits at the farthest one when it exceeds
 * threshold, and concat joins the simplified halves.
 */
package app.geometry;

import android.annotation.TargetApi;

import java.util.Arrays;

public class LineSimplifier {
  /**
   * Copies the arrays end to end into one array sized by their summed lengths; with no arguments
   * it returns an empty array.
   */
  public float[] concat(final float[]... partialArrays) {
    int allLength = 0;
    for (final float[] partialArray : partialArrays) {
      allLength += partialArray.length;
    }
    final float[] resultArray = new float[allLength];
    int index = 0;
    for (float[] partialArray : partialArrays) {
      for (float aPartialArray : partialArray) {
        resultArray[index] = aPartialArray;
        index++;
      }
    }
    return resultArray;
  }

  //points:[x,y,x,y,x,y,x,y...]
  @TargetApi(9)
  public float[] simplify(final float[] points, final float threshold) {
    // Find the point with the maximum distance...
    final LineSegment lineSegment = new LineSegment(
        points[0],
        points[1],
        points[points.length - 2],
        points[points.length - 1]
    );

    float dmax = 0;
    int index = 0;
    // Checks interior points only, stepping over x indices; index stays 0 when no point lies off
    // the line.
    for (int i = 2, length = points.length - 2; i < length; i += 2) {
      final float d = lineSegment.distanceTo(points[i], points[i + 1]);
      if (d > dmax) {
        index = i;
        dmax = d;
      }
    }
    if (dmax > threshold) {
      // Split at the farthest point and simplify both halves recursively...
      final float[] recResults1 = simplify(Arrays.copyOfRange(points, 0, index + 2), threshold);
      final float[] recResults2 = simplify(Arrays.copyOfRange(points, index, points.length), threshold);
      // Drops the second half's first pair, which repeats the split point.
      return concat(recResults1, Arrays.copyOfRange(recResults2, 2, recResults2.length));
    } else {
      return lineSegment.getPoints();
    }
  }

  public class LineSegment {
    public float dx;
    public float dy;
    public float crossA;
    public float crossB;
    public float length;
    public float[] points;

    public LineSegment(final float x1, final float y1, final float x2, final float y2) {
      this.dx = x1 - x2;
      this.dy = y1 - y2;
      this.crossA = x1 * y2;
      this.crossB = x2 * y1;
      this.length = (float) Math.sqrt(this.dx * this.dx + this.dy * this.dy);
      this.points = new float[]{x1, y1, x2, y2};
    }

    public float distanceTo(final float px, final float py) {
      // Distance to the infinite line through both endpoints. For example, endpoints (0,0) and
      // (4,0) give dx -4 and length 4, so point (2,3) yields (0+12+0)/4 = 3.
      final float u = (this.dy * px - this.dx * py + this.crossA - this.crossB) / this.length;
      return Math.abs(u);
    }

    public float[] getPoints() {
      return points;
    }
  }
}
