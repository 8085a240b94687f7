/*
 * Mutable point with three public float coordinates and an int of flags.
 */
package geometry;

public class Point3D
{
	public float    x,y,z;
	public int flags;
}
