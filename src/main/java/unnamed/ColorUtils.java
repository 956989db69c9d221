/*
 * Darkens a colour by cutting its HSV value to 85%; the result is fully opaque.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils
{

	public static int darken(int color)
	{
		float[ ] hsv = new float[3]; 
		Color.colorToHSV(color, hsv); 
		hsv[2] *= 0.85f; // value component 
		color = Color.HSVToColor(hsv); 
		
		return color;
	}

}
