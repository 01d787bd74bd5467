// Stand-in for the obfuscated zoomable image view library (photo tap listener a.a.a.a.e.d), called members only.
package a.a.a.a.e;

import android.view.View;

public interface d {
	/** A tap on the shown picture; x and y are fractions (0..1) of the picture's width and height. */
	void a(View view, float x, float y);
}
